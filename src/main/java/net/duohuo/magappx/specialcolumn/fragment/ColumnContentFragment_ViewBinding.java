/*
 * Butter Knife binding for ColumnContentFragment: the constructor finds the web view by id in the
 * source view and stores it in mWebView. unbind nulls that field and drops the fragment reference.
 */
package net.duohuo.magappx.specialcolumn.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LyWebView;

public class ColumnContentFragment_ViewBinding implements Unbinder {
  private ColumnContentFragment target;

  @UiThread
  public ColumnContentFragment_ViewBinding(ColumnContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", LyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnContentFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
