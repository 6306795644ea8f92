/*
 * Binds the quick-post window's pager and page-dot views from the given root view, and clears them
 * again on unbind. The constructor must run before unbind, and unbind may run only once.
 */
package net.duohuo.magappx.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;

public class InfoQuickPostWindow_ViewBinding implements Unbinder {
  private InfoQuickPostWindow target;

  @UiThread
  public InfoQuickPostWindow_ViewBinding(InfoQuickPostWindow target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.dotView = Utils.findRequiredViewAsType(source, R.id.dots, "field 'dotView'", PageDotView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoQuickPostWindow target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.dotView = null;
  }
}
