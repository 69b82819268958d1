/*
 * Binds SettingFragment's top bar and notice icon by id and routes clicks on the notice icon and
 * the feedback, policy and layoutPrivacy views to the fragment's single viewClick method. It keeps
 * the root view so that unbind can find the same four views again and detach their listeners.
 */
package learn.drive.oseven.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can look the clickable views up again.
   */
  private View source;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.source = source;
    target.topBar = Utils.findRequiredViewAsType(source,
        R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // The notice icon is both a field and a click target, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view,
        R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The feedback, policy and privacy views have click handlers but no fields, so they are only
    // looked up to attach listeners.
    view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Releases the click listeners bound above.
    for (int id : new int[] {R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy}) {
      // This uses the same ids that were bound in the constructor; an id added there must also be
      // added here, or its listener stays attached.
      source.findViewById(id).setOnClickListener(null);
    }
  }
}
