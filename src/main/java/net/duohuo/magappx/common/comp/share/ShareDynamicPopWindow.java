/*
 * Bottom share sheet that lists the ShareConfig's platform items in one row and its other actions
 * in a second row, then runs the action for whichever item is tapped. show copies the other items
 * and adds a delete item when the config marks the content as the user's own, or when the
 * logged-in user's id matches getBlackId. It then fills both rows and shows the sheet at the
 * bottom. A tap dismisses the sheet and then dispatches on share_type in onItemClick. Copy actions
 * use the clipboard, report, refresh, delete and save go to optional callbacks, collect toggles a
 * row in the local DhDB, and everything else goes to ShareHelper.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowTopicShareCardActivity;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 分享面板: 上排是 ShareConfig 的分享平台, 下排是其它功能 (作者本人多一项删除)
 */
public class ShareDynamicPopWindow extends PopupWindow {

    /**
     * Lets the page save the picture itself; without this listener, a save-picture tap is handled
     * by ShareHelper like a platform item.
     */
    public interface OnSavePicListener {
        void onSavePicListener();
    }

    /**
     * onReport replaces the built-in report flow; onRefresh is the only handler for a refresh tap.
     */
    public interface CallBack {
        void onReport();

        void onRefresh();
    }

    public interface DeleteCallBack {
        void onDelete();
    }

    Activity activity;
    ShareConfig config;
    Collect collect;
    OnSavePicListener onSavePicListener;
    CallBack callBack;
    DeleteCallBack deleteCallBack;

    /**
     * The popup covers the whole screen. A tap on the content view outside the items, or on
     * cancel, closes it.
     */
    public ShareDynamicPopWindow(Activity activity, ShareConfig config) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_popwindow, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        this.config = config;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        getContentView().setOnClickListener(close);
        getContentView().findViewById(R.id.cancel).setOnClickListener(close);
    }

    public void show(Activity activity) {
        // Copied into a new list, so appending the delete item leaves the config's list unchanged.
        List<ShareItem> others = new ArrayList<>(config.getOtherItems());
        UserPreference user = Ioc.get(UserPreference.class);
        // && binds tighter than ||. Own content always gets delete; otherwise delete needs a login
        // and a user id string equal to getBlackId.
        if (config.isSelf() || UserApi.checkLogin() && String.valueOf(user.userId).equals(config.getBlackId())) {
            ShareItem delete = new ShareItem();
            delete.share_type = MAG_SHARE.DELETE;
            others.add(delete);
        }
        // Both rows are rebuilt on every show, because addItems clears each box first.
        addItems((ViewGroup) getContentView().findViewById(R.id.plat_box), config.getPlatItems());
        addItems((ViewGroup) getContentView().findViewById(R.id.other_box), others);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    void addItems(ViewGroup box, List<ShareItem> items) {
        box.removeAllViews();
        ((View) box.getParent()).setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        for (final ShareItem item : items) {
            // The collect label is read from the database on each fill: it shows the collected
            // text when a row exists, otherwise the name is set to null.
            if (item.share_type == MAG_SHARE.COLLECT) {
                item.name = isCollected() ? "已收藏" : null;
            }
            box.addView(itemView(activity, item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the action runs, so every item dismisses it whatever
                    // the action does.
                    dismiss();
                    onItemClick(item);
                }
            }));
        }
    }

    /** 一项的视图: 图标在上, 名字在下 */
    static View itemView(Context context, ShareItem item, View.OnClickListener click) {
        // Built in code: the type's icon sits above its name as a top compound drawable, with 10dp
        // of padding on each side.
        TextView view = new TextView(context);
        view.setText(MAG_SHARE.getNameFromType(item));
        view.setCompoundDrawablesWithIntrinsicBounds(0, MAG_SHARE.getResIdFromType(item), 0, 0);
        view.setGravity(Gravity.CENTER);
        int padding = IUtil.dip2px(context, 10);
        view.setPadding(padding, 0, padding, 0);
        view.setTag(item.share_type);
        view.setOnClickListener(click);
        return view;
    }

    void onItemClick(ShareItem item) {
        Share share = config.getShare();
        switch (item.share_type) {
            case COPY:
                copy(share.url, "复制成功");
                break;
            case WORD_OF_COMMAND:
                // Title and URL are joined by a space; for example, title "Hi" and url "u" copy
                // "Hi u".
                copy(share.title + " " + share.url, "口令已复制, 粘贴给好友");
                break;
            case REPORT:
                // A page callback takes over reporting; otherwise ReportComp reports the share URL
                // against getBlackId.
                if (callBack != null) {
                    callBack.onReport();
                } else {
                    new ReportComp(activity, config.getBlackId()).reportWeb(share.url);
                }
                break;
            case REFRESH:
                if (callBack != null) {
                    callBack.onRefresh();
                }
                break;
            case DELETE:
                if (deleteCallBack != null) {
                    deleteCallBack.onDelete();
                }
                break;
            case COLLECT:
                collect();
                break;
            case BLACKLIST:
                // Sends the getBlackId user as user_id. A toast appears only on success, and a
                // failed request shows nothing.
                Net.url("https://app.site.example/mag/user/v1/user/addBlack").param("user_id", config.getBlackId()).get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            Toast.makeText(activity, "已拉黑", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case VISITING_CARD:
                activity.startActivity(new Intent(activity, ShowTopicShareCardActivity.class)
                        .putExtra("shareUrl", share.url).putExtra("shareDes", share.description)
                        .putExtra("sharePic", share.pic).putExtra("shareTitle", share.title)
                        .putExtra("toChatUrl", share.toChatUrl));
                break;
            case PERSONAL_LETTER:
                // Opens the contacts list for the share's type and passes the chat URL and title
                // as string data.
                UrlSchemeProxy.ContactsList contacts = UrlSchemeProxy.contactsList(activity).type(share.shareType);
                contacts.data("toChatUrl", String.valueOf(share.toChatUrl));
                contacts.data("title", String.valueOf(share.title));
                contacts.go();
                break;
            // With no listener there is no break, so save-picture falls through to the default
            // ShareHelper call.
            case SAVE_PIC:
                if (onSavePicListener != null) {
                    onSavePicListener.onSavePicListener();
                    break;
                }
            default:
                new ShareHelper(activity, share).sharePlat(item);
        }
    }

    /**
     * Replaces the clipboard with an unlabeled plain-text clip, then shows the given confirmation
     * toast.
     */
    void copy(String text, String toast) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
    }

    boolean isCollected() {
        // False when no Collect is set; otherwise true when a Collect row with the same key
        // exists.
        return collect != null && Ioc.get(DhDB.class).queryFrist(Collect.class, "key=?", collect.key) != null;
    }

    /** 收藏或取消收藏 */
    void collect() {
        // Without a Collect or a key, the tap does nothing and shows no toast.
        if (collect == null || TextUtils.isEmpty(collect.key)) {
            return;
        }
        DhDB db = Ioc.get(DhDB.class);
        // Toggles the state: an existing row is deleted from the collect table by key, and a
        // missing one is saved.
        if (isCollected()) {
            db.getDb().delete("collect", "key=?", new String[]{collect.key});
            Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
        } else {
            db.save(collect);
            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
        }
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
    }

    public void setOnSavePicListener(OnSavePicListener onSavePicListener) {
        this.onSavePicListener = onSavePicListener;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setDeleteCallBack(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }
}
