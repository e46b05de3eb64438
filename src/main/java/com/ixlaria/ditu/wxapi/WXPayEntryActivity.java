/*
 * Receives the WeChat Pay result that the WeChat OpenSDK delivers to this activity, rebroadcasts
 * it over EventBus as a PayEvent, then closes itself. Both onCreate and onNewIntent hand the
 * incoming intent to the SDK, which calls back onResp. The app id used to create the API comes
 * from the cached login config, so that config must already be loaded.
 */
package com.ixlaria.ditu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.welvitec.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Falls back to an empty app id when the login config has no "wxappId" entry.
        wxApi = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent just handled when
        // the activity is reused.
        this.setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("WXPayEntryActivity", "onPayReq, errCode = " + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode + resp.errStr + resp.openId + "transaction=" + resp.transaction);

        // Only pay responses post an event, but every response, pay or not, still reaches finish
        // below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                // The cast holds because the type check above guarantees a pay response; extData
                // carries the order number back to subscribers.
                EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo(((PayResp) resp).extData));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("已取消"));
            } else {
                EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("支付失败"));
            }
        }
        finish();
    }
}
