/*
 * Checks that WXPayEntryActivity turns each WeChat SDK pay response into a PayEvent on the default
 * EventBus and then finishes. pay assembles the response intent and registers this test as a
 * subscriber only while the activity is created. The last event is left in the event field, and
 * each call overwrites it.
 */
package com.welvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixlaria.ditu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.viewstreetvr.net.net.event.PayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {
    private PayEvent event;

    /**
     * This subscriber uses the default posting thread mode, so an event posted during the
     * activity's create lands here before create returns, with no looper idle needed.
     */
    @Subscribe
    public void onPay(PayEvent event) {
        this.event = event;
    }

    // Built as WeChat sends it: the response bundle, message token and checksum.
    private void pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // extData comes back as the event's order number.
        resp.extData = "42";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putInt("_mmessage_sdkVersion", 638067200);
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, 638067200, "com.tencent.mm"));
        // Addressed as WeChat addresses it, <app package>.wxapi.WXPayEntryActivity.
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity").putExtras(extras);
        // Guards the manifest: the name built from the app's own package must resolve to this
        // activity class.
        assertEquals(WXPayEntryActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        EventBus.getDefault().register(this);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().get();
        EventBus.getDefault().unregister(this);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payResultsArePosted() {
        pay(BaseResp.ErrCode.ERR_OK);
        assertTrue(event.isSucceed());
        assertEquals("42", event.getOrderNo());
        pay(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertFalse(event.isSucceed());
        assertEquals("已取消", event.getMsg());
        // A cancel and a general error both report failure, but each with its own message.
        pay(BaseResp.ErrCode.ERR_COMM);
        assertFalse(event.isSucceed());
        assertEquals("支付失败", event.getMsg());
    }
}
