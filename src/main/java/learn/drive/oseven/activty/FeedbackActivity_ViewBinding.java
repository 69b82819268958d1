package learn.drive.oseven.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;

/**
 * Binds the feedback form fields and routes submit clicks to onViewClick.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {

        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etphonenum = c.c(source, R.id.etphonenum, "field 'etphonenum'", EditText.class);

        // Only btnSubmit gets a listener, which matches the single id that onViewClick checks.
        View view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");

        view.setOnClickListener(new b(){

            @Override

            public void a(View v) {

                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
