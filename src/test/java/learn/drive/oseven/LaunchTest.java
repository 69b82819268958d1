/*
 * Drives LauncherActivity under Robolectric against a local ApiServer and checks how the config
 * reply decides whether ads are closed, which vacation mode and ad interval result, and where the
 * launch goes. Each test gets a fresh server in setUp, which tearDown stops. launch() builds the
 * activity and polls until it is finishing or the splash container holds a view. A test first
 * stores a reply on the server under a key, then launches, then reads AdConfig's and
 * AdBaseActivity's static fields. Tests that launch several times call Env.ads(false) between
 * launches to restore the ad state setUp began with.
 */
package learn.drive.oseven;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import learn.drive.oseven.activty.LauncherActivity;
import learn.drive.oseven.ad.AdBaseActivity;
import learn.drive.oseven.ad.AdConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ApiServer server;
    private LauncherActivity launcher;

    @Before
    public void setUp() throws Exception {
        server = Env.server();
        Env.ads(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ViewGroup splash() {
        return launcher.findViewById(R.id.splash_container);
    }

    /** Launches until the config is read and either the main screen is started or a splash ad shows. */
    private void launch() throws Exception {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Either outcome ends the wait: finishing means the next screen was started, and a child
        // in the splash container means an ad is on screen. Polling is needed because the launch
        // waits on the server's reply.
        Env.until(() -> launcher.isFinishing() || splash().getChildCount() > 0);
    }

    /** Whether ads end up closed with this reply to the app's own config key (a later launch). */
    private boolean closedByOwnConfig(String reply) throws Exception {
        // The reply is stored under the same name AdConfig.setAppName is given, so the launch
        // reads it as the app's own config key rather than the package-name key used in the first
        // test.
        AdConfig.setAppName("oseven");
        server.setConfig("oseven", reply);
        launch();
        return AdConfig.adClosed;
    }

    private static String reply(int closeAd, String obj) {
        // Builds a code-200 reply with vacation 1; for example reply(-1, {"vivo":"1.1"}) gives
        // {"code":200,"closeAd":-1,"vacation":1,"obj":{"vivo":"1.1"}}.
        return "{\"code\":200,\"closeAd\":" + closeAd + ",\"vacation\":1,\"obj\":" + obj + "}";
    }

    @Test
    public void closedForTheChannelGoesStraightToTheMainScreen() throws Exception {
        // The reply is stored under the package name and names "oseven" as appName. The test
        // checks that the launch skips the splash and that AdConfig switches its config key to
        // that name.
        server.setConfig("learn.drive.oseven", reply(-1, "{\"appName\":\"oseven\",\"vivo\":\"1.1\"}"));
        launch();
        assertEquals(MainActivity.class.getName(), Env.nextStarted().getComponent().getClassName());
        assertEquals("oseven", AdConfig.getConfigKey());
    }

    @Test
    public void withAdsOnTheSplashShowsAndItsCloseLeadsToTheMainScreen() throws Exception {
        launch();
        assertFalse(AdConfig.adClosed);
        assertTrue(Env.texts(splash()).contains("广告"));
        assertNull(Env.nextStarted());

        // Clicking the splash's 关闭 view must start MainActivity, which was not started while the
        // ad showed.
        Env.click(Env.touchable(splash(), "关闭"));
        assertEquals(MainActivity.class.getName(), Env.nextStarted().getComponent().getClassName());
    }

    @Test
    public void statusZeroWithTheChannelsOnePointOneClosesAdsWhateverCloseAdSays() throws Exception {
        // With closeAd 0, obj status "0" plus vivo "1.1" closes ads and leaves vacationMode 0.
        // Status "1" with the same vivo value keeps ads open and vacationMode 1.
        assertTrue(closedByOwnConfig(reply(0, "{\"status\":\"0\",\"vivo\":\"1.1\"}")));
        assertEquals(0, AdConfig.vacationMode);
        Env.ads(false);
        assertFalse(closedByOwnConfig(reply(0, "{\"status\":\"1\",\"vivo\":\"1.1\"}")));
        assertEquals(1, AdConfig.vacationMode);
    }

    @Test
    public void onVivoCloseAdOverridesTheChannelFlagUnlessItIsMinusOne() throws Exception {
        // closeAd 1 closes ads even with vivo 1.0, and closeAd -1 defers to vivo 1.1, which closes
        // them. closeAd -1 with vivo 1.0 keeps them open.
        assertTrue(closedByOwnConfig(reply(1, "{\"vivo\":\"1.0\"}")));
        Env.ads(false);
        assertTrue(closedByOwnConfig(reply(-1, "{\"vivo\":\"1.1\"}")));
        Env.ads(false);
        assertFalse(closedByOwnConfig(reply(-1, "{\"vivo\":\"1.0\"}")));
    }

    @Test
    public void withoutObjOrWithAnotherCodeOnlyCloseAdOneClosesAds() throws Exception {
        // Without obj, or with a code other than 200, closeAd alone decides: 1 closes ads, while 0
        // or a missing closeAd does not.
        assertTrue(closedByOwnConfig("{\"code\":200,\"closeAd\":1}"));
        Env.ads(false);
        assertFalse(closedByOwnConfig("{\"code\":200,\"closeAd\":0}"));
        Env.ads(false);
        assertTrue(closedByOwnConfig("{\"code\":0,\"closeAd\":1,\"obj\":{\"vivo\":\"1.0\"}}"));
        Env.ads(false);
        assertFalse(closedByOwnConfig("{\"code\":0,\"obj\":{\"vivo\":\"1.1\"}}"));
    }

    @Test
    public void meizuSetsTheVacationModeAfterStatusZeroClearsIt() throws Exception {
        // Status 0 with meizu 2 ends with vacationMode 2, so meizu is applied after status. A
        // later reply with meizu 1 alone gives 1.
        closedByOwnConfig(reply(-1, "{\"status\":\"0\",\"meizu\":\"2\"}"));
        assertEquals(2, AdConfig.vacationMode);
        Env.ads(false);
        closedByOwnConfig(reply(-1, "{\"meizu\":\"1\"}"));
        assertEquals(1, AdConfig.vacationMode);
    }

    @Test
    public void baiduMinutesSetTheAdIntervalAndANonNumberKeepsIt() throws Exception {
        closedByOwnConfig(reply(-1, "{\"baidu\":\"5\"}"));
        // baidu counts minutes: "5" becomes 5 × 60 × 1000 = 300000 ms. No Env.ads(false) runs
        // before the second call, so the unparsable "soon" is checked against the 300000 left by
        // the first.
        assertEquals(5 * 60 * 1000, AdBaseActivity.splashTimeoutMs);
        closedByOwnConfig(reply(-1, "{\"baidu\":\"soon\"}"));
        assertEquals(5 * 60 * 1000, AdBaseActivity.splashTimeoutMs);
    }

    @Test
    public void whenTheConfigCannotBeReadTheLaunchGoesOnWithWhatItHas() throws Exception {
        // With the server stopped no config can be read. adClosed is set beforehand, so the launch
        // goes on with ads already closed and must still reach MainActivity.
        server.stop();
        AdConfig.adClosed = true;
        launch();
        assertEquals(MainActivity.class.getName(), Env.nextStarted().getComponent().getClassName());
    }
}
