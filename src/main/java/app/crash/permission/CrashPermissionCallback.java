/*
 * Passes a permission result on to the DefaultErrorActivity$2 instance given at construction. A
 * grant goes to owner.onPermissionGranted with the same list and flag. A denial goes to
 * c_2.$default$onDenied.
 */
package app.crash.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.project.yuyang.crash.DefaultErrorActivity$2;

import e.c.a.c_2;

import java.util.List;

/**
 * Permission callback that forwards granted permissions to the error page.
 */
public final class CrashPermissionCallback
implements OnPermissionCallback {

    public final DefaultErrorActivity$2 owner;

    @Override
    public void onDenied(List<String> list, boolean bl) {
        c_2.$default$onDenied(this, list, bl);
    }

    @Override
    public final void onGranted(List<String> list, boolean bl) {
        this.owner.onPermissionGranted(list, bl);
    }

    public CrashPermissionCallback(DefaultErrorActivity$2 owner) {
        this.owner = owner;
    }
}
