/*
 * Goes from the sheep tab to the shed list and on to one shed's sheep. There it edits one sheep
 * and deletes the other, and checks each change on the server by earmark. openSheep taps a row and
 * returns the edit screen that the tap starts. The list screen `all` is kept across both edits;
 * calling onResume makes it load the shed's sheep again after the first edit.
 */
package com.project.yuyang.sheep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.project.yuyang.sheep.databinding.SheepActivityAllBinding;
import com.project.yuyang.sheep.databinding.SheepActivityAllFoldBinding;
import com.project.yuyang.sheep.databinding.SheepActivityModifyBinding;
import com.project.yuyang.sheep.databinding.SheepFragmentMainBinding;
import com.project.yuyang.sheep.ui.SheepAllActivity;
import com.project.yuyang.sheep.ui.SheepAllFoldActivity;
import com.project.yuyang.sheep.ui.SheepModifyActivity;

import org.junit.Test;

public class SheepListTest extends SheepAppTest {

    /**
     * row() lays out the list first, so the tapped row has a view.
     */
    private static SheepModifyActivity openSheep(SheepActivityAllBinding list, int position) {
        row(list.recyclerView, position).performClick();
        return startNext(SheepModifyActivity.class);
    }

    @Test
    public void aShedsSheepAreListedEditedAndDeleted() throws Exception {
        signIn("13900001003");
        shedWithSheep("一号舍", "PZ_02 3 1 A1", "PZ_03 7 2 A2");
        // The second shed has no sheep; the ram is moved into it later.
        shedWithSheep("二号舍");
        SheepFragmentMainBinding tab = binding(openSheepTab());

        tab.shedInfo.tvShedAll.performClick();
        SheepActivityAllFoldBinding sheds = binding(startNext(SheepAllFoldActivity.class));
        // Text 1 of a shed row is its sheep count: 2只 for 一号舍.
        assertEquals("2只", visibleTexts(row(sheds.recyclerView, 0)).get(1));
        row(sheds.recyclerView, 0).performClick();
        SheepAllActivity all = startNext(SheepAllActivity.class);
        SheepActivityAllBinding list = binding(all);
        // A row shows earmark, breed, age and sex. From the data given above, PZ_02 shows as 湖羊,
        // PZ_03 as 绵羊, sex 1 as 公 and sex 2 as 母.
        assertEquals("[A1, 湖羊, 3, 公]", visibleTexts(row(list.recyclerView, 0)).toString());
        assertEquals("[A2, 绵羊, 7, 母]", visibleTexts(row(list.recyclerView, 1)).toString());

        // the ram: its shed, breed, age and sex are preselected; it moves to the other shed at 4 months
        SheepModifyActivity modify = openSheep(list, 0);
        SheepActivityModifyBinding m = binding(modify);
        // The tags come from the server, so the test waits for two shed tags and three breed tags.
        idleUntil(() -> m.flowShed.getChildCount() == 2 && m.flowSort.getChildCount() == 3);
        assertEquals("[0]", m.flowShed.getSelectedList().toString());
        assertEquals("[1]", m.flowSort.getSelectedList().toString());
        // Age tag 2 stands for 3 months, the age of A1. Tag 3, tapped below, stands for 4 months,
        // which the server then holds.
        assertEquals("[2]", m.flowAge.getSelectedList().toString());
        // Sex tag 0 matches sex 1, the ram.
        assertEquals("[0]", m.flowSex.getSelectedList().toString());
        m.flowShed.getChildAt(1).performClick();
        m.flowAge.getChildAt(3).performClick();
        m.btnSure.performClick();
        // The screen finishes after saving, so the server is read only after that.
        idleUntil(modify::isFinishing);
        JsonObject ram = server("/agriculture-web/sheep/sheep/queryForList", "{\"earmark\":\"A1\"}").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("二号舍", ram.get("houseName").getAsString());
        assertEquals("4", ram.get("age").getAsString());
        assertEquals("湖羊", ram.get("varietyName").getAsString());

        // the ewe, older than the tags, shows her age typed; deleting asks first
        all.onResume();
        // After the ram has left, only A2 remains in 一号舍.
        idleUntil(() -> list.recyclerView.getAdapter().getItemCount() == 1);
        modify = openSheep(list, 0);
        SheepActivityModifyBinding ewe = binding(modify);
        assertEquals("7", ewe.etAge.getText().toString());
        // An age of 7 matches no tag, so it is shown typed and no age tag is picked.
        assertTrue(ewe.flowAge.getSelectedList().isEmpty());
        ewe.etAge.setText("15");
        // The field caps a typed age at 12: 15 becomes 12.
        assertEquals("12", ewe.etAge.getText().toString());
        ewe.btnDel.performClick();
        popupWith(com.project.yuyang.lib.R.id.tv_confirm).findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        idleUntil(modify::isFinishing);
        // Once deleted, the query by earmark A2 returns an empty array.
        assertEquals(0, server("/agriculture-web/sheep/sheep/queryForList", "{\"earmark\":\"A2\"}").getAsJsonArray().size());
    }
}
