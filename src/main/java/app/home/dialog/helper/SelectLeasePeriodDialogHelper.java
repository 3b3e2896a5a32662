package app.home.dialog.helper;

import com.project.yuyang.home.ui.dialog.SelectLeasePeriodDialog;
import com.project.yuyang.lib.base.BaseDialog;

/**
 * No default cancel work exists; the dialog stays in its current state.
 */
public final class SelectLeasePeriodDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(SelectLeasePeriodDialog.OnListener listener, BaseDialog base) {
    }

}
