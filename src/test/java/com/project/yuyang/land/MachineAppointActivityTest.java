/*
 * Tests the machinery booking form, reached from a home route behind the login check, and the
 * success screen that follows it. Two plots are stored for the user first. The form is a list of
 * four sections: plot, job type, date and contact. Rows appear only once they are scrolled into
 * view, so each tap scrolls to its section and waits for the text before clicking. The booking is
 * then read back from the server and compared with the choices made.
 */
package com.project.yuyang.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.project.yuyang.MainActivity;
import com.project.yuyang.land.databinding.LandActivityMachineReserveBinding;
import com.project.yuyang.land.databinding.LandActivityReservationSucessBinding;
import com.project.yuyang.land.ui.AppointSuccessActivity;
import com.project.yuyang.land.ui.MachineAppointActivity;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.login_interceptor.LoginNavigationCallbackImpl;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MachineAppointActivityTest extends LandAppTest {

    /** The booking screen as the home tile opens it (behind the login check), with its four sections. */
    private static MachineAppointActivity openBooking(String phone) throws Exception {
        // Each plot is added through its own server session for the same phone; both plots belong
        // to that user either way.
        addPlot(serverSession(phone), "东头地", "12.5", "2");
        addPlot(serverSession(phone), "北坡地", "3", "1");
        MainActivity main = signIn(phone);
        // The login callback runs the route's login check; the user is already signed in, so the
        // booking screen starts.
        ARouter.getInstance().build("/land/machine_appoint/show").navigation(main, new LoginNavigationCallbackImpl());
        MachineAppointActivity screen = startNext(MachineAppointActivity.class);
        // All four sections must be bound before any section is scrolled to.
        idleUntil(() -> sections(screen).getAdapter().getItemCount() == 4);
        return screen;
    }

    private static RecyclerView sections(MachineAppointActivity screen) {
        return ((LandActivityMachineReserveBinding) binding(screen)).recyclerView;
    }

    /** Scrolls the form to a section and taps the view there showing this text. */
    private static void tap(MachineAppointActivity screen, int section, String text) {
        // A RecyclerView binds only visible rows, so scrolling first puts the section's views in
        // the tree for withText to find.
        sections(screen).scrollToPosition(section);
        idleUntil(() -> withText(sections(screen), text) != null);
        withText(sections(screen), text).performClick();
    }

    private static View withText(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the given text; partial
        // matches do not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Uses the signed-in user's id and token, so the list holds only this user's bookings.
     */
    private static JsonArray bookings() throws Exception {
        return call("/agriculture-web/agriculture/agriculturalMachineryOrder/queryForList",
                "{\"createUserId\":\"" + MMKVUtils.INSTANCE.getUserId() + "\"}", MMKVUtils.INSTANCE.getUserToken()).getAsJsonArray();
    }

    private static void submit(MachineAppointActivity screen) {
        ((LandActivityMachineReserveBinding) binding(screen)).btnSure.performClick();
    }

    @Test
    public void booksTheChosenPlotsTypeAndDateAndOffersTheServicePhone() throws Exception {
        MachineAppointActivity screen = openBooking("13900000931");
        // A plot row reads as its name, two spaces, then its area in mu, for example "东头地  12.5亩".
        tap(screen, 0, "东头地  12.5亩");
        tap(screen, 1, "播种");
        sections(screen).scrollToPosition(2);
        idleUntil(() -> screen.findViewById(com.project.yuyang.land.R.id.tv_date) != null);
        screen.findViewById(com.project.yuyang.land.R.id.tv_date).performClick();
        idleUntil(() -> shownDialog() instanceof DatePickerDialog);
        // Tomorrow is used so the chosen date lies after today on any day the test runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog picker = (DatePickerDialog) shownDialog();
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // %tF formats the date as year-month-day, for example 2024-03-05, which is how the server
        // returns formattedReserveDate.
        String date = String.format("%tF", tomorrow);
        sections(screen).scrollToPosition(3);
        // The contact section must show the service phone before submitting, since the success
        // screen passes the same number on.
        idleUntil(() -> visibleTexts(sections(screen)).contains("联系电话：400-000-0002"));

        submit(screen);
        // Submitting starts the success screen with the service phone as its "phone" extra and
        // finishes the form.
        Intent success = nextStarted();
        assertEquals(AppointSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("400-000-0002", success.getStringExtra("phone"));
        assertTrue(screen.isFinishing());
        JsonObject booking = bookings().get(0).getAsJsonObject();
        assertEquals("东头地", booking.get("landName").getAsString());
        assertEquals("12.5", booking.get("totalArea").getAsString());
        // The booking stores the plot's crop by name; plot code "2" is stored as "玉米".
        assertEquals("玉米", booking.get("cropType").getAsString());
        assertEquals("播种", booking.get("jobType").getAsString());
        assertEquals(date, booking.get("formattedReserveDate").getAsString());
        // The call phone is the signed-in user's own number, not the service phone.
        assertEquals("13900000931", booking.get("callPhone").getAsString());

        // Builds the success screen from the intent the form sent, so it gets exactly the extras
        // the form put in.
        AppointSuccessActivity done = Robolectric.buildActivity(AppointSuccessActivity.class, success).setup().get();
        LandActivityReservationSucessBinding b = binding(done);
        b.rtvCustomerService.performClick();
        // The customer-service button opens the dialer with the service number and does not place
        // the call.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0002", dial.getDataString());
        b.rtvGoHome.performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void aBookingNeedsPlotsTypeAndDateInThatOrder() throws Exception {
        MachineAppointActivity screen = openBooking("13900000932");
        // With nothing chosen, the plot is asked for first; each choice then moves the refusal on
        // to the next missing field.
        submit(screen);
        assertEquals("请选择作业地块", ShadowToast.getTextOfLatestToast());
        tap(screen, 0, "北坡地  3亩");
        submit(screen);
        assertEquals("请选择作业类型", ShadowToast.getTextOfLatestToast());
        tap(screen, 1, "耕地");
        submit(screen);
        assertEquals("请选择预约日期", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // None of the refused submits created a booking on the server.
        assertEquals(0, bookings().size());
    }
}
