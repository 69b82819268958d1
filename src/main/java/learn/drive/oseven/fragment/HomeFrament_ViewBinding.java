/*
 * Connects HomeFrament's five view fields to the views in an inflated layout by id, using
 * ButterKnife's required-view lookup, which throws if an id is missing or the view has the wrong
 * type.
 */
package learn.drive.oseven.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import learn.drive.oseven.R;

public class HomeFrament_ViewBinding implements Unbinder {
  /**
   * The fields are set directly on target, so they must stay non-private in HomeFrament.
   */
  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    target.list = Utils.findRequiredViewAsType(source,
        R.id.list, "field 'list'", RecyclerView.class);
    target.list1 = Utils.findRequiredViewAsType(source,
        R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source,
        R.id.list2, "field 'list2'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source,
        R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.btnList = Utils.findRequiredViewAsType(source,
        R.id.btnList, "field 'btnList'", RecyclerView.class);
  }

  /**
   * No listeners are set here, so there is nothing to release on unbind.
   */
  @Override
  public void unbind() {
  }
}
