/*
 * Splash screen that uses remote configuration to decide whether ads are shown, then either plays
 * a splash ad or goes straight to MainActivity. initData picks one of two config queries; each
 * writes its answer into static fields of AdConfig and AdBaseActivity, retries on error, and ends
 * in checkConfigAndStart. That step waits 500 ms and calls initAdAndSplash, which starts analytics
 * and the ad SDK only when adClosed is false, then loads a splash ad into mSplashContainer. Ads
 * being closed, SDK init failure, load or render failure and the ad's close callback all end in
 * startMainActivity.
 */
package learn.drive.oseven.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import l.f.i.p;

import learn.drive.oseven.MainActivity;
import learn.drive.oseven.R;
import learn.drive.oseven.ad.AdBaseActivity;
import learn.drive.oseven.ad.AdConfig;
import learn.drive.oseven.ad.AdManager2;
import learn.drive.oseven.ad.AdSizeUtils;
import learn.drive.oseven.base.BaseActivity;
import learn.drive.oseven.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Shared by both config queries and never reset here. It starts at 1: the first error raises
     * it to 2 and retries, the second raises it to 3 and retries, and the third error (3 > 2)
     * gives up, so a launch makes at most three attempts.
     */
    private int retryCount = 1;

    /**
     * Removing the container's children detaches any splash ad view shown in it before the screen
     * finishes.
     */
    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Queries the remote config under AdConfig.getConfigKey() and derives the ad and mode flags
     * from the reply; used when that key is not "1" and an ad code ID is present.
     */
    private void fetchConfig() {
        p request = p.n("api/queryConfigByKey");
        request.d("key", AdConfig.getConfigKey());

        request.b(AdConfigModel.class).to(h_2.c(this)).a(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                // A non-200 code, or a 200 reply with no map, sets only adClosed, from
                // getCloseAd() == 1; the other statics keep their current values.
                if (adConfigModel.getCode() == 200) {
                    Map<String, String> config = adConfigModel.getObj();
                    if (config != null) {
                        String status = config.get("status");
                        // adClosed is decided in priority order. Status "0" with this channel's
                        // entry equal to "1.1" closes ads. Otherwise, for two named channels, a
                        // closeAd value other than -1 decides directly. Otherwise the channel
                        // entry alone decides. Example: channel is one of the two, closeAd is 0
                        // and the entry is "1.1": with status "0" ads close at the first test,
                        // while with status "1" closeAd 0 keeps them open.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(config.get(getString(R.string.channel)))) {
                            AdConfig.adClosed = true;
                        } else {
                            String channel = getString(R.string.channel);
                            if (adConfigModel.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                                AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                            } else {
                                AdConfig.adClosed = "1.1".equalsIgnoreCase(config.get(getString(R.string.channel)));
                            }
                        }

                        // Order matters: vacationMode starts from the server field, status "0"
                        // forces it to 0, and then a separate entry of "1" or "2" overrides both,
                        // so that entry wins even when status is "0".
                        AdConfig.vacationMode = adConfigModel.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.vacationMode = 0;
                        }

                        String meizu = config.get("meizu");
                        if ("1".equals(meizu)) {
                            AdConfig.vacationMode = 1;
                        } else if ("2".equals(meizu)) {
                            AdConfig.vacationMode = 2;
                        }

                        // This entry is read as whole minutes: "5" gives 5 * 60 * 1000 = 300000 ms
                        // for splashTimeoutMs, while a non-numeric value is logged and the
                        // previous timeout is kept.
                        String baidu = config.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                int minutes = Integer.parseInt(baidu);
                                AdBaseActivity.splashTimeoutMs = minutes * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                }
                // Reached for every reply, including non-200 codes, so any parsed response moves
                // the launch on.
                checkConfigAndStart();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable exception) {
                // Once retryCount has used up its retries, the launch continues with whatever
                // AdConfig already holds rather than stopping.
                if (retryCount > 2) {
                    checkConfigAndStart();
                } else {
                    retryCount++;
                    LauncherActivity.this.fetchConfig();
                }
            }
        });
    }

    /**
     * Analytics start only on the ads-enabled path, using the app's channel string, with pages
     * collected automatically.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * If the ad SDK is already initialised, the splash loads at once. Otherwise initialisation
     * runs first, and a failure sets the shared adClosed flag before going to MainActivity.
     */
    private void initAdAndSplash() {
        if (!AdConfig.adClosed) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd2();
            } else {
                AdManager2.initSdk(new TTAdSdk.InitCallback() {

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.adClosed = true;
                        LauncherActivity.this.startMainActivity();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd2();
                    }
                });
            }
        } else {
            startMainActivity();
        }
    }

    /**
     * Builds an ad request sized by AdSizeUtils for both image and express formats and asks the
     * SDK for a splash ad, passing 3500 as the load timeout in milliseconds.
     */
    private void loadSplashAd2() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);


        int width = AdSizeUtils.getImageWidth(this);
        int height = AdSizeUtils.getImageHeight(this);
        float expressViewWidth = AdSizeUtils.getExpressWidth(this);
        float expressViewHeight = AdSizeUtils.getExpressHeight(this, height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height).build();
        TTAdNative adNative = AdManager2.getInstance().createAdNative(this);
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Load success does nothing; showing waits for onSplashRenderSuccess, and either
            // failure callback skips the ad.
            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                startMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                // The container becomes visible only once a rendered ad exists, and the ad's close
                // callback, not this method, leads on to MainActivity.
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        startMainActivity();
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                startMainActivity();
            }
        }, 3500);
    }

    /**
     * Queries the config under the fixed key "learn.drive.oseven" instead of
     * AdConfig.getConfigKey(); chosen when that key is "1" or no ad code ID is set.
     */
    private void fetchAppConfig() {
        p request = p.n("api/queryConfigByKey");
        request.d("key", "learn.drive.oseven");

        request.b(AdConfigModel.class).to(h_2.c(this)).a(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                if (adConfigModel.getCode() == 200) {
                    Map<String, String> config = adConfigModel.getObj();
                    if (config != null) {
                        // Unlike fetchConfig, this reply also fills AdConfig's app name and five
                        // further config strings before the flags are derived.
                        AdConfig.setAppName(config.get("appName"));
                        AdConfig.setHuaweiConfig(config.get("huawei"));
                        AdConfig.setVivoConfig(config.get("vivo"));
                        AdConfig.setXiaomiConfig(config.get("xiaomi"));
                        AdConfig.setOppoConfig(config.get("oppo"));
                        AdConfig.setThreeConfig(config.get("three"));

                        String channel = getString(R.string.channel);
                        // Same closing rule as fetchConfig without its first test, so here status
                        // "0" does not close ads by itself.
                        if (adConfigModel.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                            AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                        } else {
                            AdConfig.adClosed = "1.1".equalsIgnoreCase(config.get(getString(R.string.channel)));
                        }

                        AdConfig.vacationMode = adConfigModel.getVacation();
                        String status = config.get("status");
                        if ("0".equals(status)) {
                            AdConfig.vacationMode = 0;
                        }

                        String meizu = config.get("meizu");
                        if ("1".equals(meizu)) {
                            AdConfig.vacationMode = 1;
                        } else if ("2".equals(meizu)) {
                            AdConfig.vacationMode = 2;
                        }

                        String baidu = config.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                int minutes = Integer.parseInt(baidu);
                                AdBaseActivity.splashTimeoutMs = minutes * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                }
                checkConfigAndStart();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable exception) {
                // Shares retryCount with fetchConfig, so the same three-attempt limit applies.
                if (retryCount > 2) {
                    checkConfigAndStart();
                } else {
                    retryCount++;
                    LauncherActivity.this.fetchAppConfig();
                }
            }
        });
    }

    /**
     * An empty ad code ID forces ads closed whatever the reply said. The 500 ms delay is posted on
     * a Handler tied to the calling thread's looper, and it then hands off to initAdAndSplash.
     */
    private void checkConfigAndStart() {
        if (TextUtils.isEmpty(AdConfig.getAdCodeId())) {
            AdConfig.adClosed = true;
        }
        new Handler().postDelayed(() -> initAdAndSplash(), 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // A relaunch of an existing task just closes this screen instead of running the splash
        // again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Clears the shared lastShowTime and lastCloseTime statics and sets launchEnabled before
        // any config is fetched.
        AdBaseActivity.lastShowTime = 0;
        AdBaseActivity.lastCloseTime = 0;
        AdBaseActivity.launchEnabled = true;
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getAdCodeId())) {
            fetchAppConfig();
        } else {
            fetchConfig();
        }
    }

    /**
     * Disables the exit transition for every finish() call here, including the one in
     * startMainActivity, so the hand-off has no animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content view is set, so the no-title
        // and fullscreen settings are applied ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
