/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * that start() sets: 0 selects the policy and any other value the agreement. The policy is fetched
 * from the server and falls back to a bundled asset page when the reply lacks content or the
 * request fails; the agreement always comes from an asset. After each page finishes loading, two
 * JavaScript calls pass the company and app names into the page.
 */
package learn.drive.oseven.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import io.reactivex.rxjava3.observers.DisposableObserver;

import l.f.i.p;

import learn.drive.oseven.R;
import learn.drive.oseven.base.BaseActivity;
import learn.drive.oseven.entity.PolicyModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    WebView webView;

    /**
     * A progress dialog is shown for the request, and every callback dismisses it, so it closes on
     * success, completion or error.
     */
    private void loadPolicy() {
        showLoading("加载中...");
        p request = p.n("api/getPolicy");
        request.d("umengid", "learn.drive.oseven");
        request.b(PolicyModel.class).to(h_2.c(this)).a(new DisposableObserver<PolicyModel>() {
            @Override
            public void onNext(PolicyModel result) {
                PrivacyActivity.this.dismissProgressDialog();
                // Server content is used only when the code equals SUCCESSCODE, obj is present and
                // privContent is non-empty. The text is run through Html.fromHtml, and that text
                // form is what the WebView loads as HTML.
                if (result.code == PolicyModel.SUCCESSCODE && result.obj != null && !TextUtils.isEmpty(result.obj.privContent)) {
                    webView.loadDataWithBaseURL(null, Html.fromHtml(result.obj.privContent).toString(), "text/html", "UTF-8", null);
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onComplete() {
                PrivacyActivity.this.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable exception) {
                PrivacyActivity.this.dismissProgressDialog();
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PrivacyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0, so the policy is shown.
        int type = getIntent().getIntExtra("type", 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // JavaScript must be enabled for the evaluateJavascript calls below. They run on every
        // finished page, whether server or asset, and their results are ignored.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.evaluateJavascript("setCompany('" + PrivacyActivity.this.getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
                webView.evaluateJavascript("textModify('" + PrivacyActivity.this.getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPolicy();
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }
}
