package app.home.dialog.helper;

import com.project.yuyang.home.ui.dialog.SelectRelationVideoDialog;
import com.project.yuyang.lib.base.BaseDialog;

/**
 * No default cancel work exists, so the dialog is left alone.
 */
public final class SelectRelationVideoDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(SelectRelationVideoDialog.OnListener listener, BaseDialog base) {
    }

}
