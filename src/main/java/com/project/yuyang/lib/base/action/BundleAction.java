/*
 * Lets a class that supplies a Bundle through getBundle read typed values from it with defaults.
 * Each default method passes the implementer to BundleActionHelper, which does the lookup.
 */
package com.project.yuyang.lib.base.action;

import android.os.Bundle;

import app.base.action.BundleActionHelper;

/**
 * 参数获取：从自身的 Bundle 取值，没有 Bundle 时返回默认值
 */
public interface BundleAction {

    /**
     * The only method an implementer writes; every getter reads through it.
     */
    Bundle getBundle();

    default int getInt(String key, int defaultValue) {
        return BundleActionHelper.getInt(this, key, defaultValue);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        return BundleActionHelper.getBooleanWithDefault(this, key, defaultValue);
    }

    default float getFloat(String key, int defaultValue) {
        return BundleActionHelper.getFloatWithDefault(this, key, defaultValue);
    }

    default double getDouble(String key, int defaultValue) {
        return BundleActionHelper.getDoubleWithDefault(this, key, defaultValue);
    }

    default long getLong(String key, int defaultValue) {
        return BundleActionHelper.getLongWithDefault(this, key, defaultValue);
    }
}
