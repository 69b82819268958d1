/*
 * Checks the settings page, the feedback form, the privacy and agreement pages and the about
 * screen, with ads off and a fresh ApiServer per test. The settings page is tab 3 of MainActivity,
 * and its rows start FeedbackActivity or PrivacyActivity with a type extra. privacy(type) launches
 * PrivacyActivity and waits until its WebView has loaded either a URL or data.
 */
package learn.drive.oseven;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import apiserver.ApiServer;
import learn.drive.oseven.activty.AboutActivity;
import learn.drive.oseven.activty.FeedbackActivity;
import learn.drive.oseven.activty.PrivacyActivity;
import learn.drive.oseven.ad.AdManager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The asset page the policy screen falls back to when the server gives no policy text.
     */
    private static final String BUNDLED_POLICY = "file:///android_asset/privacy_policy.html";

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        Env.ads(false);
        server = Env.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int icon(ImageView view) {
        // The resource id the drawable was created from, used to tell the open and close switch
        // icons apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theSwitchFlipsPersonalRecommendationAndTheRowsOpenTheirScreens() throws Exception {
        View settings = Env.page(Env.launch(MainActivity.class), 3);
        ImageView toggle = settings.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, icon(toggle));

        // Each click flips AdManager2's personal-recommendation flag and swaps the icon, so two
        // clicks return to the starting "on" state.
        Env.click(toggle);
        assertFalse(AdManager2.isPersonalRecommendEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, icon(toggle));
        Env.click(toggle);
        assertTrue(AdManager2.isPersonalRecommendEnabled());
        assertEquals(R.mipmap.icon_set_notice_open, icon(toggle));

        Env.click(settings.findViewById(R.id.feedback));
        assertEquals(FeedbackActivity.class.getName(), Env.nextStarted().getComponent().getClassName());
        Env.click(settings.findViewById(R.id.policy));
        // The policy row opens type 1, which privacy(1) shows to be the bundled agreement. The
        // privacy row opens type 0, the server's policy.
        assertEquals(1, Env.nextStarted().getIntExtra("type", -1));
        Env.click(settings.findViewById(R.id.layoutPrivacy));
        assertEquals(0, Env.nextStarted().getIntExtra("type", -1));
    }

    @Test
    public void feedbackClosesOnlyWithBothFieldsFilledAndTipsShowFailOrSuccess() throws Exception {
        FeedbackActivity feedback = Env.launch(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.etContent)).setText("多些科目三的题");
        // Content alone is refused: the activity stays open and the tip shows an error icon. With
        // a contact number as well, submitting finishes the activity with a success tip.
        Env.click(feedback.findViewById(R.id.btnSubmit));
        assertFalse(feedback.isFinishing());
        assertTrue(Env.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先填写意见或者联系方式"));
        assertEquals(R.attr.qmui_skin_support_tip_dialog_icon_error_src, Env.tipIcon());

        ((EditText) feedback.findViewById(R.id.etphonenum)).setText("13800000000");
        Env.click(feedback.findViewById(R.id.btnSubmit));
        assertTrue(feedback.isFinishing());
        assertEquals(R.attr.qmui_skin_support_tip_dialog_icon_success_src, Env.tipIcon());
    }

    private ShadowWebView privacy(int type) throws Exception {
        Activity activity = Env.launch(new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type));
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView));
        // Either a loaded URL or loaded data ends the wait, so one helper serves both the bundled
        // agreement and the server's policy text.
        Env.until(() -> webView.getLastLoadedUrl() != null || webView.getLastLoadDataWithBaseURL() != null);
        return webView;
    }

    @Test
    public void thePolicyComesFromTheServerAndTheAgreementIsBundled() throws Exception {
        // Type 0 loads the server's policy text as data, while type 1 loads the bundled agreement
        // URL.
        assertTrue(privacy(0).getLastLoadDataWithBaseURL().data.contains("本应用不收集您的个人身份信息"));
        assertEquals("file:///android_asset/user_agreement.html", privacy(1).getLastLoadedUrl());
    }

    @Test
    public void thePolicyFallsBackToTheBundledPage() throws Exception {
        // An empty policy, a removed policy (the server then answers code 0) and a stopped server
        // must each end on the bundled policy page.
        server.setPolicy("learn.drive.oseven", "");
        assertEquals(BUNDLED_POLICY, privacy(0).getLastLoadedUrl());
        server.setPolicy("learn.drive.oseven", null);
        assertEquals(BUNDLED_POLICY, privacy(0).getLastLoadedUrl());
        server.stop();
        assertEquals(BUNDLED_POLICY, privacy(0).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsItsTitleAndVersion() throws Exception {
        AboutActivity about = Env.launch(AboutActivity.class);
        assertTrue(Env.texts(about).contains("关于我们"));
        assertTrue(Env.texts(about).contains("V1.1"));
    }
}
