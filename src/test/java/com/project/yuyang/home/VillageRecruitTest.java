/*
 * Exercises village recruitment through its screens and checks the results on the server. posts
 * queries the signed-in user's posts of one type; in these tests "1" holds recruitment posts and
 * "2" job-seeking posts. fill sets the fields of the shared publish form and picks a township, so
 * it serves both the recruitment and the job-seeking screens. page reads the list of the pager's
 * current page. The tests publish, list, filter, edit and delete a post, turn a job-seeking post
 * into a resume row, and check that the Mine tab's entries request their routes.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.project.yuyang.MainActivity;
import com.project.yuyang.home.databinding.HomeActivityRecruitPublishBinding;
import com.project.yuyang.home.databinding.HomeActivityVillageRecruitBinding;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.ui.activity.PersonalResumeActivity;
import com.project.yuyang.home.ui.activity.PostManagementActivity;
import com.project.yuyang.home.ui.activity.PublishFindJobInfoActivity;
import com.project.yuyang.home.ui.activity.PublishRecruitInfoActivity;
import com.project.yuyang.home.ui.activity.VillageRecruitActivity;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Village recruitment: posts published, listed by township and kind, edited and deleted; the user's posts and resume. */
public class VillageRecruitTest extends HomeServicesAppTest {

    private static JsonArray posts(String type) throws Exception {
        // The body joins the type with the user id from MMKV and is sent with token(), so this
        // works only after sign-in. The response is read as a JSON array.
        return call(NetConstants.RECRUIT_LIST, "{\"type\":\"" + type + "\",\"createUserId\":\"" + MMKVUtils.INSTANCE.getUserId() + "\"}", token()).getAsJsonArray();
    }

    private static RecyclerView page(VillageRecruitActivity screen) {
        ViewPager pager = ((HomeActivityVillageRecruitBinding) binding(screen)).viewPager;
        // The pager's child at the current index is cast straight to a RecyclerView, so each page
        // view must itself be a list.
        return (RecyclerView) pager.getChildAt(pager.getCurrentItem());
    }

    private static void fill(HomeActivityRecruitPublishBinding form, String name, String township) {
        // The wage goes into the daily-wage field, so a test that switches to monthly pay must
        // also fill etMonthPay.
        form.etName.setText(name);
        form.etJobType.setText("采摘工");
        form.etDailyWage.setText("200");
        form.etWorkPlace.setText("河口村");
        form.etRecruitNums.setText("5");
        form.etContacts.setText("王经理");
        form.etPhoneNum.setText("13400000001");
        // Tapping clSelectArea opens the area dialog, and pick chooses the township and confirms
        // with tv_next.
        form.clSelectArea.performClick();
        pick(township, R.id.tv_next);
    }

