/*
 * Shows a user's name in a color chosen in this order: the vip color for a vip user who has one,
 * then the default name color, then grey_dark. A null user gives an empty name in grey_dark.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * 用户名 (视图里的 user_name): vip 用 vip 色, 否则用默认色
 */
public class UserNameDataView extends DataView<User> {

    TextView nameV;

    public UserNameDataView(Context context, View root) {
        super(context, root);
        nameV = root.findViewById(R.id.user_name);
    }

    @Override
    public void bindView(User user) {
        nameV.setText(user == null ? "" : user.getName());
        // A vip user without a vipNameColor falls through to defaultNameColor before the fallback
        // grey.
        if (user != null && user.vip && !TextUtils.isEmpty(user.vipNameColor)) {
            nameV.setTextColor(SafeJsonUtil.parseColor(user.vipNameColor));
        } else if (user != null && !TextUtils.isEmpty(user.defaultNameColor)) {
            nameV.setTextColor(SafeJsonUtil.parseColor(user.defaultNameColor));
        } else {
            nameV.setTextColor(getContext().getResources().getColor(R.color.grey_dark));
        }
    }
}
