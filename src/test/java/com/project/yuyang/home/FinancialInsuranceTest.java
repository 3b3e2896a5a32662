/*
 * Covers the loan and insurance screens against the test server. Products are inserted through its
 * API with the signed-in user's token. The screens are started as their routes would start them,
 * and the application forms are filled field by field. seed returns the new record's id, so a form
 * can be started for exactly that product. applied reads the first stored application back, so the
 * test checks what the form actually sent. submitRefused clicks submit and expects a toast naming
 * the first missing field, so the order of refusals in each test follows the form's validation
 * order.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.google.gson.JsonObject;
import com.project.yuyang.home.databinding.HomeActivityApplyLoanBinding;
import com.project.yuyang.home.databinding.HomeActivityFinancialInsuranceNewBinding;
import com.project.yuyang.home.ui.activity.ApplyFinancialLoanActivity;
import com.project.yuyang.home.ui.activity.ApplyInsuranceLoanActivity;
import com.project.yuyang.home.ui.activity.FinancialInsuranceActivity;
import com.project.yuyang.lib.business.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Finance and insurance: the two product lists and the application forms they open. */
public class FinancialInsuranceTest extends HomeServicesAppTest {

    private static String seed(String path, String json) throws Exception {
        // Returns the id field of the server's answer to the insert call.
        return call(path, json, token()).getAsJsonObject().get("id").getAsString();
    }

    private static String loan() throws Exception {
        // The loanRate of 0.0435 is expected to show on the list as "4.35%".
        return seed("/agriculture-web/financial/financialCredit/insert",
                "{\"loanName\":\"惠农贷\",\"loanCompanyName\":\"榆阳农商行\",\"loanLimit\":\"50万\",\"loanRate\":\"0.0435\",\"enableState\":\"1\"}");
    }

    private static String insurance() throws Exception {
        // The single entry in insuranceImagePOS is why the insurance form's picture strip is
        // expected to hold one child.
        return seed("/agriculture-web/financial/insurance/insert", "{\"insuranceName\":\"马铃薯种植险\",\"insuranceCompanyName\":\"人保财险\","
                + "\"premium\":\"12元/亩\",\"loanLimit\":\"800元/亩\",\"premiumRate\":\"0.06\",\"enableState\":\"1\",\"insuranceImagePOS\":[{\"imageUrl\":\"a.png\"}]}");
    }

    private static JsonObject applied(String path, String json) throws Exception {
        // Takes the first element of the list answer. Each caller filters by its own product id,
        // so only that test's application is expected there.
        return call(path, json, token()).getAsJsonArray().get(0).getAsJsonObject();
    }

