/*
 * Each method reads the display metrics anew on every call, so the sizes follow the screen as it
 * is at that moment.
 */
package learn.drive.oseven.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Ad sizes from the screen: images in px, express views in dp.
 */
public class AdSizeUtils {

    public static int getImageWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getImageHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Dividing by density turns px into dp: a 1080 px wide screen at density 3 gives 360 dp.
        return metrics.widthPixels / metrics.density;
    }

    public static float getExpressHeight(Context context, int heightPx) {
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}