    @Test
    public void recruitmentPostPublishedListedEditedAndDeleted() throws Exception {
        View tile = signInToTile("13900001509", R.id.E1);
        assertAsksForRoute("/home/village_recruit", tile::performClick);
        VillageRecruitActivity recruit = start(VillageRecruitActivity.class);
        HomeActivityVillageRecruitBinding list = binding(recruit);
        assertAsksForRoute("/home/publish_recruit_info", list.btnSure::performClick);

        PublishRecruitInfoActivity publish = start(PublishRecruitInfoActivity.class);
        HomeActivityRecruitPublishBinding form = binding(publish);
        // An empty form is submitted first so the first validation toast can be checked.
        form.btnSure.performClick();
        assertEquals("请输入招聘单位", ShadowToast.getTextOfLatestToast());
        fill(form, "河口合作社", "鱼河镇");
        // Choosing monthly pay hides the daily field, and submitting then fails until a monthly
        // amount is entered.
        form.rbMonthPay.performClick();
        assertEquals(View.GONE, form.etDailyWage.getVisibility());
        form.btnSure.performClick();
        assertEquals("请输入月薪", ShadowToast.getTextOfLatestToast());
        form.etMonthPay.setText("4000");
        form.btnSure.performClick();
        // Only after the screen finishes is the server asked for the new post's id.
        idleUntil(publish::isFinishing);
        // The first recruitment post of this user is taken, and it is the only one at this point.
        String id = posts("1").get(0).getAsJsonObject().get("id").getAsString();

        // listed under its township, on the recruitment tab
        VillageRecruitActivity shown = start(VillageRecruitActivity.class);
        waitForRow(page(shown), "河口合作社");
        ((HomeActivityVillageRecruitBinding) binding(shown)).llSelectLoction.performClick();
        // Choosing another township must hide the post, which shows the list filters by township.
        pick("镇川镇", R.id.tv_next);
        idleUntil(() -> row(page(shown), "河口合作社") == null);

        // the user's posts: edit the wage, then delete
        PostManagementActivity mine = start(PostManagementActivity.class);
        View row = waitForRow(((HomeFragmentCommonListBinding) binding(mine)).recyclerView, "河口合作社");
        assertAsksForRoute("/home/publish_recruit_info", row::performClick);
        // The post id is passed as the "id" extra. The wait below ends when the saved monthly pay
        // has loaded into the form.
        PublishRecruitInfoActivity edit = start(PublishRecruitInfoActivity.class, "id", id);
        HomeActivityRecruitPublishBinding editForm = binding(edit);
        idleUntil(() -> "4000".equals(editForm.etMonthPay.getText().toString()));
        assertTrue(editForm.rbMonthPay.isChecked());
        // In edit mode the submit button is hidden, and saving goes through rtvSave.
        assertEquals(View.GONE, editForm.btnSure.getVisibility());
        editForm.etMonthPay.setText("4500");
        editForm.rtvSave.performClick();
        idleUntil(edit::isFinishing);
        JsonObject saved = posts("1").get(0).getAsJsonObject();
        assertEquals("4500", saved.get("wage").getAsString());
        // The saved wage type is "2" because monthly pay was checked.
        assertEquals("2", saved.get("wageType").getAsString());

        PublishRecruitInfoActivity delete = start(PublishRecruitInfoActivity.class, "id", id);
        // Clicking A3 on the edit screen removes the post; the screen then finishes and the user's
        // recruitment list is empty.
        delete.findViewById(R.id.A3).performClick();
        idleUntil(delete::isFinishing);
        assertEquals(0, posts("1").size());
    }

    @Test
    public void jobSeekingPostMakesTheResume() throws Exception {
        signInToHomeTab("13900001510");
        PublishFindJobInfoActivity publish = start(PublishFindJobInfoActivity.class);
        HomeActivityRecruitPublishBinding form = binding(publish);
        // The job-seeking form hides the head-count field, though fill still sets it.
        assertEquals(View.GONE, form.etRecruitNums.getVisibility());
        fill(form, "张三", "芹河镇");
        form.btnSure.performClick();
        idleUntil(publish::isFinishing);
        // The job-seeking post is counted under type "2", not "1".
        assertEquals(1, posts("2").size());

        PersonalResumeActivity resume = start(PersonalResumeActivity.class);
        // The resume row joins the name and the job type with a space.
        waitForRow(((HomeFragmentCommonListBinding) binding(resume)).recyclerView, "张三 采摘工");
        VillageRecruitActivity recruit = start(VillageRecruitActivity.class);
        ((HomeActivityVillageRecruitBinding) binding(recruit)).viewPager.setCurrentItem(1);
        assertEquals("发布求职", ((HomeActivityVillageRecruitBinding) binding(recruit)).btnSure.getText().toString());
        waitForRow(page(recruit), "张三 采摘工");
    }

    @Test
    public void mineEntriesAskForTheirScreens() throws Exception {
        // Only the route requests are checked; none of the three screens is started.
        MainActivity main = signInToMineTab("13900001511");
        MineFragmentMainBinding b = binding(mineTab(main));
        assertAsksForRoute("/home/personal_resume", b.layoutCurriculumVitae::performClick);
        assertAsksForRoute("/home/station_management", b.layoutCollect::performClick);
        assertAsksForRoute("/home/financial_insurance", b.layoutFinance::performClick);
    }
}
