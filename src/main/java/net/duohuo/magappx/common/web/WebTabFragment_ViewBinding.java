/*
 * Fills and clears the fragment's four view fields. The constructor looks up each id in the
 * inflated view and casts it to the field's type, and a missing view or a wrong type fails at
 * once. The unbind method sets the fields back to null and can run only once.
 */
package net.duohuo.magappx.common.web;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.NavibarView;

public class WebTabFragment_ViewBinding implements Unbinder {
  private WebTabFragment target;

  @UiThread
  public WebTabFragment_ViewBinding(WebTabFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
    target.navibarView = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.navibar, "field 'navibarView'", NavibarView.class);
    target.normalNaviV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.navigator_bar, "field 'normalNaviV'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebTabFragment target = this.target;
    // A second unbind throws, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.navibarView = null;
    target.normalNaviV = null;
    target.swipeRefreshLayout = null;
  }
}
