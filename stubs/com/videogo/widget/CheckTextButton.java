// Stand-in for the Ezviz SDK (com.videogo, not served): a checkable text button.
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class CheckTextButton extends CheckedTextView {

    public CheckTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
