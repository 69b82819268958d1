/*
 * Binds the top bar, progress WebView and banner container of ArticleDetailActivity by id; each
 * lookup throws if the view is missing or of the wrong class.
 */
package learn.drive.oseven.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;
import learn.drive.oseven.view.ProgressWebView;

/** @noinspection ALL*/
public class ArticleDetailActivity_ViewBinding implements Unbinder {
    /**
     * The banner is typed as ViewGroup, so any container in the layout with this id is accepted.
     */
    public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
        target.topBar=Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView=Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView=Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    /**
     * No cleanup; the view references stay set.
     */
    @Override
    public void unbind() {
    }
}
