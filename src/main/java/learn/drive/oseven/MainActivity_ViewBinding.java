/*
 * ButterKnife-style binder that fills MainActivity's three view fields from the given root view,
 * each looked up by id and checked for type.
 */
package learn.drive.oseven;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/** @noinspection ALL*/
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is missing or the view has another class, so the layout must
     * contain all three ids.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        target.viewPager=Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.tabSegment=Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
        target.bannerView=Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * Does nothing: the bound fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
