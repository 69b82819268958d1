package learn.drive.oseven.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;

/**
 * All three images share one onClick method. The handler tells them apart by view id, so these ids
 * must match the cases in onPostInit.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
  private View source;

  /**
   * The root view is kept so that unbind can find the three images again.
   */
  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.source = source;
    target.topbar = Utils.findRequiredViewAsType(source,
        R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    // Each image is both a field and a click target, so it is looked up as a View, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.i1, "field 'i1' and method 'onClick'");
    target.i1 = Utils.castView(view,
        R.id.i1, "field 'i1'", ImageView.class);
    // The debouncing listener drops rapid repeat taps before they reach onClick, so a double tap
    // does not record the view twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.i2, "field 'i2' and method 'onClick'");
    target.i2 = Utils.castView(view,
        R.id.i2, "field 'i2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.i3, "field 'i3' and method 'onClick'");
    target.i3 = Utils.castView(view,
        R.id.i3, "field 'i3'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Releases the click listeners bound above.
    for (int id : new int[] {R.id.i1, R.id.i2, R.id.i3}) {
      // These ids mirror the three bound in the constructor; a new clickable image needs adding to
      // both.
      source.findViewById(id).setOnClickListener(null);
    }
  }
}
