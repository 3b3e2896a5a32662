/*
 * Adapts Android's View.OnClickListener to one Listener callback that also receives a fixed
 * integer position, so one Listener can serve several views told apart by that position.
 */
package com.project.yuyang.mine.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int position;

    public interface Listener {
        void onViewClick(int position, View view);
    }

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.listener.onViewClick(position, view);
    }
}
