/*
 * Shows or hides the soft keyboard for a view through the system input method service.
 */
package com.viewstreetvr.net.net.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class PublicUtil {
    public static void openKeyboard(View view, Context context) {
        // Focus is requested first because showSoftInput acts on the focused view.
        view.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    /**
     * Hiding goes by the view's window token, so the view does not need focus.
     */
    public static void closeKeyboard(View view, Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
