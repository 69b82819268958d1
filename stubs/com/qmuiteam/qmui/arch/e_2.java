/*
 * Stand-in for QMUI's arch module (not served by any registry): the swipe-back manager,
 * of which the app only calls the init. It keeps the application.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class e_2 {
    private static Application application;

    public static void d(Application app) {
        application = app;
    }
}
