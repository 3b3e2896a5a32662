/*
 * Tests the top part of the Home tab: location and weather, the server's banners, the price
 * ticker, the service tiles and customer service. Each test signs in its own phone number, so that
 * user's server data stays apart from other tests'. top binds the Home list's first attached child
 * to the top part's views. withText searches a view tree depth first for a TextView with exactly
 * the given text. Location is faked by giving Robolectric's LocationManager a last known GPS fix
 * with address extras and granting both location permissions.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.project.yuyang.MainActivity;
import com.project.yuyang.home.databinding.HomeFragmentMainBinding;
import com.project.yuyang.home.databinding.HomeSubTopBinding;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.DefaultWebActivity;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.mine.ui.UserInfoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTopTest extends HomeAppTest {

    private static HomeSubTopBinding top(MainActivity main) {
        // getChildAt(0) is the first attached child, which is the top part only while the list
        // sits at its top, as it does after sign-in.
        View part = ((HomeFragmentMainBinding) binding(homeTab(main))).recyclerView.getChildAt(0);
        return HomeSubTopBinding.bind(part);
    }

    /** The view showing this text, or null. */
    private static View withText(View root, String text) {
        // contentEquals compares the CharSequence itself, so a styled text still matches. The
        // first match in depth-first order is returned.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void allowingLocationShowsTheLocatedStreetAndItsWeather() {
        MMKVUtils.INSTANCE.setAgreed(true);
        // an earlier refusal leaves the location flag set; the location text then offers the permission
        MMKVUtils.INSTANCE.setLocation(true);
        MainActivity main = signInToHomeTab("13900000201");
        HomeFragmentMainBinding b = binding(homeTab(main));
        HomeSubTopBinding top = top(main);
        // the start fills the card with 榆阳区's weather; the located district's answer fills it again
        idleUntil(() -> "18".contentEquals(top.tvTemp.getText()));
        top.tvTemp.setText("");
        // The fix and the permissions are in place before the tap, so the locating that follows
        // the dialog can find them.
        allowLocationAt("新建南路");

        b.tvLocation.performClick();
        idleUntil(() -> shownDialog() != null);
        assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).contains("开启定位权限，可进行天气信息获取、周边生活服务推荐"));
        // Confirming the dialog is expected to locate, fill the street, fetch that district's
        // weather and clear the location flag.
        shownDialog().findViewById(R.id.tv_confirm).performClick();

        idleUntil(() -> "新建南路".contentEquals(b.tvLocation.getText()));
        idleUntil(() -> "18".contentEquals(top.tvTemp.getText()));
        // The high and low temperatures are expected as "high℃/low℃", and the weather line as the
        // condition, three spaces, then the wind.
        assertEquals("22℃/8℃", top.tvMinTemp.getText().toString());
        assertEquals("晴   西北风2级", top.tvOther.getText().toString());
        assertFalse(MMKVUtils.INSTANCE.isLocation());
    }

    @Test
    public void onANewInstallATapOnTheLocationRowLocates() {
        MMKVUtils.INSTANCE.setAgreed(true);
        MainActivity main = signInToHomeTab("13900000206");
        HomeFragmentMainBinding b = binding(homeTab(main));
        allowLocationAt("长城北路");
        // This test never sets the location flag, and a tap on the row alone is expected to
        // locate.
        b.layoutLocation.performClick();
        idleUntil(() -> "长城北路".contentEquals(b.tvLocation.getText()));
        HomeSubTopBinding top = top(main);
        idleUntil(() -> "18".contentEquals(top.tvTemp.getText()));
    }

    @Test
    public void aLocationWithoutAFixSaysItFailed() {
        MMKVUtils.INSTANCE.setAgreed(true);
        MainActivity main = signInToHomeTab("13900000207");
        HomeFragmentMainBinding b = binding(homeTab(main));
        // the permissions granted, but the device has no fix yet
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The permissions are held but no last known fix exists, so the location text is expected
        // to become the failure message.
        b.layoutLocation.performClick();
        idleUntil(() -> "位置获取失败".contentEquals(b.tvLocation.getText()));
    }

    /** A last known fix on that street of 榆阳区, with the location permissions granted. */
    private static void allowLocationAt(String street) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // These coordinates lie in 榆阳区. The street and area code ride in the fix's extras Bundle,
        // and the street is expected back as the location text.
        fix.setLatitude(38.28);
        fix.setLongitude(109.73);
        Bundle address = new Bundle();
        address.putString("street", street);
        address.putString("adcode", "610802");
        fix.setExtras(address);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void bannersFromTheServerOpenTheirPageOrTheMiniProgram() throws Exception {
        // Three banners share the code BANNER1: one with an http link, one with a numeric link and
        // one with "#".
        call("/user-web/user/banner/insert", "{\"code\":\"BANNER1\",\"isDelete\":\"0\",\"title\":\"春耕指南\","
                + "\"linkUrl\":\"http://127.0.0.1/spring\",\"picUrl\":\"http://127.0.0.1/spring.png\"}", null);
        call("/user-web/user/banner/insert", "{\"code\":\"BANNER1\",\"isDelete\":\"0\",\"title\":\"经纪人\","
                + "\"linkUrl\":\"10001\",\"picUrl\":\"http://127.0.0.1/broker.png\"}", null);
        call("/user-web/user/banner/insert", "{\"code\":\"BANNER1\",\"isDelete\":\"0\",\"title\":\"丰收\","
                + "\"linkUrl\":\"#\",\"picUrl\":\"http://127.0.0.1/harvest.png\"}", null);
        MainActivity main = signInToHomeTab("13900000202");
        HomeSubTopBinding top = top(main);
        idleUntil(() -> top.bannerGuideContent.getItemCount() == 3);

        // a tap opens the banner on show
        top.bannerGuideContent.setCurrentItem(1);
        // The numeric link is expected to open a confirmation dialog that names the banner's
        // title.
        top.bannerGuideContent.getItemView(1).performClick();
        idleUntil(() -> shownDialog() != null && visibleTexts(shownDialog().getWindow().getDecorView()).contains("您确认要打开经纪人小程序吗？"));
        // Dismissed so that the later steps start with no dialog shown.
        shownDialog().dismiss();
        // "#" opens nothing
        top.bannerGuideContent.setCurrentItem(2);
        top.bannerGuideContent.getItemView(2).performClick();
        top.bannerGuideContent.setCurrentItem(0);
        // The http banner is expected to start the web screen with the link and the title as
        // extras.
        top.bannerGuideContent.getItemView(0).performClick();
        Intent web = nextStarted();
        assertEquals(DefaultWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/spring", web.getStringExtra("url"));
        assertEquals("春耕指南", web.getStringExtra("title"));
        // No other activity was started, so neither the "#" banner nor the dismissed dialog opened
        // anything.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void priceTickerShowsEachProductOnceAndOpensThePriceIndex() throws Exception {
        // whole records (contactsName, isDelete), as the price index's tabs filter them in a later test
        String[][] prices = {{"羊子", "12.5"}, {"羊子", "13"}, {"马铃薯", "1.2"}};
        // Two 羊子 records and one 马铃薯 record, each with only a min price.
        for (String[] price : prices) {
            call("/agriculture-web/agriculture/priceRecord/insert", "{\"isDelete\":\"0\",\"contactsName\":\"" + price[0]
                    + "\",\"category\":\"" + price[0] + "\",\"minPrice\":" + price[1] + "}", null);
        }
        MainActivity main = signInToHomeTab("13900000203");
        HomeSubTopBinding top = top(main);
        // The first 羊子 record is expected to show, with prices written as one decimal, as in 12.5.
        idleUntil(() -> withText(top.newsBanner, "羊子：12.5元/斤") != null);
        assertTrue(withText(top.newsBanner, "马铃薯：1.2元/斤") != null);
        // The second 羊子 price would read "13.0", and its absence shows each product appears once.
        assertTrue(withText(top.newsBanner, "羊子：13.0元/斤") == null);

        ((View) withText(top.newsBanner, "羊子：12.5元/斤").getParent()).performClick();
        // A ticker entry's parent view is the clickable item, and it is expected to open the price
        // index route.
        assertEquals("/home/agriculture_pro_price_index", lastRoute());
    }

    @Test
    public void tilesAskForACompleteProfileThenOpenTheirRoutes() {
        MainActivity main = signInToHomeTab("13900000204");
        // Waits until no HTTP call of the start-up is still running, so the profile check runs
        // against settled state.
        idleUntil(() -> ViseHttp.client().dispatcher().runningCallsCount() == 0);
        HomeSubTopBinding top = top(main);
        // a new user has no town yet: the finance tile asks for the profile first
        top.layoutFinance.performClick();
        idleUntil(() -> shownDialog() != null);
        assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).contains("请完善您的个人资料，在进行以下业务操作。"));
        shownDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the profile prompt is expected to open the user info screen.
        assertEquals(UserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        MMKVUtils.INSTANCE.setTown("鱼河镇");
        MMKVUtils.INSTANCE.setVillage("鱼河村");
        // Cleared so only the ten tile clicks below count. Each click is expected to add one
        // route, in click order.
        ROUTES.clear();
        for (View tile : new View[]{top.layoutAppoint, top.layoutStoreService, top.layoutInfoHall, top.layoutFinance, top.layoutVolliageStage,
                top.layoutVillageRecruit, top.layoutMall, top.layoutService, top.layoutMenDian, top.layoutRZSQ}) {
            tile.performClick();
        }
        // ROUTES is a CopyOnWriteArrayList, so it can be polled here while navigation appends to
        // it.
        idleUntil(() -> ROUTES.size() == 10);
        assertEquals(Arrays.asList("/land/machine_appoint/show", "/home/storage_service/show", "/home/informationn_hall",
                "/home/financial_insurance", "/home/volliage_stage", "/home/village_recruit", "/home/agriculture_shop",
                "/home/agricultural_service", "/home/life_services", "/home/residency_apply"), ROUTES);
    }

    @Test
    public void customerServiceSavesTheQrCodeAndOffersTheServicePhone() {
        MainActivity main = signInToHomeTab("13900000205");
        HomeSubTopBinding top = top(main);
        // the service phone is the third number of the KFPZ dictionary, stored at start
        idleUntil(() -> "400-000-0003".equals(MMKVUtils.INSTANCE.getServicePhone()));
        top.icKefu.performClick();
        idleUntil(() -> shownDialog() != null);
        // Saving the QR code is expected to toast a confirmation.
        shownDialog().findViewById(R.id.tv_save).performClick();
        assertEquals("二维码已保存到相册", ShadowToast.getTextOfLatestToast());
        top.icKefu.performClick();
        idleUntil(() -> shownDialog() != null);
        // Closing the QR dialog is expected to open a second dialog showing the service phone.
        shownDialog().findViewById(R.id.tv_close).performClick();
        idleUntil(() -> shownDialog() != null && visibleTexts(shownDialog().getWindow().getDecorView()).contains("客服电话"));
        assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).toString().contains("400-000-0003"));
    }

    @Test
    public void aServiceDictionaryOfTwoNumbersStillOpensTheHomePage() throws Exception {
        // Deletes the third number but keeps the server's answer, so that the finally block can
        // restore the shared dictionary for later tests.
        JsonElement third = call("/user-web/user/dictValue/delete", "{\"dictCode\":\"KFPZ\",\"dictValueCode\":\"PHONE_3\"}", null);
        try {
            MainActivity main = signInToHomeTab("13900000206");
            idleUntil(() -> ViseHttp.client().dispatcher().runningCallsCount() == 0);
            // Both waits pass only if the Home page still opens and settles after the two-number
            // dictionary is read.
            idleUntil(() -> homeTab(main).isResumed());
            // no third number: no service phone is stored
            assertEquals("", MMKVUtils.INSTANCE.getServicePhone());
        } finally {
            // Re-inserts the deleted value from the first element of the delete call's answer.
            call("/user-web/user/dictValue/insert", third.getAsJsonArray().get(0).toString(), null);
        }
    }
}
