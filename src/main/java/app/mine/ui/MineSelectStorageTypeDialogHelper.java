package app.mine.ui;

import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.mine.ui.SelectStorageTypeDialog;

public final class MineSelectStorageTypeDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(SelectStorageTypeDialog.OnListener listener, BaseDialog base) {
    }

}
