/*
 * Edits each field of the profile screen the way a user does: tap the row, then use the popup it
 * opens. After each change it checks the server's copy of the user and the text on screen. Sex,
 * name, town and head photo are covered in that order within one test, so each step starts from
 * the state the previous one left.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineActivityUserInfoBinding;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.ui.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UserInfoActivityTest extends MineAppTest {

    /**
     * Fetches the signed-in user from the server with the stored token. The checked IOException is
     * wrapped in an AssertionError, so this can be called from lambdas that declare no throws.
     */
    private static JsonObject serverUser() {
        try {
            return call("/user-web/user/queryThisUserInfo", "{}", MMKVUtils.INSTANCE.getUserToken()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the value's parent, the whole row, and waits for the popup it opens.
     */
    private static void clickRow(View valueView) {
        ((View) valueView.getParent()).performClick();
        idleUntil(() -> shownDialog() != null);
    }

    @Test
    public void eachChangeIsSavedOnTheServerAndShown() throws Exception {
        MineFragmentMainBinding mine = binding(mineTab(signInToMineTab("13900000501")));
        mine.ivHead.performClick();
        UserInfoActivity screen = startNext(UserInfoActivity.class);
        MineActivityUserInfoBinding b = binding(screen);
        // The phone text appearing marks the end of the screen's load.
        idleUntil(() -> "13900000501".equals(b.tvPhone.getText().toString()));

        // sex from the bottom list
        clickRow(b.tvSex);
        RecyclerView sexes = shownDialog().findViewById(R.id.H0);
        // The dialog's list is measured and laid out by hand so that its view holders exist.
        // Without a layout pass, findViewHolderForAdapterPosition returns null.
        sexes.measure(0, 0);
        sexes.layout(0, 0, 1000, 1000);
        // Position 1 is the second choice. The server must then store sex 2, and the screen must
        // show 女.
        sexes.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> serverUser().has("sex") && serverUser().get("sex").getAsInt() == 2);
        assertEquals("女", b.tvSex.getText().toString());

        // name typed in the input popup
        clickRow(b.tvName);
        ((EditText) shownDialog().findViewById(R.id.et_input)).setText("张三");
        shownDialog().findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "张三".equals(b.tvName.getText().toString()));
        assertEquals("张三", serverUser().get("userChineseName").getAsString());

        // town from the city picker (default 陕西省/榆林市/榆阳区, then a street)
        clickRow(b.tvProvince);
        // The street list is found by walking the dialog's views, and its first item is chosen.
        // The server's town must then equal that item, and the shown text must end with it.
        ListView streets = findList(shownDialog().getWindow().getDecorView());
        String street = (String) streets.getItemAtPosition(0);
        streets.performItemClick(null, 0, 0);
        idleUntil(() -> street.equals(serverUser().get("town").getAsString()));
        idleUntil(() -> b.tvProvince.getText().toString().endsWith(street));

        // head photo: permissions, the photo popup, upload, shown
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        clickRow(b.ivHead);
        // pickPhoto, shared with FeedbackActivityTest, drives the photo popup for this screen.
        FeedbackActivityTest.pickPhoto(screen);
        // The upload counts as saved once the user's filePath on the server points under /files/.
        idleUntil(() -> serverUser().get("filePath").getAsString().contains("/files/"));
        idleUntil(() -> !MMKVUtils.INSTANCE.getUserHead().isEmpty());
    }

    /**
     * A depth-first search that returns the first ListView met, the view itself included, or null
     * if there is none.
     */
    public static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
