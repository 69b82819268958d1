/*
 * About screen: sets a fixed title, adds a top-bar button that closes the activity, and shows a
 * fixed version string.
 */
package learn.drive.oseven.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;
import learn.drive.oseven.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        // The right-side button uses the back icon and simply finishes this activity through
        // onBackClick.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view ->
                onBackClick(view));
        // The version label is a literal and must be edited by hand here.
        version.setText("V1.1");
    }
}
