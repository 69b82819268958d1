/*
 * Fills FeedbackActivity's top bar and two EditText fields from the inflated layout, and wires the
 * submit button so its clicks reach onViewClick through a debouncing listener. Every lookup is
 * required, so a missing or wrongly typed view makes construction throw.
 */
package learn.drive.oseven.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etphonenum = Utils.findRequiredViewAsType(source, R.id.etphonenum, "field 'etphonenum'", EditText.class);

        // The view passed to doClick is the submit button itself, which is what lets onViewClick
        // match it by ID.
        View view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");

        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override

            public void doClick(View v) {

                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
