package learn.drive.oseven.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.umeng.commonsdk.UMConfigure;

/**
 * Analytics setup that must run before UMConfigure.preInit.
 */
public class UmengInitializer {

    /**
     * The flag comes from the installed app's info, so any debuggable build logs.
     */
    public static void init(Context context) {
        // Logs only in a debuggable build.
        UMConfigure.setLogEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
