/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): a splash ad. Its 关闭 button closes it
 * (close type 1); otherwise it closes by itself after three seconds (close type 2).
 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public class CSJSplashAd extends TTAd {
    private static final int SHOW_MS = 3000;

    private SplashAdListener splashAdListener;
    private int closeType = 1;

    public interface SplashAdListener {
        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdShow(CSJSplashAd ad);
    }

    public void showSplashView(ViewGroup container) {
        show(container, new InteractionListener() {
            @Override
            public void onAdShow() {
                if (splashAdListener != null) {
                    splashAdListener.onSplashAdShow(CSJSplashAd.this);
                }
            }

            @Override
            public void onAdClose() {
                if (splashAdListener != null) {
                    splashAdListener.onSplashAdClose(CSJSplashAd.this, closeType);
                }
            }
        }, true);
        container.postDelayed(() -> {
            closeType = 2;
            close();
        }, SHOW_MS);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        splashAdListener = listener;
    }
}
