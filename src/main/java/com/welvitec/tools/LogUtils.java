/*
 * Writes debug-level log lines, all under one fixed tag.
 */
package com.welvitec.tools;

import android.util.Log;

public class LogUtils {
    public static void log(String msg) {
        Log.d("welvitec", msg);
    }
}
