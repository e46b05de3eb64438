/*
 * Runs the welcome screen through its privacy consent gate against the StubServer. Agreeing stores
 * the isReadPrivacy flag, logs in, and after a delay starts MainActivity. A second launch in the
 * same test skips the dialog because the flag persists, while disagreeing finishes the screen
 * without starting anything. awaitNext advances the main looper clock in small steps while also
 * sleeping in real time, so background network work and timed posts can both progress.
 */
package com.welvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.viewstreetvr.net.net.CacheUtils;
import com.welvitec.content.activity.MainActivity;
import com.welvitec.content.dialog.PrivacyDialog;
import com.welvitec.stub.StubServer;
import com.welvitec.tools.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(18731);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Clock steps of 50 ms, 6 s at most: short of the 7 s fallback.
    private Intent awaitNext(WelcomeActivity a) throws InterruptedException {
        // 120 rounds of 100 ms real sleep give the HTTP calls about 12 s of wall time, twice the
        // clock time the looper is moved.
        for (int i = 0; i < 120; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        // Null means nothing started in time, and the callers then fail on getComponent.
        return null;
    }

    @Test
    public void consentStartsAppAndOpensMain() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The version and the app name are already filled in on create, before any consent.
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.tvAppName)).getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((boolean) SpUtils.get("isReadPrivacy", false));
        // The ad stand-in fails 4 times, then the 800 ms jump.
        assertEquals(MainActivity.class.getName(), awaitNext(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(CacheUtils.isLogin());

        // Clearing the recorded dialog makes the null check below prove that the second launch
        // showed none.
        ShadowAlertDialog.reset();
        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(MainActivity.class.getName(), awaitNext(second).getComponent().getClassName());
    }

    @Test
    public void disagreeCloses() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse((boolean) SpUtils.get("isReadPrivacy", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
