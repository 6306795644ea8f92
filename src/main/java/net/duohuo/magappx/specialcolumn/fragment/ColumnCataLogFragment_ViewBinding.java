/*
 * Binding in ButterKnife's generated style. It finds the required MagListView with id listview in
 * the source view and stores it in the fragment's listView field. unbind clears that field and may
 * run only once; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.specialcolumn.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ColumnCataLogFragment_ViewBinding implements Unbinder {
  private ColumnCataLogFragment target;

  @UiThread
  public ColumnCataLogFragment_ViewBinding(final ColumnCataLogFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnCataLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
