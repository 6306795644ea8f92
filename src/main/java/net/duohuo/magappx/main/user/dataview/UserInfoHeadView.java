/*
 * Header of the personal center, bound from a UserInfo. A positive userId counts as logged in: the
 * name, signature and fan and follow counts are shown, otherwise "登录/注册" and empty texts. Tapping
 * anywhere goes through UserApi.afterLogin and then opens UserHomeActivity for the bound user.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * 个人中心的头部: 头像, 名字, 签名, 粉丝和关注数; 未登录时点击去登录, 登录后点击打开自己的主页
 */
public class UserInfoHeadView extends DataView<UserInfo> {

    public UserInfoHeadView(final Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.user_info_head_view, null));
        // The whole root is the click target, not a single child.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // The data is read at tap time; nothing opens if nothing was bound or the
                        // bound id is not positive.
                        if (getData() != null && getData().userId > 0) {
                            // The int id becomes a String because UserHomeActivity holds userId as
                            // text.
                            activity.startActivity(new Intent(activity, UserHomeActivity.class).putExtra("userId", getData().userId + ""));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void bindView(UserInfo info) {
        // The avatar loads in every case. For example, userId 0 shows "登录/注册" and blank counts,
        // while userId 42 with fansCount 7 shows "粉丝 7".
        boolean login = info.userId > 0;
        ((FrescoImageView) getRootView().findViewById(R.id.head)).loadCircleView(info.head, R.drawable.default_avatar, true);
        ((TextView) getRootView().findViewById(R.id.name)).setText(login ? info.name : "登录/注册");
        ((TextView) getRootView().findViewById(R.id.signature)).setText(login ? info.sign : "");
        ((TextView) getRootView().findViewById(R.id.follow)).setText(login ? "粉丝 " + info.fansCount : "");
        ((TextView) getRootView().findViewById(R.id.attend)).setText(login ? "关注 " + info.followCount : "");
    }
}
