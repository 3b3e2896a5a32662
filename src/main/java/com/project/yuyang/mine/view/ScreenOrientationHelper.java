package com.project.yuyang.mine.view;

/**
 * Screen-orientation helper of the live-view screen, which only keeps a field of this type.
 */
public class ScreenOrientationHelper {
}
