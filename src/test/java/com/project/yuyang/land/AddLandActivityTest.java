/*
 * Tests the add and edit plot screen against the test server, reaching it from the signed-in
 * user's land tab. Each test waits for the four crop-type tags, fills or changes the form, and
 * then checks the plots stored on the server. The tests cover a new plot, an edit followed by a
 * delete from the same row, and the refusal of incomplete input. A crop tag at index i stands for
 * crop code i + 1: tapping index 1 stores "2", and code "3" shows as index 2.
 */
package com.project.yuyang.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.project.yuyang.land.databinding.LandActivityAddBinding;
import com.project.yuyang.land.ui.AddLandActivity;
import com.project.yuyang.land.ui.LandFragment;
import com.project.yuyang.lib.business.util.MMKVUtils;

import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddLandActivityTest extends LandAppTest {

    /**
     * Queries by the signed-in user's id with no token, so the list holds only this user's plots,
     * newest first as get(0) expects.
     */
    private static JsonArray plots() throws Exception {
        return call("/agriculture-web/agriculture/land/queryForList",
                "{\"createUserId\":\"" + MMKVUtils.INSTANCE.getUserId() + "\"}", null).getAsJsonArray();
    }

    /** The add screen with the crop types loaded (tags of the CROPS dictionary). */
    private static AddLandActivity started() {
        AddLandActivity screen = startNext(AddLandActivity.class);
        LandActivityAddBinding b = binding(screen);
        // The tags come from the server's crop dictionary; acting before all four exist would tap
        // a tag that is not yet there.
        idleUntil(() -> b.tagLayout.getChildCount() == 4);
        return screen;
    }

    private static void submitAndWaitFor(AddLandActivity screen, String toast) {
        ((LandActivityAddBinding) binding(screen)).btnAdd.performClick();
        // The screen finishes only after the server answers, so waiting for both the toast and
        // isFinishing means the plot is stored before the test queries it.
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()) && screen.isFinishing());
    }

    @Test
    public void addsAPlotWithTheChosenCropType() throws Exception {
        LandFragment land = openLandTab(signIn("13900000911"));
        land.getView().findViewById(com.project.yuyang.land.R.id.tv_add_land).performClick();
        AddLandActivity screen = started();
        LandActivityAddBinding b = binding(screen);
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("添加地块"));
        // The delete button is hidden for a new plot; it is shown only on the edit screen.
        assertEquals(View.GONE, b.btnDel.getVisibility());
        // The first crop tag starts selected.
        assertEquals(Set.of(0), b.tagLayout.getSelectedList());
        b.etName.setText("东头地");
        b.etArea.setText("12.5");
        b.tagLayout.getChildAt(1).performClick();
        submitAndWaitFor(screen, "添加成功");
        JsonObject plot = plots().get(0).getAsJsonObject();
        assertEquals("东头地", plot.get("landName").getAsString());
        assertEquals("12.5", plot.get("landArea").getAsString());
        // Tag index 1 is stored as crop code "2".
        assertEquals("2", plot.get("cropType").getAsString());
    }

    @Test
    public void editsAPlotFromItsRowAndDeletesItAfterConfirmation() throws Exception {
        // The plot is stored through a session made at the server itself, so the screen must load
        // it like any other stored plot.
        String token = serverSession("13900000912");
        addPlot(token, "北坡地", "3", "3");
        LandFragment land = openLandTab(signIn("13900000912"));
        RecyclerView rows = land.getView().findViewById(com.project.yuyang.land.R.id.recycler_view);
        idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(com.project.yuyang.land.R.id.tv_edit).performClick();
        AddLandActivity screen = started();
        LandActivityAddBinding b = binding(screen);
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).containsAll(java.util.List.of("编辑地块", "确认修改", "删除")));
        assertEquals("北坡地", b.etName.getText().toString());
        assertEquals("3", b.etArea.getText().toString());
        // Crop code "3" preselects tag index 2.
        assertEquals(Set.of(2), b.tagLayout.getSelectedList());
        b.etArea.setText("3.5");
        submitAndWaitFor(screen, "修改成功");
        assertEquals("3.5", plots().get(0).getAsJsonObject().get("landArea").getAsString());
        // The server names crop code "3" from the dictionary, which shows the edit kept the crop
        // type while changing the area.
        assertEquals("小米", plots().get(0).getAsJsonObject().get("cropTypeName").getAsString());

        // The row is still on screen behind the finished edit screen, so the same row opens the
        // edit screen again.
        rows.getChildAt(0).findViewById(com.project.yuyang.land.R.id.tv_edit).performClick();
        AddLandActivity again = started();
        ((LandActivityAddBinding) binding(again)).btnDel.performClick();
        idleUntil(() -> shownDialog() != null);
        assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).contains("删除之后数据不可恢复，确认要删除当前地块吗？"));
        // Only the confirm button of the dialog sends the delete; the dialog alone changes
        // nothing.
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && again.isFinishing());
        assertEquals(0, plots().size());
    }

    @Test
    public void emptyNameAreaOrCropTypeIsRefusedAndNothingIsSent() throws Exception {
        openLandTab(signIn("13900000913")).getView().findViewById(com.project.yuyang.land.R.id.tv_add_land).performClick();
        AddLandActivity screen = started();
        LandActivityAddBinding b = binding(screen);
        // The checks run in order, name then area then crop type, and each press shows only the
        // first missing field.
        b.btnAdd.performClick();
        assertEquals("请输入地块名称", ShadowToast.getTextOfLatestToast());
        b.etName.setText("东头地");
        b.btnAdd.performClick();
        assertEquals("请输入地块面积", ShadowToast.getTextOfLatestToast());
        b.etArea.setText("2");
        // Index 0 is selected from the start, so tapping it clears the selection and leaves no
        // crop type chosen.
        b.tagLayout.getChildAt(0).performClick();
        b.btnAdd.performClick();
        assertEquals("请选择作物种类", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // No refused press reached the server.
        assertEquals(0, plots().size());
    }
}
