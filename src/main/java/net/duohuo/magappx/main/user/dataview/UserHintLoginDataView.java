/*
 * Footer with a login button. A tap runs UserApi.afterLogin and then the registered
 * MoreClickListener, so the owner can load more once the user is logged in. bindView shows the
 * button for true and removes it from layout for false.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 未登录时列表底部的 "登录查看更多"; 登录后由 MoreClickListener 加载
 */
public class UserHintLoginDataView extends DataView<Boolean> {

    /**
     * Called after login succeeds through the button.
     */
    public interface MoreClickListener {
        void onClick();
    }

    MoreClickListener moreClickListener;

    public UserHintLoginDataView(final Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.user_hint_login_view, null));
        getRootView().findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // The listener is read at tap time, so it can be set after construction;
                        // if none is set, login finishes with nothing more.
                        if (moreClickListener != null) {
                            moreClickListener.onClick();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void bindView(Boolean show) {
        getRootView().findViewById(R.id.login).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A later call replaces the earlier listener.
     */
    public void setMoreClickListener(MoreClickListener listener) {
        moreClickListener = listener;
    }
}
