package learn.drive.oseven.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Loads and holds a full-screen ad, and is the one place that shows one.
 */
public class AdManager {
    /** Placeholder full-screen ad slot of this build. */
    private static final String FULL_SCREEN_CODE_ID = "full-screen-code-id";
    /**
     * One instance for the app. It holds at most one loaded ad and one waiting callback.
     */
    private static final AdManager instance = new AdManager();

    /**
     * The activity the ad shows over; showAd re-inits when it is called from another activity.
     */
    private Activity activity;
    private TTAdNative adNative;
    private TTAd heldAd;
    private Runnable onClosed;

    public static AdManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        adNative = AdManager2.getInstance().createAdNative(activity);
    }

    /**
     * Loads a full-screen ad and holds it; with showWhenLoaded it is shown once loaded.
     */
    public void loadAd(boolean showWhenLoaded) {
        AdSlot slot = new AdSlot.Builder().setCodeId(FULL_SCREEN_CODE_ID).build();
        adNative.loadFullScreenAd(slot, new TTAd.LoadListener() {
            @Override
            public void onError(CSJAdError error) {
                // Only a load that was meant to show reports back, so the waiting callback still
                // runs when loading fails.
                if (showWhenLoaded) {
                    closed();
                }
            }

            @Override
            public void onLoad(TTAd ad) {
                // Without showWhenLoaded, the ad waits in heldAd for the next showAd.
                heldAd = ad;
                if (showWhenLoaded) {
                    show();
                }
            }
        });
    }

    /**
     * Shows a full-screen ad over the activity and runs onClosed when it closes. With ads off, or
     * before splashTimeoutMs has passed since the last one showed, onClosed runs at once.
     */
    public void showAd(Activity activity, Runnable onClosed) {
        if (AdConfig.hideAd || AdConfig.adClosed) {
            onClosed.run();
            return;
        }
        long now = System.currentTimeMillis();
        // The gap is measured from the last show, not the last close. With 180000 ms, an ad shown
        // at t=0 blocks the next one until t=180000.
        if (!AdBaseActivity.launchEnabled || now - AdBaseActivity.lastShowTime < AdBaseActivity.splashTimeoutMs) {
            onClosed.run();
            return;
        }
        // Stamped before loading, so a failed load still starts the gap.
        AdBaseActivity.lastShowTime = now;
        // A newer call replaces a callback that is still waiting, and that callback then never
        // runs.
        this.onClosed = onClosed;
        // A new TTAdNative is made for the new activity; the held ad is kept.
        if (this.activity != activity) {
            init(activity);
        }
        if (heldAd != null) {
            show();
        } else {
            loadAd(true);
        }
    }

    private void show() {
        // Cleared before showing, so the same ad is never shown twice.
        TTAd ad = heldAd;
        heldAd = null;
        ad.showFullScreen(activity, new TTAd.InteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
                closed();
            }
        });
    }

    private void closed() {
        AdBaseActivity.lastCloseTime = System.currentTimeMillis();
        // Cleared before running, so the callback runs at most once, even if it calls showAd
        // again.
        Runnable callback = onClosed;
        onClosed = null;
        if (callback != null) {
            callback.run();
        }
    }
}
