/*
 * Wraps an AlertDialog.Builder in a fluent API: set the message, icon, listener and button texts,
 * then call show. Button clicks reach the listener field as it is at click time, so the listener
 * can be set before or after the button texts.
 */
package com.welvitec.content.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ConfirmDialog {
    private final AlertDialog.Builder builder;
    private OnDialogClickListener listener;

    public ConfirmDialog(Context context) { builder = new AlertDialog.Builder(context); }

    public ConfirmDialog setMessage(String message) { builder.setMessage(message); return this; }

    public ConfirmDialog setIcon(int icon) { builder.setIcon(icon); return this; }

    public ConfirmDialog setOnDialogClickListener(OnDialogClickListener listener) { this.listener = listener; return this; }

    public ConfirmDialog setPositiveText(String text) {
        builder.setPositiveButton(text, (d, w) -> listener.onConfirm());
        return this;
    }

    public ConfirmDialog setNegativeText(String text) {
        builder.setNegativeButton(text, (d, w) -> listener.onCancel());
        return this;
    }

    /**
     * Each call builds and shows a new dialog from the same builder.
     */
    public void show() { builder.show(); }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }
}
