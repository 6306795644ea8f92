/*
 * Binds a mail address to an account name and password, then logs in with them. The mail, code,
 * type and accountType arrive in the fragment arguments and are read once when the view is
 * created. The register tap sends them, with the typed name and password, to a bindMail request.
 * Only a successful result triggers a login with the same name and password. After login it stores
 * a password, fires loginSuccess, calls popUntil with IndexTabActivity and finishes the host
 * activity.
 */
package net.duohuo.magappx.main.login.fragment;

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
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AccountFragment extends TabFragment {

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

    private String type;
    private String accountType;
    private String mail;
    private String code;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_account, null);
        ButterKnife.bind(this, v);
        // getArguments() must be non-null here, and these four values are held unchanged for the
        // register request.
        type = getArguments().getString("type");
        accountType = getArguments().getString("accountType");
        mail = getArguments().getString("mail");
        code = getArguments().getString("code");
        return v;
    }

    @OnClick(R.id.register)
    public void onClickRegister() {
        IUtil.hideSoftInput(nameV);
        final String name = nameV.getText().toString();
        final String pwd = passwordV.getText().toString();
        if(TextUtils.isEmpty(name)){
            showToast("请输入账号");
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            showToast("请输入密码");
            return;
        }
        // Reached only when both fields are non-empty; mail, code and type go in exactly as read
        // from the arguments, null included.
        HashMap params = new HashMap();
        params.put("name", name);
        params.put("password", pwd);
        params.put("mail", mail);
        params.put("code", code);
        params.put("type", type);
        new UserApi(getActivity()).bindMail(params  , new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // An unsuccessful result ends the flow here, with no further action in this
                // callback.
                if(result.success()){
                    new UserApi(getActivity()).login(name, pwd, accountType, new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            UserPreference userPreference = Ioc.get(UserPreference.class);
                            // The saved password is taken from the arguments' "password" entry,
                            // not from the typed pwd used for the login call.
                            userPreference.pswd =  getArguments().getString("password");
                            userPreference.commit();
                            Ioc.get(EventBus.class).fireEvent("loginSuccess");
                            Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                            getActivity().finish();
                        }
                    });

                }
            }
        });
    }

    @OnTextChanged({R.id.name,R.id.password})
    public void onTextChanged(){
        // The clear icon shows only while the name has text. The register label turns dark only
        // when both fields are filled, but the tap stays active and onClickRegister re-checks for
        // empty fields.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString())?View.GONE:View.VISIBLE);
        registerV.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString())?R.color.grey_light : R.color.grey_dark));
    }

    @OnClick(R.id.name_clear)
    public void onClear(View v){
        nameV.setText("");
    }

    /**
     * True while the password is masked, so the first tap on the eye reveals it.
     */
    private boolean isPswd = true;

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v){
        if(isPswd){
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        }else{
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Moves the cursor to the end of the text after the transformation change.
        passwordV.setSelection(passwordV.length());
    }
}
