/*
 * Screen that takes free-text feedback plus a contact number. Submitting requires both fields to
 * be non-empty; it then shows a tip, clears the content and closes the screen.
 * FeedbackActivity_ViewBinding fills its fields and routes the submit button's click here.
 */
package learn.drive.oseven.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;
import learn.drive.oseven.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.etphonenum)
    EditText etphonenum;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("建议反馈");
        // The back action sits on a right-side image button, and its listener only calls finish.
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            // Both fields are checked, so a phone number with empty content, or the reverse, is
            // rejected with the same tip and nothing is cleared.
            if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())) {
                showFailTip(etContent, "请先填写意见或者联系方式");
                return;
            }
            showSuccessTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }
}
