/*
 * Adds a shed from the sheep tab and checks the empty-name toast first. The test then waits for
 * the tab's shed count to reach one. It renames the shed through the edit link in the all-sheds
 * list and confirms the new name on the server.
 */
package com.project.yuyang.sheep;

import static org.junit.Assert.assertEquals;

import com.project.yuyang.sheep.databinding.SheepActivityAddShedBinding;
import com.project.yuyang.sheep.databinding.SheepActivityAllFoldBinding;
import com.project.yuyang.sheep.databinding.SheepActivityModifyShedBinding;
import com.project.yuyang.sheep.databinding.SheepFragmentMainBinding;
import com.project.yuyang.sheep.ui.ShedAddActivity;
import com.project.yuyang.sheep.ui.ShedModifyActivity;
import com.project.yuyang.sheep.ui.SheepAllFoldActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShedTest extends SheepAppTest {

    @Test
    public void aShedIsAddedFromTheTabAndRenamedFromTheShedList() throws Exception {
        signIn("13900001002");
        SheepFragmentMainBinding tab = binding(openSheepTab());

        tab.shedInfo.tvAddShed.performClick();
        ShedAddActivity add = startNext(ShedAddActivity.class);
        SheepActivityAddShedBinding b = binding(add);
        b.btnSure.performClick();
        assertEquals("请输入羊舍名称", ShadowToast.getTextOfLatestToast());
        b.etSheepFoldName.setText("一号舍");
        b.btnSure.performClick();
        // The add screen finishes asynchronously after saving, so the test waits for it before
        // checking the tab.
        idleUntil(add::isFinishing);
        // the tab hears of it and counts the new shed
        idleUntil(() -> "羊舍：1个".equals(tab.shedInfo.tvHouseSum.getText().toString()));

        tab.shedInfo.tvShedAll.performClick();
        SheepActivityAllFoldBinding sheds = binding(startNext(SheepAllFoldActivity.class));
        // The row's visible texts are the shed name, a sheep count of 0 and the edit link, in that
        // order.
        assertEquals("[羊舍：一号舍, 0只, 编辑]", visibleTexts(row(sheds.recyclerView, 0)).toString());
        row(sheds.recyclerView, 0).findViewById(com.project.yuyang.sheep.R.id.tv_modify).performClick();
        ShedModifyActivity modify = startNext(ShedModifyActivity.class);
        SheepActivityModifyShedBinding m = binding(modify);
        // The modify screen opens already filled with the current name.
        assertEquals("一号舍", m.etSheepFoldName.getText().toString());
        m.etSheepFoldName.setText("东圈");
        m.btnSure.performClick();
        idleUntil(modify::isFinishing);
        // Only the first shed in the server's list is checked; this user owns just the one shed.
        assertEquals("东圈", server("/agriculture-web/sheep/house/queryForList", "{}").getAsJsonArray()
                .get(0).getAsJsonObject().get("houseName").getAsString());
    }
}
