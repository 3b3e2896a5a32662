package app.home.dialog.helper;

import com.project.yuyang.home.ui.dialog.SelectGoodsCategoryDialog;
import com.project.yuyang.lib.base.BaseDialog;

/**
 * Cancelling needs no default action, so the dialog is left as it is.
 */
public final class SelectGoodsCategoryDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(SelectGoodsCategoryDialog.OnListener listener, BaseDialog base) {
    }

}
