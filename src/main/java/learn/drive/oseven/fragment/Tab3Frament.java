/*
 * Builds the quiz entry screen: three remote images loaded with Glide, each opening DatiActivity
 * with its own type and title. A click only stores the tapped view and calls triggerPostInit.
 * onPostInit posts a task that picks the intent by the stored view's id, starts it, and clears the
 * stored view. The view ids i1, i2 and i3 must match between the click binding and the switch.
 */
package learn.drive.oseven.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;
import learn.drive.oseven.activty.DatiActivity;
import learn.drive.oseven.ad.AdFragment;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.i1)
    ImageView i1;
    @BindView(R.id.i2)
    ImageView i2;
    @BindView(R.id.i3)
    ImageView i3;
    /**
     * The last tapped image; null means no quiz is pending.
     */
    private View clickedView;
    /**
     * Built fresh in each run from the clicked id.
     */
    private Intent pendingIntent;

    @OnClick({R.id.i1, R.id.i2, R.id.i3})
    public void onClick(View v) {
        clickedView = v;
        // Opening is deferred; the view is only recorded here.
        triggerPostInit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("技巧问答");
        // Each image is loaded asynchronously into its ImageView, so the views can appear empty
        // until the download completes.
        Glide.with(getContext()).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg2.autotimes.com.cn%2Fnews%2F2021%2F11%2F1126_175755421993.jpg&refer=http%3A%2F%2Fimg2.autotimes.com.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1667957926&t=c8b53def0b01202d401c65b5c01a6d4e").into(i1);
        Glide.with(getContext()).load("https://img0.baidu.com/it/u=1377843324,3510808615&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500").into(i2);
        Glide.with(getContext()).load("https://img0.baidu.com/it/u=1658408546,414787637&fm=253&fmt=auto&app=138&f=JPEG?w=541&h=500").into(i3);
    }

    @Override
    protected void onPostInit() {
        // The task is posted to the top bar, which is always bound, and so runs on the UI thread
        // after the current frame's work.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    // Example: tapping i2 builds an intent with type 3 and the matching title;
                    // each image sends a different type value.
                    switch (clickedView.getId()) {
                        case R.id.i1:
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 1);
                            pendingIntent.putExtra("title", "基础题目");
                            break;
                        case R.id.i2:
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 3);
                            pendingIntent.putExtra("title", "倒车技巧");
                            break;
                        case R.id.i3:
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 4);
                            pendingIntent.putExtra("title", "趣味问答");
                            break;
                    }
                    startActivity(pendingIntent);
                }
                // Cleared so a later onPostInit without a new tap starts nothing.
                clickedView = null;
            }
        });
    }
}
