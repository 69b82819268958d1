/*
 * Connects Tab2Frament's four view fields to views in the inflated layout by id. The required-view
 * lookup throws when an id is missing or the view has the wrong type.
 */
package learn.drive.oseven.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    target.list = Utils.findRequiredViewAsType(source,
        R.id.list, "field 'list'", RecyclerView.class);
    // The list1 field is filled from the list2 id, which matches the annotation on the field.
    target.list1 = Utils.findRequiredViewAsType(source,
        R.id.list2, "field 'list1'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source,
        R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.btnList = Utils.findRequiredViewAsType(source,
        R.id.btnList, "field 'btnList'", RecyclerView.class);
  }

  /**
   * No listeners were attached, so unbind has nothing to undo.
   */
  @Override
  public void unbind() {
  }
}
