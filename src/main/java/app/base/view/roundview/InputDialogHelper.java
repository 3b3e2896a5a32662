package app.base.view.roundview;

import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base_view.roundview.InputDialog;

public final class InputDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(InputDialog.OnListener onListener, BaseDialog baseDialog) {
    }

}
