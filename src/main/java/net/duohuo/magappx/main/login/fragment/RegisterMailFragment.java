/*
 * Registers an account from a nickname, mail address, password and sex, plus the openid, access
 * token, account type and head URL passed in the arguments. onViewCreated prefills the name and
 * mail, sets up the agreement box and the paired sex boxes, and labels the button according to
 * site config. The register tap checks the agreement box and the required fields, then sends
 * everything to registerMail. Once logged in, it either opens UserMoreInfoActivity or fires
 * loginSuccess, and then closes the host activity.
 */
package net.duohuo.magappx.main.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.HashMap;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

public class RegisterMailFragment extends TabFragment {

    @BindView(R.id.name_clear)
    ImageView nameClearV;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.password_show_or_hide)
    ImageView passwordShowOrHide;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.register)
    TextView registerV;
    @BindView(R.id.sex_man)
    DhCheckBox sexMan;
    @BindView(R.id.sex_woman)
    DhCheckBox sexWoman;
    @BindView(R.id.iv_check)
    DhCheckBox dhCheckBox;

    private String accountType;
    private String openid;
    private String accessToken;
    private String name;
    private String headUrl;
    private String type;


    @BindView(R.id.invite_tip)
    TextView inviteTipV;
    @BindView(R.id.invite_code)
    EditText inviteCodeV;
    @BindView(R.id.invite_box)
    View inviteBoxV;
    private String mail;

    private boolean inviteCodeRequired;
    @BindView(R.id.mail)
    EditText mailV;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_register_email, null);
        ButterKnife.bind(this, v);
        // getArguments() must be non-null here. The mail argument only prefills the mail field,
        // and the request later reads the field itself.
        type = getArguments().getString("type");
        accountType = getArguments().getString("accountType");
        openid = getArguments().getString("openid");
        accessToken = getArguments().getString("accessToken");
        name = getArguments().getString("name");
        headUrl = getArguments().getString("headUrl");
        mail = getArguments().getString("mail");
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        dhCheckBox.setCheckBg(R.drawable.check_agree_f,R.drawable.check_agree_n);
        AppPreference preference = Ioc.get(AppPreference.class);
        // When this preference flag is set, the agreement box starts checked; otherwise it is left
        // as the layout created it.
        if (preference.needCheckAgreeAndPrivac) {
            dhCheckBox.setChecked(true);
        }

        if (!TextUtils.isEmpty(name)) {
            nameV.setText(name);
            nameV.setSelection(name.length());
        }
        if(!TextUtils.isEmpty(mail)){
            mailV.setText(mail);
        }

        // With isOpenMoreData == 1, a successful registration continues to the extra-info screen,
        // so the button reads as a next step. Any other value ends in a plain login.
        registerV.setText(siteConfig.isOpenMoreData == 1 ? "下一步" : "登录");

        sexMan.setCheckBg(R.drawable.shape_login_checked,R.drawable.shape_login_unchecked);
        // Male is selected by default. Each box's listener sets the other box to the opposite of
        // its own new state.
        sexMan.setChecked(true);
        sexMan.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View v, boolean isCheck) {
                sexWoman.setChecked(!isCheck);
            }
        });
        sexWoman.setCheckBg(R.drawable.shape_login_checked,R.drawable.shape_login_unchecked);
        sexWoman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View v, boolean isCheck) {
                sexMan.setChecked(!isCheck);
            }
        });
    }

    @OnClick(2131232659)
    public void onClickRegisterTipLine() {
        // Toggles the agreement box from the tip text.
        dhCheckBox.setChecked(!dhCheckBox.isChecked());
    }

    @OnClick(2131233133)
    public void onClick(View view) {
        UrlScheme.toUrl(getActivity(), "https://app.site.example/mag/user/v1/user/userAgreement");
    }

    @OnClick(2131233138)
    public void toPrivacy() {
        UrlScheme.toUrl(getActivity(), API.User.privacy);
    }

    @OnClick(R.id.register)
    public void onClickRegister() {
        IUtil.hideSoftInput(nameV);
        // The agreement box is checked first, so an unchecked box stops registration before the
        // fields are even read.
        if (!dhCheckBox.isChecked()) {
            showToast(getResources().getString(R.string.agree_privacy_tips));
            return;
        }
        final String nickname = nameV.getText().toString();
        final String password = passwordV.getText().toString();
        // This local mail shadows the field and holds what is typed now, so an edited or cleared
        // mail field is what gets sent.
        final String mail = mailV.getText().toString();
        // Only nickname and password are required to be non-empty; mail is passed through
        // unchecked.
        if (TextUtils.isEmpty(nickname)) {
            showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        HashMap params = new HashMap();
        params.put("type", type);
        params.put("nickname", nickname);
        params.put("head", headUrl);
        params.put("openid", openid);
        params.put("access_token", accessToken);
        params.put("mail", mail);
        // Sex is sent as 1 when the male box is checked and 2 otherwise, including the case where
        // neither box shows checked.
        params.put("sex", sexMan.isChecked() ? 1 : 2);
        params.put("password", password);

        new UserApi(getActivity()).registerMail(params, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Site config is read again at login time. With value 1, the nickname, the stored
                // UserPreference password and accountType are forwarded to UserMoreInfoActivity.
                if (Ioc.get(SiteConfig.class).isOpenMoreData == 1) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), UserMoreInfoActivity.class);
                    intent.putExtra("name", nickname);
                    intent.putExtra("pswd", Ioc.get(UserPreference.class).pswd);
                    intent.putExtra("accountType", accountType);
                    startActivity(intent);
                } else {
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                    Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                }
                // Runs on both branches, so the host activity closes whether the next screen was
                // opened or the stack was unwound.
                getActivity().finish();
            }
        });
    }

    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        // The label colour only hints whether both fields have text. The button stays clickable,
        // and onClickRegister does the real check.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        registerV.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ? R.color.grey_light : R.color.grey_dark));
    }

    @OnClick(R.id.name_clear)
    public void onClear(View v) {
        nameV.setText("");
    }

    /**
     * True while masked, so the first tap on the eye shows the password.
     */
    private boolean isPswd = true;

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        if (isPswd) {
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Keeps the cursor at the end of the text after the transformation switch.
        passwordV.setSelection(passwordV.length());
    }
}
