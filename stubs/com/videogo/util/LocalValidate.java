// Stand-in for the Ezviz SDK (com.videogo, not served): local check of a device serial number (letters and digits only).
package com.videogo.util;

import com.videogo.exception.BaseException;

public class LocalValidate {

    public void localValidatSerialNo(String serialNo) throws BaseException {
        if (serialNo == null || serialNo.isEmpty()) {
            throw new BaseException("序列号为空", 410026);
        }
        if (!serialNo.matches("[A-Za-z0-9]+")) {
            throw new BaseException("序列号格式错误", 410027);
        }
    }
}
