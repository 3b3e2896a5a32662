// Stand-in for the Ezviz SDK (com.videogo, not served): an SDK call's failure, with its error code and ErrorInfo.
package com.videogo.exception;

import com.videogo.errorlayer.ErrorInfo;

public class BaseException extends Exception {

    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ErrorInfo getObject() {
        return new ErrorInfo(errorCode, getMessage());
    }
}
