/*
 * Scanner screen that hosts a QR capture fragment, takes a serial number and verification code out
 * of the decoded text, and returns them to the caller as activity result extras. A successful
 * decode is split on line breaks and the serial is checked by the SDK's local validator. Only a
 * valid serial produces result type 1 and finishes the screen; a failed decode returns result type
 * 2. The manual button closes the screen without a result.
 */
package com.project.yuyang.mine.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.databinding.MineActivityCameraAddScanBinding;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.videogo.exception.BaseException;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;

public class CameraAddScanActivity extends BaseActivity<MineActivityCameraAddScanBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_camera_add_scan;
    }


    @Override
    public void initView() {
        super.initView();
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.M);
        // The callback is attached before the fragment is committed into the container, so decode
        // results reach analyzeCallback.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.S, captureFragment).commit();


        binding.tvManual.setOnClickListener(view -> onManualClick(view));
    }

    private void onManualClick(View view) {

        // Finishing without setResult gives the caller RESULT_CANCELED with null data, which its
        // null-data check skips.
        finish();
    }

    /**
     * 二维码解析回调函数
     */
    public CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Separators are tried in this order and the first one found wins, so a two-character
            // separator is matched before its single characters.
            String[] endStrs = {"\n\r", "\r\n", "\r", "\n"};
            String nextStr = result;
            int offset = -1;
            int length = 1;
            for (String s : endStrs) {
                if (offset == -1) {
                    offset = nextStr.indexOf(s);
                    // The first line is dropped as a header. A separator in the last two
                    // characters does not count, e.g. "ABC\n" (length 4, offset 3 > 1) keeps the
                    // whole text.
                    if (offset > nextStr.length() - 3) {
                        offset = -1;
                    }
                    if (offset != -1) {
                        length = s.length();
                    }
                }
            }
            // Example: "H\r\nSN\r\nVC\r\nT" drops "H\r\n", then yields serial "SN", verification
            // code "VC" and device type "T".
            if (offset != -1) {
                nextStr = nextStr.substring(offset + length);
            }

            String mSerialNoStr = "";
            offset = -1;
            for (String s : endStrs) {
                if (offset == -1) {
                    offset = nextStr.indexOf(s);
                    if (offset != -1) {
                        mSerialNoStr = nextStr.substring(0, offset);
                        // The width of the separator after the serial is kept, and it is also used
                        // below to skip the separator after the verification code.
                        length = s.length();
                    }
                }
            }
            if (mSerialNoStr != null && offset != -1 && (offset + length) <= nextStr.length()) {
                nextStr = nextStr.substring(offset + length);
            }

            String mSerialVeryCodeStr = "";
            int codeOffset = -1;
            for (String s : endStrs) {
                if (codeOffset == -1) {
                    codeOffset = nextStr.indexOf(s);
                    if (codeOffset != -1) {
                        mSerialVeryCodeStr = nextStr.substring(0, codeOffset);
                    }
                }
            }
            if (mSerialNoStr != null && codeOffset != -1 && (codeOffset + length) <= nextStr.length()) {
                nextStr = nextStr.substring(codeOffset + length);
            }

            // Whatever is left after the third separator is the device type, which is only logged.
            String deviceType = "";
            if (nextStr != null && nextStr.length() > 0) {
                deviceType = nextStr;
            }

            // No separator after the header step means a single-line payload, e.g. "ABC" gives
            // serial "ABC", an empty verification code and device type "ABC".
            if (offset == -1) {
                mSerialNoStr = nextStr;
            }

            if (mSerialNoStr != null) {
                result = mSerialNoStr;
            }

            LogUtil.d("TAG", "mSerialNoStr = " + result + ",mSerialVeryCodeStr = " + mSerialVeryCodeStr + ",deviceType = " + deviceType);
            validateAndReturn(result, mSerialVeryCodeStr);
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // Type 2 makes the caller show its parse-failure toast.
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    };

    /**
     * 判断是否是有效的序列号
     */
    private void validateAndReturn(String scanSerial, String verifyCode) {
        LocalValidate localValidate = new LocalValidate();
        try {
            // An invalid serial throws BaseException, which skips setting the result and
            // finishing.
            localValidate.localValidatSerialNo(scanSerial);

            // 不用验证具体的设备，解析成功后返回信息
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // These keys match the ones read in CameraAddManualActivity.onActivityResult.
            bundle.putInt("result_type", 1);
            bundle.putString("SerialNo", scanSerial);
            bundle.putString("very_code", verifyCode);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        } catch (BaseException ex) {
            // invalid serial number: stay on the scanner
        }
    }
}
