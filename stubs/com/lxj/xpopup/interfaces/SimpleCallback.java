// Stand-in for XPopup (com.lxj:xpopup, not served): popup life-cycle callback; onDismiss fires when the popup closes.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
