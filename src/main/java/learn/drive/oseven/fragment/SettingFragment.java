/*
 * Builds the settings screen: a titled top bar, a toggle icon for personalised recommendations,
 * and entries for feedback and two privacy pages. The toggle's state lives in AdManager2. The icon
 * is set from that state in initView and flipped in viewClick, so the icon and the stored flag
 * stay in step. viewClick is one shared click handler that tells the four views apart by id.
 */
package learn.drive.oseven.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;
import learn.drive.oseven.ad.AdManager2;
import learn.drive.oseven.activty.FeedbackActivity;
import learn.drive.oseven.activty.PrivacyActivity;
import learn.drive.oseven.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");


        // The icon is chosen from the stored flag, so it shows the current setting each time the
        // view is built.
        if (AdManager2.isPersonalRecommendEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
         // The toggle is shown only when the channel string resource equals one specific value;
         // for any other channel it is GONE and takes no space.
         String channel = getString(R.string.channel);
         if ("vivo".equals(channel)) {
             qib_user_notice.setVisibility(View.VISIBLE);
         } else {
             qib_user_notice.setVisibility(View.GONE);
         }
    }

    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.qib_user_notice:
                // The current flag is read again at click time rather than cached, so the toggle
                // always inverts whatever AdManager2 holds now.
                if (AdManager2.isPersonalRecommendEnabled()) {
                    //关闭
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    // The icon changes before the flag is written; both happen in the same click,
                    // so they end up matching.
                    AdManager2.setPersonalRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    //开启
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager2.setPersonalRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // Both privacy entries open the same activity; the int argument (1 here, 0 below)
                // is what makes them show different pages.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            default:
                break;
        }
    }
}
