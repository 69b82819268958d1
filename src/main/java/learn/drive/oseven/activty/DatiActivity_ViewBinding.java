/*
 * Binds a DatiActivity to its inflated layout. The constructor looks up each view by ID, casts it
 * to the field's declared type and stores it straight into the activity's fields, then attaches
 * click listeners to two buttons. Both listeners call the same target.onViewClick, so that method
 * has to tell the buttons apart by the clicked view's ID. Every lookup is required, so the layout
 * must already contain all of these views when the constructor runs.
 */
package learn.drive.oseven.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;

public class DatiActivity_ViewBinding implements Unbinder {

    public DatiActivity_ViewBinding(final DatiActivity target, View source) {

        // Each required lookup throws if the ID is absent or the view has another type; the quoted
        // string names the field in that error message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        // Slots A to D follow one pattern: a LinearLayout container here, then a TextView and an
        // ImageView for each slot below.
        target.cbA = Utils.findRequiredViewAsType(source, R.id.cbA, "field 'cbA'", LinearLayout.class);
        target.cbB = Utils.findRequiredViewAsType(source, R.id.cbB, "field 'cbB'", LinearLayout.class);
        target.cbC = Utils.findRequiredViewAsType(source, R.id.cbC, "field 'cbC'", LinearLayout.class);
        target.cbD = Utils.findRequiredViewAsType(source, R.id.cbD, "field 'cbD'", LinearLayout.class);
        target.optionA = Utils.findRequiredViewAsType(source, R.id.optionA, "field 'optionA'", TextView.class);
        target.optionAIcon = Utils.findRequiredViewAsType(source, R.id.optionAIcon, "field 'optionAIcon'", ImageView.class);
        target.optionB = Utils.findRequiredViewAsType(source, R.id.optionB, "field 'optionB'", TextView.class);
        target.optionBIcon = Utils.findRequiredViewAsType(source, R.id.optionBIcon, "field 'optionBIcon'", ImageView.class);
        target.optionC = Utils.findRequiredViewAsType(source, R.id.optionC, "field 'optionC'", TextView.class);
        target.optionCIcon = Utils.findRequiredViewAsType(source, R.id.optionCIcon, "field 'optionCIcon'", ImageView.class);
        target.optionD = Utils.findRequiredViewAsType(source, R.id.optionD, "field 'optionD'", TextView.class);
        target.optionDIcon = Utils.findRequiredViewAsType(source, R.id.optionDIcon, "field 'optionDIcon'", ImageView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);

        // Only ViewGroup is required here, so the layout may use any container type for this ID.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);

        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been dispatched, so a quick double tap reaches onViewClick once.
        View view = Utils.findRequiredView(source, R.id.tvPre, "method 'onViewClick'");

        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override

            public void doClick(View v) {

                target.onViewClick(v);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClick'");

        view2.setOnClickListener(new DebouncingOnClickListener(){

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
