// Stand-in for the Ezviz SDK (com.videogo, not served): a title bar (a plain horizontal bar for its children).
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TitleBar extends LinearLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
