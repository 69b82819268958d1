/*
 * Gives QMUIFragment subclasses a shared view setup, one-time data loading and an info tip. N
 * inflates the layout from getLayoutId, binds it with ButterKnife and calls initView. Y calls
 * initData only the first time it runs on this instance. onDestroy unregisters from the default
 * EventBus when registered and cancels any dialogs.
 */
package learn.drive.oseven.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    protected FragmentActivity activity;
    private QMUITipDialog progressDialog;
    private QMUITipDialog tipDialog;

    /**
     * 关闭对话框
     */
    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();

    @Override
    protected View N() {
        // activity is refreshed on each call. Inflating with a null parent means the root's layout
        // parameters are not resolved against a container.
        activity = getActivity();
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected void initView() {
    }

    /**
     * Per-instance flag that keeps later Y calls from repeating initData.
     */
    private boolean firstLoad = true;

    @Override
    protected void Y(View view) {
        super.Y(view);
        //防止多次初始化initData函数里的东西
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    protected void initData() {
    }

    protected void showTip(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();
        // Closes the tip after 1000 ms, acting on whichever dialog tipDialog holds by then.
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    protected void onPermissionSettingBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 calls onPermissionSettingBack.
        if (requestCode == 1025) {
            //从权限设置页面返回
            onPermissionSettingBack();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
