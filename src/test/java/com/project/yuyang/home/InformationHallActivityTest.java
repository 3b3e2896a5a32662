/*
 * Checks the hall's order-hall tile against the user's enterprise record, which is seeded through
 * the user service before the hall opens. With reserved3 "3", all four tiles ask for their routes.
 * With "2", the tile gives a review toast. With no record, it shows a confirm dialog; confirming
 * ends in a no-WeChat toast and closes the dialog.
 */
package com.project.yuyang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.project.yuyang.home.databinding.HomeActivityInformationHallBinding;
import com.project.yuyang.home.ui.activity.InformationHallActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The information hall: the user's enterprise status decides what the order hall tile does. */
public class InformationHallActivityTest extends InformationHallAppTest {
    /**
     * seed adds a leading slash and appends /insert, so records go to
     * /user-web/user/enterpriseInfo/insert.
     */
    private static final String ENTERPRISES = "user-web/user/enterpriseInfo";

    @Test
    public void aJoinedUserOpensTheReservationOrdersAndTheOtherTilesTheirHalls() throws Exception {
        seed(ENTERPRISES, "{\"phone\":\"13900000031\",\"reserved3\":\"3\",\"reserved5\":\"刘千河村\"}");
        InformationHallActivity hall = openHall("13900000031");
        // The status is awaited from reserved3 before reserved5 is read as the village and any
        // tile is clicked.
        idleUntil(() -> "3".equals(hall.getStatus()));
        assertEquals("刘千河村", hall.getVillage());
        HomeActivityInformationHallBinding b = binding(hall);
        assertAsksForRoute("/home/agriculture_reservation_order", b.clHall::performClick);
        assertAsksForRoute("/home/agriculture_pro_price_index", b.clIndex::performClick);
        assertAsksForRoute("/home/processing_hall", b.clSupply::performClick);
        assertAsksForRoute("/home/logistics_hall", b.cllogistics::performClick);
    }

    @Test
    public void aUserNotJoinedIsOfferedTheMiniProgramWhichNeedsWeChat() throws Exception {
        // Nothing is seeded for this phone, so the hall finds no enterprise record.
        InformationHallActivity hall = openHall("13900000032");
        HomeActivityInformationHallBinding b = binding(hall);
        b.clHall.performClick();
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm) != null);
        assertEquals("您还未入驻农机合作社，是否打开小程序进行入驻？", visibleTexts(shownDialog().getWindow().getDecorView()).get(1));
        shownDialog().findViewById(com.project.yuyang.lib.R.id.tv_confirm).performClick();
        assertEquals("当前设备未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog());
    }

    @Test
    public void aUserUnderReviewIsToldSo() throws Exception {
        seed(ENTERPRISES, "{\"phone\":\"13900000033\",\"reserved3\":\"2\",\"reserved5\":\"刘千河村\"}");
        InformationHallActivity hall = openHall("13900000033");
        idleUntil(() -> "2".equals(hall.getStatus()));
        ((HomeActivityInformationHallBinding) binding(hall)).clHall.performClick();
        assertEquals("您的信息正在审核中", ShadowToast.getTextOfLatestToast());
    }
}
