/*
 * Records a feeding for a shed, starting from the sheep tab's shed panel. The test checks the
 * screen's validation in order: no material picked, then a material with no amount. It picks the
 * first material from the dialog, enters 5 as the amount and submits. It then reopens the feed
 * screen to see the amount in the material totals and in the record list.
 */
package com.project.yuyang.sheep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepActivityFeedBinding;
import com.project.yuyang.sheep.databinding.SheepFragmentMainBinding;
import com.project.yuyang.sheep.ui.ShedFeedActivity;
import com.project.yuyang.sheep.viewmodel.ProApplySheepViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShedFeedTest extends SheepAppTest {

    @Test
    public void aFeedingIsRecordedAndCountedInTheMaterialTotals() throws Exception {
        signIn("13900001007");
        SheepFragmentMainBinding tab = binding(openSheepTab());
        tab.shedInfo.tvFeed.performClick();
        ShedFeedActivity feed = startNext(ShedFeedActivity.class);
        SheepActivityFeedBinding b = binding(feed);
        b.btnSure.performClick();
        assertEquals("请选择饲料", ShadowToast.getTextOfLatestToast());

        // materials come from the SHEEP_EAT_MATERIAL dictionary, picked in the dialog
        ProApplySheepViewModel model = viewModel(feed);
        // The test waits for the dictionary values before opening the picker, so the dialog's list
        // already has rows.
        idleUntil(() -> model.dictValuePOLiveEvent.getValue() != null);
        b.layoutMaterial.performClick();
        RecyclerView materials = popupWith(R.id.rv_list).findViewById(R.id.rv_list);
        assertEquals("[玉米]", visibleTexts(row(materials, 0)).toString());
        row(materials, 0).performClick();
        // Picking a row must also close the dialog.
        assertEquals(null, shownDialog());
        b.btnSure.performClick();
        assertEquals("请输入玉米的用量", ShadowToast.getTextOfLatestToast());
        ((EditText) row(b.recyclerFeed, 0).findViewById(R.id.et_amount)).setText("5");
        b.btnSure.performClick();
        idleUntil(feed::isFinishing);

        tab.shedInfo.tvFeed.performClick();
        SheepActivityFeedBinding again = binding(startNext(ShedFeedActivity.class));
        // The totals show the amount formatted as 5.0kg, while the record shows 5kg.
        assertEquals("[玉米：5.0kg]", visibleTexts(row(again.recyclerMaterial, 0)).toString());
        again.btnRecord.performClick();
        // Only the end of the record's first text is checked, after two spaces. Whatever comes
        // before it is not compared.
        assertTrue(visibleTexts(row(again.recyclerRecord, 0)).toString(), visibleTexts(row(again.recyclerRecord, 0)).get(0).endsWith("  玉米5kg"));
    }
}
