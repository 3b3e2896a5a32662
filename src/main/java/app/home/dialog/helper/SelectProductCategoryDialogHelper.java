package app.home.dialog.helper;

import com.project.yuyang.home.ui.dialog.SelectProductCategoryDialog;
import com.project.yuyang.lib.base.BaseDialog;

/**
 * Cancelling needs no default action, so the dialog is left as it is.
 */
public final class SelectProductCategoryDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(SelectProductCategoryDialog.OnListener listener, BaseDialog base) {
    }

}
