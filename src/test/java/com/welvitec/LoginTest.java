/*
 * Exercises the login flow against a local StubServer on port 18731. Each request's result arrives
 * as an AutoLoginEvent on the default EventBus, and a polling helper waits for it. One test checks
 * first-launch registration and a repeat login; the other checks a refused password, both directly
 * and through the snackbar on WelcomeActivity.
 */
package com.welvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.InterfaceManager.LoginInterface;
import com.viewstreetvr.net.net.constants.FeatureEnum;
import com.viewstreetvr.net.net.event.AutoLoginEvent;
import com.welvitec.stub.StubServer;
import com.welvitec.tools.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    /**
     * Volatile because the subscriber may run on a thread other than the polling test thread.
     */
    private volatile AutoLoginEvent event;

    @Before
    public void setUp() {
        server = StubServer.start(18731);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onLogin(AutoLoginEvent e) {
        event = e;
    }

    private boolean call(Runnable request) throws InterruptedException {
        event = null;
        request.run();
        // Polls up to 50 times at 100 ms, about 5 s, before the non-null assertion fails.
        for (int i = 0; i < 50 && event == null; i++) {
            Thread.sleep(100);
        }
        assertNotNull(event);
        return event.isSuccess();
    }

    // As WelcomeActivity.autoLogin: register on first launch, else log in with the stored user.
    private boolean autoLogin() throws InterruptedException {
        return call(() -> {
            if (!CacheUtils.isLogin()) {
                LoginInterface.loadConfigs();
            } else {
                LoginInterface.login(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
            }
        });
    }

    @Test
    public void firstLaunchRegistersAndLaterLaunchLogsInWithTheStoredUser() throws Exception {
        assertFalse(CacheUtils.isLogin());
        // The first call takes the loadConfigs branch since nothing is stored yet, and it must
        // leave a stored user name.
        assertTrue(autoLogin());
        String user = CacheUtils.getUserPassword().getUserName();
        // These read the login data cached by that first call.
        assertEquals("wxstub0000000000", CacheUtils.getLoginData().getConfig("wxappId", ""));
        assertTrue(CacheUtils.isNeedPay());
        assertFalse(CacheUtils.canUse(FeatureEnum.BEIDOU));

        // The second call now takes the login branch and must keep the same user.
        assertTrue(autoLogin());
        assertEquals(user, CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void refusedLoginFailsAndSplashShowsSnackbar() throws Exception {
        assertTrue(autoLogin());
        String user = CacheUtils.getUserPassword().getUserName();
        assertFalse(call(() -> LoginInterface.login(user, "wrong")));

        // A later launch with a stored password that the server refuses.
        RuntimeEnvironment.getApplication().getSharedPreferences("net_cache", 0).edit().putString("password", "x").commit();
        // Stores isReadPrivacy before WelcomeActivity is created.
        SpUtils.put("isReadPrivacy", true);
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
        int id = com.google.android.material.R.id.snackbar_text;
        // Waits up to about 5 s, idling the main looper each round so that posted UI work runs.
        for (int i = 0; i < 50 && c.get().findViewById(id) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the prefix of the snackbar text is checked.
        assertTrue(((TextView) c.get().findViewById(id)).getText().toString().startsWith("初始化失败"));
        c.destroy();
    }
}
