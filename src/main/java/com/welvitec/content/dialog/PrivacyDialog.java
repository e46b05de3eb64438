/*
 * An AlertDialog that shows the terms-and-privacy notice, with agree and disagree buttons that
 * report to a PrivacyCallback.
 */
package com.welvitec.content.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class PrivacyDialog extends AlertDialog {
    private PrivacyCallback callback;

    public PrivacyDialog(Context context) {
        super(context);
        setTitle("用户协议和隐私政策");
        setMessage("请阅读并同意《用户协议》和《隐私政策》，同意后才会启动地图、统计和广告服务。");
        // The dialog can't be cancelled, so back presses and outside taps don't close it. The user
        // has to press one of the two buttons.
        setCancelable(false);
        // Both buttons read the callback field at click time, so setCallback must run before the
        // user can tap.
        setButton(BUTTON_POSITIVE, "同意", (d, w) -> callback.onAgree());
        setButton(BUTTON_NEGATIVE, "不同意", (d, w) -> callback.onDisagree());
    }

    public PrivacyDialog setCallback(PrivacyCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface PrivacyCallback {
        void onAgree();

        void onDisagree();
    }
}
