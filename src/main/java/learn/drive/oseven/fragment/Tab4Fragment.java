/*
 * Shows a screen with a top bar titled in initView and a bound RecyclerView list.
 */
package learn.drive.oseven.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;
import learn.drive.oseven.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        // The title is the only view set up here.
        topbar.setTitle("语录");

    }

    @Override
    protected void onPostInit() {

    }
}
