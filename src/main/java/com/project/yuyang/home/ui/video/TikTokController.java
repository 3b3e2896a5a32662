/*
 * Bare video controller for the doikki player: it adds no controls of its own, passes layout id 0
 * to BaseVideoController and reports that no network warning should be shown.
 */
package com.project.yuyang.home.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {


    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Returning false tells the base controller that no warning is to be shown.
     */
    @Override
    public boolean showNetWarning() {
        return false;
    }


}
