/*
 * Shows one user's home page for the userId passed in. onCreate sets the layout and calls
 * updateUserInfor, which GETs the profile. The first successful response adds a UserHomeFragment
 * to R.id.container with the id and the raw JSON; later successes only refresh that fragment's
 * head. The stored JSON also supplies the name for the private chat, and picture results are
 * forwarded to the fragment.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.fragment.UserHomeFragment;

/**
 * 用户主页: 取用户的资料交给 UserHomeFragment 显示
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {

    /**
     * Sent as the user_id parameter and passed to the fragment under the key "userid";
     * UserInfoHeadView starts this activity with it as the "userId" extra.
     */
    @Extra(def = "")
    String userId;

    /**
     * Null until the first successful load; whether it is set decides if a result builds the page
     * or only updates its head.
     */
    UserHomeFragment fragment;

    /**
     * JSON text of the latest successful response; null before it.
     */
    String userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        updateUserInfor();
    }

    /** 取用户的资料; 第一次时显示主页, 以后更新它的头部 */
    public void updateUserInfor() {
        Net.url("https://app.example/mag/user/v1/user/userHome").param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request changes nothing, and a result reaching a finishing activity is
                // dropped so no fragment is added to it.
                if (!result.success() || isFinishing()) {
                    return;
                }
                userInfor = result.json().toJSONString();
                if (fragment != null) {
                    fragment.updateHead(userInfor);
                    return;
                }
                fragment = new UserHomeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("userid", userId);
                bundle.putString("userInfor", userInfor);
                fragment.setArguments(bundle);
                // commitAllowingStateLoss lets the add go through even if the response arrives
                // after the activity saved its state.
                getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
            }
        });
    }

    /** 给他发私信 */
    public void chatLayoutClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.letterChat(getActivity()).uid(userId).name(SafeJsonUtil.getString(SafeJsonUtil.parseJSONObject(userInfor), "data.name")).go();
            }
        });
    }

    /** 编辑自己的资料 */
    public void onEdit() {
        UrlSchemeProxy.useredit(this).go();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving before the first load are dropped. Codes 4097 and 4098 go to the head
        // handler, the background camera and pick codes to the background handler, and any other
        // code goes nowhere.
        if (resultCode != Activity.RESULT_OK || fragment == null) {
            return;
        }
        if (requestCode == 4097 || requestCode == 4098) {
            fragment.onHeadActivityResult(requestCode, data);
        } else if (requestCode == IntentUtils.code_bg_came || requestCode == IntentUtils.code_bg_pick) {
            fragment.onHeadBgActivityResult(requestCode, data);
        }
    }
}
