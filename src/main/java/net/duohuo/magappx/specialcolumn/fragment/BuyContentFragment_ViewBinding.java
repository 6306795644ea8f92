/*
 * Butter Knife binding for BuyContentFragment: the constructor finds the list view and the
 * empty-box stub in the source view and stores them in the fragment. unbind nulls both fields and
 * drops the fragment.
 */
package net.duohuo.magappx.specialcolumn.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class BuyContentFragment_ViewBinding implements Unbinder {
  private BuyContentFragment target;

  @UiThread
  public BuyContentFragment_ViewBinding(BuyContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or has the wrong
    // type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyContentFragment target = this.target;
    // Clearing target on the first unbind makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.stub = null;
  }
}
