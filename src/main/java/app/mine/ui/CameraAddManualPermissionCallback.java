/*
 * Passes a permission result on to the CameraAddManualActivity given at construction. A grant
 * calls activity.openScannerPublic with the same permission list and flag. A denial goes to
 * c_2.$default$onDenied with this callback.
 */
package app.mine.ui;

import com.hjq.permissions.OnPermissionCallback;
import com.project.yuyang.mine.ui.CameraAddManualActivity;

import e.c.a.c_2;

import java.util.List;

/**
 * Permission callback that forwards granted permissions to the activity.
 */
public final class CameraAddManualPermissionCallback
        implements OnPermissionCallback {

    public final CameraAddManualActivity activity;

    public CameraAddManualPermissionCallback(CameraAddManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> list, boolean all) {
        c_2.$default$onDenied(this, list, all);
    }

    @Override
    public final void onGranted(List<String> list, boolean all) {
        activity.openScannerPublic(list, all);
    }
}
