/*
 * Adds sheep from the sheep tab with a shed, sort, age, sex and count chosen on tags and controls.
 * The first test turns on the pro flag and picks a mother through the chooser screen. Its
 * electronic ear tags are refused until the farmer holds the starting segment. The second test
 * checks that clearing the typed age keeps the age tag picked before. Both tests read the created
 * sheep back from the server and filter them by the age the picked tag stores.
 */
package com.project.yuyang.sheep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.view.View;

import com.google.gson.JsonArray;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepActivityAddBinding;
import com.project.yuyang.sheep.databinding.SheepActivitySheepChooseBinding;
import com.project.yuyang.sheep.databinding.SheepFragmentMainBinding;
import com.project.yuyang.sheep.ui.SheepAddActivity;
import com.project.yuyang.sheep.ui.SheepChooseActivity;
import com.project.yuyang.sheep.viewmodel.AddSheepViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class SheepAddTest extends SheepAppTest {

    @Test
    public void aProFarmerAddsSheepWithTheirMotherAndElectronicEarTags() throws Exception {
        signIn("13900001004");
        // The helper's return value is the shed id, which is later compared with the new sheep's
        // houseId.
        String shed = shedWithSheep("一号舍", "PZ_01 12 2 E1", "PZ_01 12 1 R1");
        // The ewe's id is looked up by its earmark so that motherSheepId can be checked at the
        // end.
        String ewe = server("/agriculture-web/sheep/sheep/queryForList", "{\"earmark\":\"E1\"}").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        MMKVUtils.INSTANCE.setSheepPro(true);
        SheepFragmentMainBinding tab = binding(openSheepTab());
        tab.shedInfo.tvSheepAdd.performClick();
        SheepAddActivity add = startNext(SheepAddActivity.class);
        SheepActivityAddBinding b = binding(add);

        b.btnSure.performClick();
        assertEquals("请选择羊舍", ShadowToast.getTextOfLatestToast());
        // The shed and sort tags load asynchronously: one tag for the single shed and three sort
        // tags.
        idleUntil(() -> b.flowShed.getChildCount() == 1 && b.flowSort.getChildCount() == 3);
        b.flowShed.getChildAt(0).performClick();
        b.flowSort.getChildAt(1).performClick();
        b.btnSure.performClick();
        assertEquals("请选择羊龄", ShadowToast.getTextOfLatestToast());
        b.flowAge.getChildAt(1).performClick();
        b.flowSex.getChildAt(1).performClick();
        // The count starts at 1, and two taps on plus make it 3. That is why three sheep are
        // created.
        b.layoutEdit.plus.performClick();
        b.layoutEdit.plus.performClick();
        assertEquals("3", b.layoutEdit.tvNum.getText().toString());

        // the mother: only the shed's ewes are offered
        assertEquals(View.VISIBLE, b.layoutMother.getVisibility());
        b.layoutMother.performClick();
        ShadowActivity shadow = shadowOf(add);
        // the started-for-result list is the whole app's: what another screen asked for before the chooser is passed over
        idleUntil(() -> shadow.peekNextStartedActivityForResult() != null && (new ComponentName(add, SheepChooseActivity.class)
                .equals(shadow.peekNextStartedActivityForResult().intent.getComponent()) || shadow.getNextStartedActivityForResult() == null));
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // The chooser is built directly from the captured intent, so the test can click its row
        // and take its result.
        SheepChooseActivity choose = Robolectric.buildActivity(SheepChooseActivity.class, request.intent).setup().get();
        SheepActivitySheepChooseBinding c = binding(choose);
        // Only the ewe E1 is listed; the shed's other sheep is left out, so the list has one row.
        assertEquals("[E1, 山羊, 12, 母]", visibleTexts(row(c.recyclerView, 0)).toString());
        assertEquals(1, c.recyclerView.getAdapter().getItemCount());
        row(c.recyclerView, 0).performClick();
        // The chooser's result intent is handed back as though it returned RESULT_OK.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        idleUntil(() -> "E1".equals(b.selectMotherSheep.getText().toString()));

        // electronic tags must start at a segment the farmer holds
        b.radioGroup.check(R.id.rb_elec_earmark);
        // A start of 100 gives the tags 100, 101 and 102 for three sheep. The first submit is
        // refused because no segment is held yet.
        b.etKey.setText("100");
        AddSheepViewModel model = viewModel(add);
        idleUntil(() -> model.earMarkLiveEvent.getValue() != null);
        b.btnSure.performClick();
        assertEquals("当前号段已被使用，请更换耳标起始号段", ShadowToast.getTextOfLatestToast());
        server("/agriculture-web/sheep/earMark/insert", "{\"earMark\":\"100\"}");
        // Switching to normal tags and back to electronic makes the screen fetch the segments
        // again, now including 100. The test then waits for a non-empty list.
        b.radioGroup.check(R.id.rb_normal_earmark);
        b.radioGroup.check(R.id.rb_elec_earmark);
        idleUntil(() -> !model.earMarkLiveEvent.getValue().isEmpty());
        b.btnSure.performClick();
        idleUntil(add::isFinishing);

        // Age tag index 1 is stored as age "2". Filtering on it returns just the three new sheep.
        JsonArray born = server("/agriculture-web/sheep/sheep/queryForList", "{\"age\":\"2\"}").getAsJsonArray();
        assertEquals(3, born.size());
        // The earmarks are compared in their JSON form, quotes included.
        assertEquals("[\"100\",\"101\",\"102\"]", "[" + born.get(0).getAsJsonObject().get("earmark") + "," + born.get(1).getAsJsonObject().get("earmark")
                + "," + born.get(2).getAsJsonObject().get("earmark") + "]");
        assertEquals(shed, born.get(0).getAsJsonObject().get("houseId").getAsString());
        assertEquals("湖羊", born.get(0).getAsJsonObject().get("varietyName").getAsString());
        assertEquals(ewe, born.get(0).getAsJsonObject().get("motherSheepId").getAsString());
    }

    @Test
    public void aClearedAgeFieldLeavesThePickedAgeTag() throws Exception {
        signIn("13900001010");
        shedWithSheep("一号舍");
        SheepFragmentMainBinding tab = binding(openSheepTab());
        tab.shedInfo.tvSheepAdd.performClick();
        SheepAddActivity add = startNext(SheepAddActivity.class);
        SheepActivityAddBinding b = binding(add);
        idleUntil(() -> b.flowShed.getChildCount() == 1 && b.flowSort.getChildCount() == 3);
        b.flowShed.getChildAt(0).performClick();
        b.flowSort.getChildAt(1).performClick();
        b.flowAge.getChildAt(1).performClick();
        // The typed age is entered and then cleared. Saving must fall back to the tag at index 1,
        // stored as "2", and the count stays at its default of 1.
        b.etAge.setText("5");
        b.etAge.setText("");
        b.flowSex.getChildAt(0).performClick();
        b.btnSure.performClick();
        idleUntil(add::isFinishing);
        assertEquals(1, server("/agriculture-web/sheep/sheep/queryForList", "{\"age\":\"2\"}").getAsJsonArray().size());
    }
}
