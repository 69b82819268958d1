/*
 * Gives activities a shared setup and tip-dialog helpers. onCreate runs a fixed order: status bar
 * mode, context fields, enter animation, the onPreCreate hook, the subclass layout from
 * getLayoutId, ButterKnife binding, then initData. Success, fail and warning tips share the
 * tipDialog field and close themselves after one second. showLoading keeps a separate
 * progressDialog, which dismissProgressDialog closes. onDestroy unregisters the subclass from the
 * default EventBus if needed and cancels both dialogs.
 */
package learn.drive.oseven.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.b;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import learn.drive.oseven.R;

public abstract class BaseActivity extends b {
    /**
     * Both context and hostActivity point to this activity, and they stay null until onCreate
     * assigns them.
     */
    protected Context context;
    protected BaseActivity hostActivity;

    private QMUITipDialog progressDialog;
    private QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //是否是白色状态栏
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        this.context = this;
        this.hostActivity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Runs before setContentView, so subclasses can act on the window before the layout is
        // inflated. ButterKnife must follow setContentView so the bound views exist, and initData
        // comes last so it can use them.
        onPreCreate();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 是否是白色状态栏 ，默认为false，子类可覆盖
     */
    protected boolean isLightStatusBar() {
        return false;
    }


    protected void onPreCreate() {
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the back_enter/back_exit pair replaces the default closing
        // animation.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void showSuccessTip(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();
        // The delayed dismiss reads the tipDialog field when it fires 1000 ms later, so it closes
        // whichever tip the field holds then; view only supplies the message queue.
        view.postDelayed(this::dismissTipDialog, 1000);
    }


    protected void showLoading(String msg) {
        // The field is replaced by each call, and dismissProgressDialog acts only on the latest
        // dialog.
        progressDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        progressDialog = builder.create();
        progressDialog.show();
    }

    protected void showFailTip(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // Fail, success and warning tips differ only in the icon type passed to setIconType.
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(this::dismissTipDialog, 1000);
    }


    protected void showWarningTip(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    protected void onPermissionSettingBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 leads to onPermissionSettingBack; every other result just reaches
        // super.
        if (requestCode == 1025) {
            //从权限设置页面返回
            onPermissionSettingBack();
        }
    }

    @Override
    protected void onDestroy() {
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
