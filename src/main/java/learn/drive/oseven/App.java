/*
 * Application subclass that sets up process-wide services before any screen starts. MultiDex is
 * installed in attachBaseContext. onCreate then publishes the singleton and initializes LitePal,
 * the Umeng SDK and other helpers in a fixed sequence.
 */
package learn.drive.oseven;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.e_2;
import com.umeng.commonsdk.UMConfigure;

import g.c.a.j_2;

import learn.drive.oseven.ad.AdConfig;
import learn.drive.oseven.util.UmengInitializer;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Null until onCreate runs; getInstance returns whatever is stored here.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes placed in secondary dex files can be loaded by the
        // initializers that follow.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDK calls below, so anything they run already sees a non-null
        // getInstance.
        instance = this;
        j_2.i(true);
        //初始化LitePal数据库
        LitePal.initialize(this);

        e_2.d(this);
        UmengInitializer.init(this);
        // Pre-initializes Umeng with the app key from AdConfig and the channel name read from the
        // string resource.
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }
}
