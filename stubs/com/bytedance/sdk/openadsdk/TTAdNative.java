/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): loads splash, banner and full-screen
 * ads. A slot without a code id fails with an error; otherwise the ad loads at once.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public TTAdNative(Context context) {
    }

    /**
     * timeoutMs is ignored here; the CSJ SDK fails a splash load that takes longer than it.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slot.getCodeId())) {
                listener.onSplashLoadFail(emptyCodeId());
                return;
            }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new CSJSplashAd());
        });
    }

    public void loadBannerAd(AdSlot slot, TTAd.LoadListener listener) {
        load(slot, listener);
    }

    public void loadFullScreenAd(AdSlot slot, TTAd.LoadListener listener) {
        load(slot, listener);
    }

    private void load(AdSlot slot, TTAd.LoadListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slot.getCodeId())) {
                listener.onError(emptyCodeId());
            } else {
                listener.onLoad(new TTAd());
            }
        });
    }

    private static CSJAdError emptyCodeId() {
        return new CSJAdError(40004, "code id is empty");
    }
}
