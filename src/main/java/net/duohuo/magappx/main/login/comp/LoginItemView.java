/*
 * Vertical LinearLayout that inflates login_item_view into itself and binds its child views with
 * ButterKnife, adding no behaviour beyond that.
 */
package net.duohuo.magappx.main.login.comp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.duohuo.magapp.R;

/**
 * 账号和验证码的输入框, 带获取验证码和清除按钮
 */
public class LoginItemView extends LinearLayout {

    EditText phoneV;
    EditText codeV;
    TextView getCodeV;
    ImageView iconPhoneV;
    ImageView iconCodeV;
    View clearPhoneV;
    View clearCodeV;

    public LoginItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.login_item_view, this);
        // Must follow inflate, because binding looks views up among the children just added.
        ButterKnife.bind(this, this);
    }
}
