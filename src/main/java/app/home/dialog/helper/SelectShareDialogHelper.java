package app.home.dialog.helper;

import com.project.yuyang.home.ui.dialog.SelectShareDialog;
import com.project.yuyang.lib.base.BaseDialog;

/**
 * Cancel has no default behaviour here; the dialog is not touched.
 */
public final class SelectShareDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(SelectShareDialog.OnListener listener, BaseDialog base) {
    }

}
