/*
 * Hosts one mail fragment chosen from the intent extras and hands the extras on as its arguments.
 * It also implements IMailCallback, opening the change-password page with the mail and code it is
 * given.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.callback.IMailCallback;
import net.duohuo.magappx.main.login.fragment.AccountFragment;
import net.duohuo.magappx.main.login.fragment.RegisterMailFragment;
import net.duohuo.magappx.main.login.fragment.VerifyMailFragment;

/**
 * 邮箱的页面, extras 交给其中的 fragment: 有验证码 (code) 时绑定已有账号, 有邮箱 (mail) 时注册, 否则验证邮箱;
 * 找回或修改密码时验证过的邮箱和验证码交给改密码的页面
 */
public class EmailActivity extends MagBaseActivity implements IMailCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        // Missing extras become an empty Bundle, which selects VerifyMailFragment.
        Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // code is checked first, so extras holding both code and mail open AccountFragment.
        Fragment fragment = args.containsKey("code") ? new AccountFragment() : args.containsKey("mail") ? new RegisterMailFragment() : new VerifyMailFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    @Override
    public void showResetPwdPage(String mail, String code) {
        // mail and code are passed on under the same keys they arrive with.
        UrlSchemeProxy.Change_pwd changePwd = UrlSchemeProxy.change_pwd(this);
        changePwd.data("mail", mail);
        changePwd.data("code", code);
        changePwd.go();
    }
}
