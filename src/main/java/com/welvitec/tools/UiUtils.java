/*
 * Converts dp to pixels and hides the soft keyboard.
 */
package com.welvitec.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class UiUtils {
    public static int dp2px(Context context, float dp) {
        // Scales by display density and rounds: 3.5 dp at density 1.5 gives 5.25, so 5 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void hideKeyboard(View view, Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
