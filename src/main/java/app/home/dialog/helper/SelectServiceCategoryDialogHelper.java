package app.home.dialog.helper;

import com.project.yuyang.home.ui.dialog.SelectServiceCategoryDialog;
import com.project.yuyang.lib.base.BaseDialog;

/**
 * Cancelling needs no default action, so the dialog is left as it is.
 */
public final class SelectServiceCategoryDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(SelectServiceCategoryDialog.OnListener listener, BaseDialog base) {
    }

}
