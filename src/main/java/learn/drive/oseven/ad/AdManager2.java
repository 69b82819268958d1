/*
 * initSdk starts the SDK with the switch as it is stored, and setPersonalRecommendEnabled stores
 * the new value before telling the running SDK, so the current session and the next start agree.
 * The single instance only hands out a fresh loader bound to each activity it is given.
 */
package learn.drive.oseven.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import learn.drive.oseven.App;

/**
 * Starts the ad SDK and keeps the personal-recommendation switch, on by default.
 */
public class AdManager2 {
    private static final String PREFS = "ad";
    private static final String KEY_PERSONAL = "personal_recommend";
    private static final AdManager2 instance = new AdManager2();

    public static AdManager2 getInstance() {
        return instance;
    }

    public static void initSdk(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getInstance(), isPersonalRecommendEnabled(), callback);
    }

    public TTAdNative createAdNative(Activity activity) {
        return new TTAdNative(activity);
    }

    public static boolean isPersonalRecommendEnabled() {
        return prefs().getBoolean(KEY_PERSONAL, true);
    }

    public static void setPersonalRecommendEnabled(boolean enabled) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // read right after this sees the new setting.
        prefs().edit().putBoolean(KEY_PERSONAL, enabled).apply();
        TTAdSdk.setPersonalRecommend(enabled);
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
