/*
 * Installs CustomActivityOnCrash when the Android system creates this content provider, which
 * happens as the app process starts and before any activity runs. It serves no data: every query,
 * insert, update, delete and type call returns null or 0.
 */
package com.project.yuyang.crash;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CaocInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // getContext() is usable here because the system attaches the provider to its context
        // before calling onCreate.
        CustomActivityOnCrash.install(getContext());
        return false;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
