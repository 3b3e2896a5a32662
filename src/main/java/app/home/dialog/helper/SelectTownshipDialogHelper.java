package app.home.dialog.helper;

import com.project.yuyang.home.ui.dialog.SelectTownshipDialog;
import com.project.yuyang.lib.base.BaseDialog;

/**
 * No default cancel work exists; the dialog stays in its current state.
 */
public final class SelectTownshipDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(SelectTownshipDialog.OnListener listener, BaseDialog base) {
    }

}
