package utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.project.yuyang.wxapi.SocialHelper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class Tools {

    /** WeChat's SDK tells whether WeChat is on the device. */
    public static boolean isWeChatInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, SocialHelper.WX_APP_ID, false).isWXAppInstalled();
    }

    /** The bitmap as PNG bytes (a WeChat thumbnail); needRecycle frees the bitmap after. */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
