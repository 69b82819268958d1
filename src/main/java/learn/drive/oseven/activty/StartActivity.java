/*
 * Entry screen that gates the app on the privacy dialog. If PrivacyDialogHelper reports that it
 * showed the dialog, agreeing opens LauncherActivity and refusing just closes the screen; if no
 * dialog was needed, LauncherActivity opens at once.
 */
package learn.drive.oseven.activty;

import android.content.Intent;

import learn.drive.oseven.R;
import learn.drive.oseven.base.BaseActivity;
import learn.drive.oseven.view.PrivacyDialogHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {

        boolean showDialog = PrivacyDialogHelper.showIfNeeded(this, new PrivacyDialogHelper.PrivacyDialogListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(hostActivity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        });

        if (!showDialog) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
