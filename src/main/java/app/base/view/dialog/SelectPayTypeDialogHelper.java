package app.base.view.dialog;

import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base_view.SelectPayTypeDialog;

public final class SelectPayTypeDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(SelectPayTypeDialog.OnListener listener, BaseDialog base) {
    }

}
