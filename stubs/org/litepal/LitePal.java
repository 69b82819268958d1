/*
 * Stand-in for LitePal (not served by any registry): the app only initializes it, which keeps
 * the context.
 */
package org.litepal;

import android.content.Context;

public final class LitePal {
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
    }
}
