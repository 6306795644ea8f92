/*
 * Collects an email address, asks the server to send a code to it, and then finishes one of
 * several flows chosen by the "type" argument: email-code login, forgotten or changed password, or
 * binding the email to an account. onViewCreated picks the title and the send-code endpoint from
 * type. getCode checks the field, and codeGet posts the address and then opens
 * ValidatePhoneCodeActivity with the address and the endpoint. The code that comes back to
 * onActivityResult goes to mailLogin, which logs in, hands the address and code to the host's
 * IMailCallback for a password reset, or calls bindMail and may log in afterwards. The type string
 * and the sendCodeUrl it selects are shared by every one of these steps.
 */
package net.duohuo.magappx.main.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.HashMap;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.ValidatePhoneCodeActivity;
import net.duohuo.magappx.main.login.callback.IMailCallback;
import net.duohuo.magappx.main.login.callback.IVerifyPicCodeCallBack;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Implements IVerifyPicCodeCallBack so that a picture-code check elsewhere can start the send
 * again through requestVerifyCode.
 */
public class VerifyMailFragment extends TabFragment implements IVerifyPicCodeCallBack {
    @BindView(R.id.login_title)
    TextView loginTitleV;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindView(R.id.mail)
    EditText mailV;
    @BindView(R.id.mail_clear)
    View mailClearV;
    @BindView(R.id.login_text)
    TextView loginTextV;
    /**
     * Request code that ties the code-entry screen's result back to this fragment in
     * onActivityResult; results with any other request code are ignored.
     */
    private final int REQUEST_CODE_MAIL = 19;
    /**
     * Set only when the host context implements IMailCallback. It stays null otherwise, and the
     * two password flows then do nothing after a code is entered.
     */
    private IMailCallback mailCallback;
    /**
     * Endpoint chosen in onViewCreated. It is used to send the code and is also passed to the
     * code-entry screen under "url".
     */
    private String sendCodeUrl;