    private static void submitRefused(HomeActivityApplyLoanBinding form, String hint) {
        // The form is expected to stay open and toast the hint for the first field still empty.
        form.btnSubmit.performClick();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsLoansAndInsuranceAndOpensTheirForms() throws Exception {
        // signInToTile also stores a town and a village, so the tile opens its route instead of
        // asking the user to complete the profile.
        View tile = signInToTile("13900001501", R.id.t1);
        assertAsksForRoute("/home/financial_insurance", tile::performClick);
        loan();
        insurance();

        FinancialInsuranceActivity screen = start(FinancialInsuranceActivity.class);
        // Page 0 is the loan list, and the row only appears once its asynchronous load has
        // finished.
        View loanRow = waitForRow(pageList(screen, 0), "惠农贷");
        assertTrue(visibleTexts(loanRow).contains("4.35%"));
        assertAsksForRoute("/home/apply_financial_loan", () -> loanRow.findViewById(R.id.s3).performClick());

        HomeActivityFinancialInsuranceNewBinding b = binding(screen);
        b.rtvInsurance.performClick();
        // Clicking the insurance label moves the pager to page 1 and shows the right-hand
        // indicator.
        assertEquals(1, b.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, b.viewRightIndicator.getVisibility());
        View insuranceRow = waitForRow(pageList(screen, 1), "马铃薯种植险");
        insuranceRow.findViewById(R.id.E6).performClick();
        // the form shows the product's pictures
        HomeActivityApplyLoanBinding form = binding(startNext(ApplyInsuranceLoanActivity.class));
        assertEquals(1, form.llPictures.getChildCount());
    }

    @Test
    public void loanFormIsPrefilledRefusesEmptyFieldsAndSubmits() throws Exception {
        signInToHomeTab("13900001502");
        call("/user-web/user/update", "{\"id\":\"" + MMKVUtils.INSTANCE.getUserId() + "\",\"userChineseName\":\"张三\",\"town\":\"鱼河镇\",\"village\":\"河口村\"}", token());
        loan(); // another product, stored before this one
        String id = seed("/agriculture-web/financial/financialCredit/insert", "{\"loanName\":\"创业贷\",\"loanCompanyName\":\"榆林银行\",\"enableState\":\"1\"}");

        // started by the id alone: the product shown is the one the server answers for it
        ApplyFinancialLoanActivity screen = start(ApplyFinancialLoanActivity.class, "financialCreditId", id);
        HomeActivityApplyLoanBinding form = binding(screen);
        // Waits for both the profile name and the product text, written as name, two spaces,
        // company. They come from separate requests.
        idleUntil(() -> "张三".equals(form.etName.getText().toString()) && "创业贷  榆林银行".equals(form.tvProduct.getText().toString()));
        assertEquals("13900001502", form.etPhone.getText().toString());
        assertEquals("河口村", form.etVillage.getText().toString());

        // Name, phone and village are prefilled, so the ID card number is the first field refused.
        submitRefused(form, "请输入身份证号");
        form.etIdCard.setText("612701199001011234");
        form.tvTownship.performClick();
        // The town picker is confirmed with tv_next, and the loan-use picker below is confirmed
        // with btn_confirm.
        pick("镇川镇", R.id.tv_next);
        assertEquals("镇川镇", form.tvTownship.getText().toString());
        submitRefused(form, "请选择贷款用途");
        form.tvLoanUse.performClick();
        pick("养殖", R.id.btn_confirm);
        submitRefused(form, "请输入金额");
        form.etAmount.setText("50000");
        form.btnSubmit.performClick();
        // Waits until the screen is finishing before reading the stored application back.
        idleUntil(screen::isFinishing);

        JsonObject sent = applied("/agriculture-web/financial/loanApply/queryForList", "{\"financialCreditId\":\"" + id + "\"}");
        assertEquals("张三", sent.get("borrowerName").getAsString());
        assertEquals("镇川镇", sent.get("borrowerTownship").getAsString());
        assertEquals("养殖", sent.get("loanUse").getAsString());
        // The amount is expected to be stored as the typed text.
        assertEquals("50000", sent.get("borrowerLimit").getAsString());
    }

    @Test
    public void insuranceFormAsksNoLoanUse() throws Exception {
        signInToHomeTab("13900001503");
        String id = insurance();

        ApplyInsuranceLoanActivity screen = start(ApplyInsuranceLoanActivity.class, "insuranceId", id, "loanName", "马铃薯种植险");
        HomeActivityApplyLoanBinding form = binding(screen);
        idleUntil(() -> "13900001503".equals(form.etPhone.getText().toString()));
        // The insurance form hides the loan-use field. After the township, the only remaining
        // refusal is therefore the amount.
        assertEquals(View.GONE, form.tvLoanUse.getVisibility());
        // This user has no name in the profile, only the phone, so the name is the first field
        // refused.
        submitRefused(form, "请输入姓名");
        form.etName.setText("李四");
        form.etIdCard.setText("612701199001015678");
        form.tvTownship.performClick();
        pick("鱼河镇", R.id.tv_next);
        form.etVillage.setText("河口村");
        submitRefused(form, "请输入投保金额");
        form.etAmount.setText("800");
        form.btnSubmit.performClick();
        idleUntil(screen::isFinishing);

        JsonObject sent = applied("/agriculture-web/financial/insuranceApply/queryForList", "{\"insuranceId\":\"" + id + "\"}");
        assertEquals("李四", sent.get("applicantName").getAsString());
        assertEquals("800", sent.get("insuranceAmount").getAsString());
    }
}
