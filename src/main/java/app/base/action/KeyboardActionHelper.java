/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from the given
 * view's context. Each method returns quietly when the view is null or the service is missing, and
 * none of them uses the KeyboardAction argument.
 */
package app.base.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.project.yuyang.lib.base.action.KeyboardAction;

public final class KeyboardActionHelper {

    public static void showKeyboard(KeyboardAction keyboardAction, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.showSoftInput(view, 0);
    }

    public static void hideKeyboard(KeyboardAction keyboardAction, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard the user opened explicitly
        // stays up; the window token ties the request to this view's window.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    public static void toggleKeyboard(KeyboardAction keyboardAction, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // The view supplies only the context here, and toggleSoftInput flips the current keyboard
        // state with no flags.
        inputMethodManager.toggleSoftInput(0, 0);
    }
}
