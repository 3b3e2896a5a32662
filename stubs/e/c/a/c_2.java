// Stand-in for the desugared companion of XXPermissions' OnPermissionCallback (not served): its default onDenied, which does nothing.
package e.c.a;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class c_2 {

    private c_2() {
    }

    public static void $default$onDenied(OnPermissionCallback callback, List<String> permissions, boolean never) {
    }
}
