/*
 * Drives the machinery bookings screen end to end. Bookings are created on the server through
 * call, the screen is opened from the Mine tab, and the row's details and evaluate entries are
 * followed into CheckDetailsActivity and AgriculturalEvaluateActivity. Intents captured with
 * nextStarted are launched by hand through Robolectric, so each follow-on screen is built only
 * from the extras the list put in. The order matters at the end: the third booking is inserted
 * before the rating is published, so the reload that publishing triggers has something new to
 * show.
 */
package com.project.yuyang.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.land.databinding.LandActivityReservationDetailsBinding;
import com.project.yuyang.land.ui.CheckDetailsActivity;
import com.project.yuyang.land.ui.MachineAppointListActivity;
import com.project.yuyang.lib.business.bean.AgricultureOrderListBean;
import com.project.yuyang.mine.databinding.MineActivityCommonListBinding;
import com.project.yuyang.mine.databinding.MineActivityMachineCommentsBinding;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.ui.activity.AgriculturalEvaluateActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MachineAppointListActivityTest extends LandAppTest {

    @Test
    public void listsTheUsersBookingsWithTheirDetailsAndEvaluation() throws Exception {
        String token = serverSession("13900000941");
        // Two plots for the same user; their areas 12.5 and 3 add up to the 15.5亩 shown later for
        // the booking that covers both.
        String east = addPlot(token, "东头地", "12.5", "2"), north = addPlot(token, "北坡地", "3", "2");
        // blockNum is a JSON string that itself holds a JSON array of plot ids, hence the doubly
        // escaped quotes.
        call("/agriculture-web/agriculture/agriculturalMachineryOrder/insert",
                "{\"blockNum\":\"[\\\"" + east + "\\\",\\\"" + north + "\\\"]\",\"jobType\":\"收割\",\"reserveDate\":\"2027-06-01\"}", token);
        // A booking by a second user on the same plot must not appear in the first user's list,
        // which is why exactly one row is expected below.
        call("/agriculture-web/agriculture/agriculturalMachineryOrder/insert",
                "{\"blockNum\":\"[\\\"" + east + "\\\"]\",\"jobType\":\"播种\",\"reserveDate\":\"2027-04-01\"}", serverSession("13900000942"));

        MineFragmentMainBinding mine = binding(mineTab(signInToMineTab("13900000941")));
        mine.layoutNongji.performClick();
        MachineAppointListActivity list = startNext(MachineAppointListActivity.class);
        RecyclerView rows = ((MineActivityCommonListBinding) binding(list)).recyclerView;
        idleUntil(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(visibleTexts(rows).containsAll(List.of("作业地块：东头地、北坡地", "作业面积：15.5亩", "作业类型：收割", "预约日期：2027-06-01")));

        rows.getChildAt(0).findViewById(com.project.yuyang.land.R.id.tv_details).performClick();
        Intent details = nextStarted();
        assertEquals(CheckDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen fills phone, area and crop from the booking; the crop type 2 given as
        // the last argument of addPlot is shown as 玉米.
        LandActivityReservationDetailsBinding b = binding(Robolectric.buildActivity(CheckDetailsActivity.class, details).setup().get());
        assertEquals("13900000941", b.tvPhone.getText().toString());
        assertEquals("15.5亩", b.tvArea.getText().toString());
        assertEquals("玉米", b.tvCropName.getText().toString());

        rows.getChildAt(0).findViewById(com.project.yuyang.land.R.id.tv_evaluate).performClick();
        Intent evaluate = nextStarted();
        assertEquals(AgriculturalEvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        // The evaluate entry passes the row's bean under detailsData, so the first booking's job
        // type travels with it.
        assertEquals("收割", ((AgricultureOrderListBean) evaluate.getSerializableExtra("detailsData")).getJobType());

        // a published evaluation reloads the list (which now holds a booking made meanwhile)
        call("/agriculture-web/agriculture/agriculturalMachineryOrder/insert",
                "{\"blockNum\":\"[\\\"" + north + "\\\"]\",\"jobType\":\"植保\",\"reserveDate\":\"2027-07-01\"}", token);
        MineActivityMachineCommentsBinding review = binding(Robolectric.buildActivity(AgriculturalEvaluateActivity.class, evaluate).setup().get());
        // A star is chosen before publishing, because publishing with no rating is refused with a
        // toast.
        review.ratingBar.getChildAt(4).performClick();
        review.rtvPublish.performClick();
        // The list was loaded before the third booking existed, so a count of 2 can only come from
        // the reload that publishing sets off.
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
    }
}
