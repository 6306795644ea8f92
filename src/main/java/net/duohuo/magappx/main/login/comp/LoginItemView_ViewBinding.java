/*
 * Butter Knife binding that looks up seven child views of a LoginItemView by id when constructed,
 * assigns them to the view's fields, and clears them again on unbind. Five lookups also check the
 * view's type, while the two clear buttons are kept as plain Views.
 */
package net.duohuo.magappx.main.login.comp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LoginItemView_ViewBinding implements Unbinder {
  private LoginItemView target;

  @UiThread
  public LoginItemView_ViewBinding(LoginItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout must hold every one of these ids.
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", EditText.class);
    target.codeV = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeV'", EditText.class);
    target.getCodeV = Utils.findRequiredViewAsType(source, R.id.getcode, "field 'getCodeV'", TextView.class);
    target.iconPhoneV = Utils.findRequiredViewAsType(source, R.id.icon_phone, "field 'iconPhoneV'", ImageView.class);
    target.iconCodeV = Utils.findRequiredViewAsType(source, R.id.icon_code, "field 'iconCodeV'", ImageView.class);
    target.clearPhoneV = Utils.findRequiredView(source, R.id.clearphone, "field 'clearPhoneV'");
    target.clearCodeV = Utils.findRequiredView(source, R.id.clearcode, "field 'clearCodeV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginItemView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneV = null;
    target.codeV = null;
    target.getCodeV = null;
    target.iconPhoneV = null;
    target.iconCodeV = null;
    target.clearPhoneV = null;
    target.clearCodeV = null;
  }
}
