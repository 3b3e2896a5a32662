// Stand-in for XPopup (com.lxj:xpopup, not served): cancel-button listener.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
