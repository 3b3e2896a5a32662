package com.project.yuyang.mine.view;

/**
 * Window size notifications of the live-view screen.
 */
public class WindowSizeChangeNotifier {
    public interface OnWindowSizeChangedListener {
        void onWindowSizeChanged(int w, int h, int oldw, int oldh);
    }
}
