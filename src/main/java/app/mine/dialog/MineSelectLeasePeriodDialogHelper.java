package app.mine.dialog;

import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.mine.SelectLeasePeriodDialog;

public final class MineSelectLeasePeriodDialogHelper {

    /**
     * Default cancel handling of the listener; does nothing.
     */
    public static void bindListener(SelectLeasePeriodDialog.OnListener listener, BaseDialog base) {
    }

}
