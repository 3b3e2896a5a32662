package com.project.yuyang.view.listener;

import android.view.View;

/**
 * Click listener of the upgrade popup's action: a click is handed to onCancelClick, which the
 * caller overrides.
 */
public abstract class OnConfirmViewItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        onCancelClick(view);
    }

    public void onCancelClick(View view) {
    }
}
