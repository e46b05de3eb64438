/*
 * Drives the app in Robolectric from its first screen to the activity that screen starts, against
 * a local StubServer on port 18731. It prints every visible non-empty text of each screen and of
 * the dialog shown in between.
 */
package com.welvitec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvitec.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The start command of the README: the app in its host, from the launcher screen to the map. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(18731);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(welcome.getClass().getSimpleName(), welcome.getWindow().getDecorView());
        // The latest AlertDialog shown during setup; its positive button is pressed to move on.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        print("PrivacyDialog", dialog.getWindow().getDecorView());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = null;
        // Each round sleeps 50 ms of real time for background work, then advances the main looper
        // by 100 ms. After 150 rounds (about 7.5 s real and 15 s simulated) next may still be
        // null, and next.getComponent() then throws.
        for (int i = 0; i < 150 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(welcome).getNextStartedActivity();
        }
        // Rebuilds the started activity from the intent's class name and passes the intent along
        // so that its extras reach it.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        print(main.getClass().getSimpleName(), main.getWindow().getDecorView());
        server.stop();
    }

    private static void print(String screen, View root) {
        StringBuilder out = new StringBuilder("== " + screen + " ==\n");
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View v, StringBuilder out) {
        // A hidden or gone view prunes its whole subtree, even children marked visible.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts count too, because they are TextView subclasses.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
