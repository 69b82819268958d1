/*
 * Shows an article in a WebView. initData reads the title and link from the intent, gets the HTML
 * through HtmlUtils.readHtml, and hands it to loadArticle. loadArticle rewrites the HTML on a
 * background thread with Jsoup, making images full width and removing link targets. It then posts
 * back to the UI thread to close the loading dialog and display the result, and a banner ad is
 * shown alongside.
 */
package learn.drive.oseven.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;
import learn.drive.oseven.ad.AdBaseActivity;
import learn.drive.oseven.util.HtmlUtils;
import learn.drive.oseven.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * 加载文章主体
     */
    private void loadArticle(String resp) {
        // Shown before the worker starts and dismissed only inside the posted runnable, after
        // parsing finishes.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document parse = Jsoup.parse(resp);
                //调整正文图片宽度
                Elements elementsByTag = parse.getElementsByTag("img");
                for (Element element : elementsByTag) {
                    // Inline styles are removed first so that fixed sizes in them cannot override
                    // the 100% width and auto height set next.
                    element.removeAttr("style");
                    element.attr("width", "100%")
                            .attr("height", "auto");
                }
                //把超链接都去除
                Elements elementsByTag1 = parse.getElementsByTag("a");
                for (Element element : elementsByTag1) {
                    // Removing href keeps the link text but makes links inert, so taps do not
                    // navigate away from the article.
                    element.removeAttr("href");
                }

                final String body = parse.html();
                // View and WebView calls must run on the UI thread, so the result is posted
                // through topBar instead of touching webView from this worker.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // With a null base URL the page is treated as about:blank, so relative
                        // image or link paths in the HTML have no site to resolve against.
                        webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String mingzi = getIntent().getStringExtra("mingzi");
        String lianjie = getIntent().getStringExtra("lianjie");
        // Runs on the UI thread before loadArticle; only the Jsoup rewriting below happens in the
        // background.
        String neirong = HtmlUtils.readHtml(lianjie);
        loadArticle(neirong);
        topBar.setTitle(mingzi);

        // bannerView2 has no bound field and is found by id here.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
