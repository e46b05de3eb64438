/*
 * Runs the splash screen, which gates startup on privacy consent. It then initializes maps, crash
 * reporting, login and analytics, shows a splash ad if ads are enabled, and finally opens
 * MainActivity. Every route ends in a handler message. Message 1 is queued 800 ms after an ad
 * finishes, fails four times or is disabled. Message 2 is a 7-second fallback that a presented ad
 * cancels. The handler treats both the same. isOnStop and isToMain hold the jump back while the
 * activity is stopped, so it is retried in onResume.
 */
package com.welvitec;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.welvitec.base.BaseActivity;
import com.welvitec.content.activity.MainActivity;
import com.welvitec.content.dialog.PrivacyDialog;
import com.welvitec.databinding.ActivityWelcomeBinding;
import com.welvitec.tools.AppMetaData;
import com.welvitec.tools.SpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.viewstreetvr.net.net.BaseDto;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.InterfaceManager.LoginInterface;
import com.viewstreetvr.net.net.event.AutoLoginEvent;
import com.yingyongduoduo.ad.AdControl;
import com.yingyongduoduo.ad.config.AdConfigManager;
import com.yingyongduoduo.ad.interfaceimpl.RoundCornerTransform;
import com.yingyongduoduo.ad.interfaceimpl.SplashAdListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> implements View.OnClickListener {

    /**
     * Counts splash ad failures across retries and is never reset.
     */
    private int failCount;

    private SharedPreferences mSettings;

    private WelcomeHandler myHandler;

    /**
     * True between onStop and the next onResume; while it is set, the jump to MainActivity is
     * postponed.
     */
    private boolean isOnStop = false;

    /**
     * Set once a jump has been attempted, so a jump blocked by onStop is scheduled again on
     * resume.
     */
    private boolean isToMain = false;

    private PrivacyDialog privacyDialog;

    /**
     * Stops initAds from starting a second loader thread while one is still running.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);

    @Override
    protected int layoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onBackPressed() {
        //回退键不响应
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * 开屏展示
     */
    SplashAdListener listener = new SplashAdListener() {
        @Override
        public void onAdFailed(String error) {
            // Example: the first three failures each request another splash ad, and the fourth
            // (failCount 4) gives up and schedules the jump.
            failCount++;
            if (failCount > 3) {
                jumpDelay();
            } else {
                // Skips the retry once the activity is finishing or destroyed.
                if (adControl != null && !isDestroyed() && !isFinishing()) {
                    adControl.showSplashAd(WelcomeActivity.this, viewBinding.splashContainer, null, listener);
                }
            }
        }

        @Override
        public void onAdClick() {
            Log.i("RSplashActivity", "onAdClick");
        }

        @Override
        public void onAdDismissed() {
            jumpDelay();
        }

        @Override
        public void onAdPresent() {
            // A shown ad cancels the 7-second fallback, so the jump waits for onAdDismissed
            // instead.
            if (myHandler != null) {
                myHandler.removeMessages(2);
            }
        }

        @Override
        public void onAdTick(long millisUntilFinished) {

        }
    };

    @Override
    protected void initView() {

    }

    /**
     * 登录
     */
    private void autoLogin() {
        // 初始化接口
        if (!CacheUtils.isLogin()) {
            // Without a cached login only the remote configs are fetched; otherwise the saved
            // credentials log in again. The outcome comes back as an AutoLoginEvent handled by
            // loginEvent.
            LoginInterface.loadConfigs();
        } else {
            LoginInterface.login(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
        }
    }


    private void showPrivacyDialog() {
        // The dialog and its callback are built once and reused, and the isShowing check keeps
        // repeated calls from stacking it.
        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(this).setCallback(new PrivacyDialog.PrivacyCallback() {
                @Override
                public void onAgree() {
                    // Storing the flag first means later launches go straight to initAll.
                    SpUtils.put("isReadPrivacy", true);
                    initAll();
                }

                @Override
                public void onDisagree() {
                    // Withdraws the AMap privacy consent before closing this screen.
                    AMapLocationClient.updatePrivacyAgree(WelcomeActivity.this, false);
                    finish();
                }
            });
        }

        if (!privacyDialog.isShowing()) {
            privacyDialog.show();
        }
    }

    /**
     * 跳转
     */
    private void jumpDelay() {
        mSettings = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Copies the stored "ISGiveHaoping" flag into AdControl.isGiveHaoping before MainActivity
        // opens.
        AdControl.isGiveHaoping = mSettings.getBoolean("ISGiveHaoping", false);
        if (myHandler != null) {
            // Message 1 reaches jumpMainActivity after 800 ms, and onDestroy clears it if the
            // activity goes away first.
            myHandler.sendEmptyMessageDelayed(1, 800);
        }
    }

    private void jumpMainActivity() {
        // Set before the stop check, so onResume can retry a jump that was blocked here.
        isToMain = true;
        if (isOnStop) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnStop = false;
        // Example: the ad is dismissed while the user is in another app, so jumpMainActivity
        // returns early; on return, this schedules the jump again.
        if (isToMain) {
            jumpDelay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isOnStop = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The window feature and flags above are set before this call because requestWindowFeature
        // must run before any content is set.
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so loginEvent only receives events while
        // this screen exists.
        EventBus.getDefault().register(this);
        int img = AppMetaData.getWelcomeImage();
        // A zero resource id means no welcome image is configured, and the view is left as it is.
        if (img != 0) {
            RequestOptions bOptions = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundCornerTransform(10));
            Glide.with(this).load(img).apply(bOptions).into(viewBinding.ivWelcome);
        }

        // The handler holds the activity only weakly and is created before initAll, so its
        // messages can be queued there.
        myHandler = new WelcomeHandler(this);

        // 设置版本名称
        viewBinding.tvVersion.setText("V" + AppMetaData.getVersionName());
        // 设置APP标题
        viewBinding.tvAppName.setText(AppMetaData.getAppName());

        // This is the same flag that MyApplication checks; the consent dialog is shown only while
        // it is unset.
        if (!(boolean) SpUtils.get("isReadPrivacy", false)) {
            showPrivacyDialog();
        } else {
            initAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        if (event != null) {
            // Only failures are shown; a successful login posts nothing here, and startup goes on
            // through its own timers.
            if (!event.isSuccess()) {
                Snackbar.make(viewBinding.splashContainer, "初始化失败，请退出应用重新进入！", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    private void initAll(){
        if (myHandler != null) {
            // Fallback: whatever happens with config loading or ads, message 2 opens MainActivity
            // after 7 seconds unless a presented ad cancels it.
            myHandler.sendEmptyMessageDelayed(2, 7000);
        }
        // The map SDK is initialized only here, after consent, because initAll is reached only
        // once the privacy flag is set.
        MyApplication.getInstance().initMapSdk();
        //Bugly错误收集
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        autoLogin();
        initAds();
    }

    private void initAds() {
        if (isLoading.get()) {
            return;
        }
        isLoading.set(true);
        // Umeng init and ad config loading run on a background thread. The choice between showing
        // the splash ad and jumping is posted back to the UI thread because it touches views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UMConfigure.init(WelcomeActivity.this, AppMetaData.getMetaData("UMENG_APPKEY"), AppMetaData.getMetaData("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                AdConfigManager.loadConfig(WelcomeActivity.this, "daohang", new BaseDto().application);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (AdConfigManager.isSplashAdEnabled()) {
                            if (adControl != null) {
                                adControl.showSplashAd(WelcomeActivity.this, viewBinding.splashContainer, null, listener);
                            }
                        } else {
                            // With splash ads disabled, the jump is scheduled straight away, still
                            // 800 ms out.
                            jumpDelay();
                        }
                    }
                });
                // Cleared once the UI work is posted, which may be before that work has run.
                isLoading.set(false);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Dropping all pending messages stops a queued jump from starting MainActivity after
            // this screen is gone.
            myHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {

    }

    private static class WelcomeHandler extends Handler {
        private WeakReference<WelcomeActivity> activityRef;

        public WelcomeHandler(WelcomeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns quietly if the activity has been collected. Every message, whatever its
            // code, leads to jumpMainActivity.
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().jumpMainActivity();
        }
    }
}
