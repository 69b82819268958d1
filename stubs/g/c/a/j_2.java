/*
 * Stand-in for the permission helper (not served by any registry). A request reports the
 * present state of its permissions as the system holds it; l() opens the settings page of a
 * permission with request code 1025.
 */
package g.c.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    private static boolean debug;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private j_2(Activity activity) {
        this.activity = activity;
    }

    public static void i(boolean debugMode) {
        debug = debugMode;
    }

    public static j_2 m(Activity activity) {
        return new j_2(activity);
    }

    public static boolean d(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void l(Activity activity, String permission) {
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
        }
        Intent intent = new Intent(action, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 1025);
    }

    public j_2 g(String permission) {
        permissions.add(permission);
        return this;
    }

    public void h(d_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Nothing is asked of the user: any permission not already held goes straight to denied,
        // where the library first shows the system prompt.
        for (String permission : permissions) {
            (d(activity, permission) ? granted : denied).add(permission);
        }
        if (debug) {
            Log.d("Permissions", "granted " + granted + ", denied " + denied);
        }
        if (!granted.isEmpty()) {
            callback.a(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // never is always false here; the library passes true when a permission was denied for
            // good.
            callback.b(denied, false);
        }
    }
}
