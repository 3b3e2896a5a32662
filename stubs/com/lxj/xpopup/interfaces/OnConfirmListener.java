// Stand-in for XPopup (com.lxj:xpopup, not served): confirm-button listener.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
