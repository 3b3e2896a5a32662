package com.project.yuyang.lib.base.action;

/**
 * 软键盘：显示、隐藏、切换（app.base.action.KeyboardActionHelper）
 */
public interface KeyboardAction {
}
