/*
 * Butter Knife binding for BuyColumnFragment: the constructor finds the recycler view and the
 * empty-box stub in the source view and stores them in the fragment's fields. unbind clears those
 * fields and this binding's reference to the fragment.
 */
package net.duohuo.magappx.specialcolumn.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;

public class BuyColumnFragment_ViewBinding implements Unbinder {
  private BuyColumnFragment target;

  @UiThread
  public BuyColumnFragment_ViewBinding(BuyColumnFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", MagScollerRecyclerView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyColumnFragment target = this.target;
    // Clearing target on the first unbind makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stub = null;
  }
}
