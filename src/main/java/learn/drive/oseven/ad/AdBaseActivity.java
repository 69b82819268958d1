package learn.drive.oseven.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import learn.drive.oseven.base.BaseActivity;

/**
 * Base of the screens that show ads: banners in their containers, and a full-screen ad after
 * which onAdClosed runs.
 */
public abstract class AdBaseActivity extends BaseActivity {
    /** Placeholder banner ad slot of this build. */
    private static final String BANNER_CODE_ID = "banner-code-id";

    /**
     * Wall-clock millis of the last full-screen ad shown and closed. AdManager sets both, and
     * showAd compares lastShowTime with splashTimeoutMs.
     */
    public static long lastShowTime;
    public static long lastCloseTime;
    /**
     * While false, AdManager.showAd skips every full-screen ad and runs its callback at once.
     */
    public static boolean launchEnabled;
    /** The least time between two full-screen ads; the config's "baidu" minutes replace it. */
    public static int splashTimeoutMs = 3 * 60 * 1000;

    /**
     * With ads off both containers are hidden. Otherwise each container loads its own banner
     * through one shared TTAdNative.
     */
    protected void showBanner(ViewGroup first, ViewGroup second) {
        if (AdConfig.hideAd || AdConfig.adClosed) {
            first.setVisibility(View.GONE);
            second.setVisibility(View.GONE);
            return;
        }
        TTAdNative adNative = AdManager2.getInstance().createAdNative(this);
        loadBanner(adNative, first);
        loadBanner(adNative, second);
    }

    /**
     * The container becomes visible only once a banner has loaded, and is hidden if loading fails.
     */
    private void loadBanner(TTAdNative adNative, ViewGroup container) {
        AdSlot slot = new AdSlot.Builder().setCodeId(BANNER_CODE_ID).build();
        adNative.loadBannerAd(slot, new TTAd.LoadListener() {
            @Override
            public void onError(CSJAdError error) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onLoad(TTAd ad) {
                container.setVisibility(View.VISIBLE);
                ad.showIn(container, null);
            }
        });
    }

    /**
     * onAdClosed also runs at once when no ad is due, so subclasses must not assume an ad showed.
     */
    protected void showAd() {
        AdManager.getInstance().showAd(this, this::onAdClosed);
    }

    protected void onAdClosed() {
    }
}
