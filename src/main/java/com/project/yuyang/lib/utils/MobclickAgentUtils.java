/*
 * Sends analytics events through MobclickAgent.onEventObject. Each event carries its name plus the
 * user phone and user name read from MMKVUtils. trackEvent also adds the current time as text, and
 * trackStayTime adds a duration in seconds.
 */
package com.project.yuyang.lib.utils;

import android.content.Context;

import com.project.yuyang.lib.business.util.MMKVUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MobclickAgentUtils {

    // 埋点公用数据上传
    public static void trackEvent(Context context, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("user_phone",MMKVUtils.INSTANCE.getUserPhone());
        map.put("user_name",MMKVUtils.INSTANCE.getUserName());
        //点击时间
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // A new formatter is built on each call and uses the device's default time zone, so
        // click_time is local wall-clock time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        map.put("click_time", sdf.format(date));
        //友盟
        MobclickAgent.onEventObject(context, name, map);
    }

    public static void trackStayTime(Context context, String name, long stayTimeMillis) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("user_phone",MMKVUtils.INSTANCE.getUserPhone());
        map.put("user_name",MMKVUtils.INSTANCE.getUserName());
        // The float division keeps fractions, so 2500 ms becomes "2.5" and 999 ms becomes "0.999";
        // the value is sent as a string, not a number.
        map.put("stay_time", String.valueOf(stayTimeMillis / 1000f));

        //友盟
        MobclickAgent.onEventObject(context, name, map);
    }
}
