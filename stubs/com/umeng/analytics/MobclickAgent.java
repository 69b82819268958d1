/*
 * Stand-in for Umeng analytics (an analytics service, not rebuilt): keeps the page collection
 * mode and sends nothing.
 */
package com.umeng.analytics;

public final class MobclickAgent {
    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public enum PageMode {
        AUTO
    }
}
