package learn.drive.oseven.ad;

import android.text.TextUtils;

/**
 * Ad settings of the build and the state that the remote config sets.
 */
public class AdConfig {
    /** Placeholder analytics key of this build. */
    public static String umengAppKey = "umeng-app-key";
    /**
     * Either hideAd or adClosed turns off every banner and full-screen ad.
     */
    public static boolean hideAd = false;
    public static int adType = 2;
    public static boolean adClosed;
    public static int vacationMode;

    /** Placeholder splash ad slot of this build. */
    private static final String SPLASH_CODE_ID = "splash-code-id";

    /**
     * The remote config sets these. Of them, only appName is read here, through getConfigKey.
     */
    private static String appName;
    private static String huaweiConfig;
    private static String vivoConfig;
    private static String xiaomiConfig;
    private static String oppoConfig;
    private static String threeConfig;

    public static void setAppName(String name) {
        appName = name;
    }

    public static void setHuaweiConfig(String config) {
        huaweiConfig = config;
    }

    public static void setVivoConfig(String config) {
        vivoConfig = config;
    }

    public static void setXiaomiConfig(String config) {
        xiaomiConfig = config;
    }

    public static void setOppoConfig(String config) {
        oppoConfig = config;
    }

    public static void setThreeConfig(String config) {
        threeConfig = config;
    }

    /**
     * The key of this app's own config: the app name from the app-wide config, or "1" until that
     * has been read.
     */
    public static String getConfigKey() {
        // An empty name counts as unset too, so it also falls back to "1".
        return TextUtils.isEmpty(appName) ? "1" : appName;
    }

    /**
     * Every caller gets the same splash slot, whatever the config holds.
     */
    public static String getAdCodeId() {
        return SPLASH_CODE_ID;
    }
}
