/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): its start succeeds and keeps the
 * personal-recommendation flag; no ad is fetched from anywhere.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static boolean initSuccess;
    private static boolean personalRecommend;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void init(Context context, boolean personalRecommendEnabled, InitCallback callback) {
        personalRecommend = personalRecommendEnabled;
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            callback.success();
        });
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