    /**
     * Flow selector read from the arguments. Every branch compares it with fixed strings, and any
     * value other than the three email types falls into the bind branch.
     */
    private String type;
    private String accountType;
    /**
     * Third-party identity values copied from the arguments. They are used only in the bind flows,
     * to build the bindMail request and to log in through WeChat or QQ.
     */
    private String openid;
    // wx qq bind specific
    private String accessToken;
    private String name;
    private String headUrl;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IMailCallback) {
            mailCallback = (IMailCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params from a container are applied to the root
        // view.
        View view = inflater.inflate(R.layout.fragment_verify_mail, null);
        ButterKnife.bind(this, view);
        // Every argument is read here, before onViewCreated uses type, so the fragment needs an
        // arguments Bundle when it is created.
        type = getArguments().getString("type");
        accountType = getArguments().getString("accountType");
        openid = getArguments().getString("openid");
        accessToken = getArguments().getString("accessToken");
        name = getArguments().getString("name");
        headUrl = getArguments().getString("headUrl");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        // The final else catches every type not named in these checks, including the plain bind,
        // login_bind, wx_bind and qq_bind values.
        if("type_email_login".equals(type)) {
            loginTitleV.setText("邮箱验证码登录");
            sendCodeUrl = "https://app.example/mag/user/v1/User/sendMailLoginCode";
        }else if("type_email_forget_pwd".equals(type)) {
            loginTitleV.setText("验证邮箱");
            sendCodeUrl = "https://app.example/mag/user/v1/User/changePswdMailCode";
            // The site's password tip is HTML. Newlines become <br/> before parsing so that the
            // line breaks survive, and LinkMovementMethod makes any links in it clickable.
            if(!TextUtils.isEmpty(siteConfig.global_pswd_tip)) {
                tipsV.setVisibility(View.VISIBLE);
                tipsV.setText(TextFaceUtil.fromHtmlToSpanned(siteConfig.global_pswd_tip.replace("\n", "<br/>")));
                tipsV.setMovementMethod(LinkMovementMethod.getInstance());
                TextFaceUtil.stripUnderlines(tipsV);
            }
        }else if("type_email_change_pwd".equals(type)) {
            loginTitleV.setText("验证邮箱");
            sendCodeUrl = "https://app.example/mag/user/v1/User/changePswdMailCode";
            // For a password change the address comes from the stored user and cannot be edited.
            // onTextChanged also keeps the clear button hidden for this type.
            mailV.setFocusable(false);
            mailV.setFocusableInTouchMode(false);
            mailV.setText(Ioc.get(UserPreference.class).email);
        }else {
            loginTitleV.setText("绑定邮箱");
            sendCodeUrl = "https://app.example/mag/user/v1/User/bindMailCode";
            // Prefills the stored address only when its status equals NO_VERIFY_EMAIL ("-1"). A
            // successful plain bind later sets the status to "1".
            if (NO_VERIFY_EMAIL.equals(Ioc.get(UserPreference.class).emailStatus)) {
                mailV.setText(Ioc.get(UserPreference.class).email);
            }
        }
    }

    /**
     * Email status value compared in onViewCreated. It is declared as an instance field, not a
     * static one.
     */
    public final String NO_VERIFY_EMAIL = "-1";

    @OnTextChanged(R.id.mail)
    public void onTextChanged() {
        if("type_email_change_pwd".equals(type)) {
            mailClearV.setVisibility(View.GONE);
        }else {
            mailClearV.setVisibility(TextUtils.isEmpty(mailV.getText().toString()) ? View.GONE : View.VISIBLE);
        }
        loginTextV.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(mailV.getText().toString()) ? R.color.grey_light : R.color.grey_dark));
    }

    @OnClick(R.id.mail_clear)
    public void onClear(View view) {
        mailV.setText("");
    }

    @OnClick(R.id.login)
    public void getCode() {
        // Drops a click that comes too soon after the previous one, as OnClickUtil judges it.
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        // mailV is null after unbind, so a late call through requestVerifyCode does nothing.
        if (mailV == null)
            return;
        String mail = mailV.getText().toString();
        if (TextUtils.isEmpty(mail)) {
            showToast(getString(R.string.empty_email_hint));
            return;
        }
        codeGet(mail);
    }

    /**
     * Stops a second send while a request is in flight. It is reset in both onResult and onError,
     * so a failed request does not block later attempts.
     */
    boolean isCodeGetting = false;

    private void codeGet(final String mail) {
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        IUtil.hideSoftInput(mailV);
        Net request = Net.url(sendCodeUrl);
        request.param("mail", mail);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result data) {
                // On success the code-entry screen receives the address under the key "phone"
                // along with the same endpoint, and its result arrives at onActivityResult. On
                // failure nothing else happens here, apart from the flag reset.
                if (data.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", mail);
                    intent.putExtra("url", sendCodeUrl);
                    startActivityForResult(intent, REQUEST_CODE_MAIL);
                }
                isCodeGetting = false;
            }

            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed code entry ends the flow here, and the user can request a new code.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_MAIL:
                // Only a non-empty "code" extra goes on to mailLogin, which reads the address from
                // the field again.
                if(!TextUtils.isEmpty(data.getStringExtra("code")))
                mailLogin(data.getStringExtra("code"));
        }
    }

    private void mailLogin(final String code) {
        // The address is read from the field again after the round trip to the code-entry screen.
        // Empty text stops with the same hint that getCode shows.
        final String mail = mailV.getText().toString();
        if (TextUtils.isEmpty(mail)) {
            showToast(getString(R.string.empty_email_hint));
            return;
        }
        UserApi userLogin = new UserApi(getActivity());
        if("type_email_login".equals(type)) {
            // On success the login event is broadcast, the activity stack is popped back to
            // IndexTabActivity, and the host activity is finished.
            userLogin.loginByMail(mail, code, accountType, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                    Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                    getActivity().finish();
                }

                @Override
                public void onLoginFail() {
                    super.onLoginFail();
                }
            });
        } else if("type_email_forget_pwd".equals(type)) {
            // Both password flows pass the verified address and code to the host, which shows the
            // reset page. No request is made here.
            if(mailCallback != null)
                mailCallback.showResetPwdPage(mail, code);
        }else if("type_email_change_pwd".equals(type)) {
            if(mailCallback != null)
                mailCallback.showResetPwdPage(mail, code);
        }else {
            // The same parameter set, including the third-party fields, is sent for every bind
            // type.
            HashMap<String, Object> params = new HashMap<>();
            params.put("name", name);
            params.put("mail", mail);
            params.put("code", code);
            params.put("access_token", accessToken);
            params.put("openid", openid);
            params.put("type", type);   // 类型 普通登录绑定 QQ绑定 微信绑定

            userLogin.bindMail(params, new Task<Result>() {
                @Override
                public void onResult(Result obj) {
                    if (obj.success()) {

                        final UserPreference preference = Ioc.get(UserPreference.class);
                        // After a successful bind, the next step depends on type. A plain bind
                        // stores the address with status "1" and returns it to the calling
                        // activity. login_bind logs in with the name and the argument password and
                        // then saves that password. wx_bind and qq_bind log in through the
                        // third-party API. The host is finished right after these calls start,
                        // without waiting for their login callbacks.
                        if("type_email_bind".equals(type)) {
                            preference.email = mail;
                            preference.emailStatus = "1";
                            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("mail", mail));
                            preference.commit();
                            showToast("绑定邮箱成功");
                        }else if ("login_bind".equals(type)) {
                            userLogin.login(name, getArguments().getString("password"), accountType, new UserApi.LoginCallBack() {
                                @Override
                                public void onLogin() {
                                    preference.pswd = getArguments().getString("password");
                                    preference.commit();
                                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                                }
                            });
                        }else if ("wx_bind".equals(type)) {
                            new UserApi(getActivity()).wxLogin(openid, accessToken, "", "", "", accountType, name, headUrl, new UserApi.LoginCallBack() {
                                @Override
                                public void onLogin() {
                                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                                }
                            });
                        }else if ("qq_bind".equals(type)) {
                            new UserApi(getActivity()).qqLogin(openid, accessToken, "", "", "", accountType, name, headUrl, new UserApi.LoginCallBack() {
                                @Override
                                public void onLogin() {
                                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                                }
                            });
                        }
                        getActivity().finish();
                    } else if ("1015".equals(obj.code())) {
                        if ("login_bind".equals(type)) {
                            showLoginDialog(userLogin, mail, code);
                        }else if("wx_bind".equals(type) || "qq_bind".equals(type)){
                            showLoginOrBindDialog(userLogin, mail, code);
                        }
                    }
                }
            });
        }
    }

    /**
     * Offers to log in with the verified email and code instead. Only the positive button starts
     * loginByMail, and the host is finished and loginSuccess is broadcast only after that login
     * succeeds.
     */
    public void showLoginDialog(final UserApi userLogin, final String mail, final String code) {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", getString(R.string.existed_email_hint), new DialogCallBack() {
            @Override
            public void onClick(final int what) {
                if(what == DialogInterface.BUTTON_POSITIVE) {
                    userLogin.loginByMail(mail, code, accountType, new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            if(what == DialogInterface.BUTTON_POSITIVE) {
                                getActivity().finish();
                                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Shows two items. Item 0 only logs in, while any other index also binds the QQ or WeChat
     * identity after the login and ignores that bind's result. The host is finished and
     * loginSuccess is broadcast once the login succeeds, without waiting for the bind.
     */
    public void showLoginOrBindDialog(final UserApi userLogin, final String mail, final String code) {
        Ioc.get(IDialog.class).showItemDialog(getActivity(), getString(R.string.existed_email_hint), new CharSequence[]{"立即登录", "登录并绑定"}, new DialogCallBack() {
            @Override
            public void onClick(final int what) {
                userLogin.loginByMail(mail, code, accountType, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        if(what != 0) {
                            if("qq_bind".equals(type)) {
                                new UserApi(getActivity()).bindQQ(openid, accessToken, new Task() {
                                    @Override
                                    public void onResult(Object obj) {
                                    }
                                });
                            }else if("wx_bind".equals(type)){
                                new UserApi(getActivity()).bindWx(openid, accessToken, new Task() {
                                    @Override
                                    public void onResult(Object obj) {

                                    }
                                });
                            }
                        }
                        getActivity().finish();
                        Ioc.get(EventBus.class).fireEvent("loginSuccess");
                    }
                });
            }
        });
    }

    @Override
    public void requestVerifyCode() {
        getCode();
    }

}
