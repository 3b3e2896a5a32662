/*
 * Holds one static helper that receives a category-selection listener and a dialog and leaves both
 * untouched.
 */
package app.dialog.service;

import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.sheep.ui.dialog.SelectServiceCategoryDialog;

public final class ServiceDialogHelper {

    // Intentionally does nothing.
    public static void attachListener(SelectServiceCategoryDialog.OnListener listener, BaseDialog dialog) {
    }
}
