/*
 * Lists every entry a share panel can show, platforms and actions alike, and maps a ShareItem's
 * type to its label and its drawable. Both mappers switch on item.share_type, so a null type
 * throws NullPointerException. COLLECT is the only entry whose defaults the item can override,
 * through item.name and item.resId. getPosition finds where a type sits in a built item list.
 */
package net.duohuo.magappx.common.model;

import android.text.TextUtils;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.ShareItem;

public enum MAG_SHARE {

    WORD_OF_COMMAND,//口令分享
    WEIXIN,//微信
    WEIXIN_CIRCLE,//朋友圈
    QZONE,//QQ空间
    QQ,//QQ好友
    SINA,//微博
    VISITING_CARD,//名片
    COPY,//复制
    PERSONAL_LETTER,//私信
    MANAGE,//管理
    DELETE,//删除
    REPORT,//举报
    PUBLISH_COMMODITY,//发至内容
    COLLECT,//收藏
    REFRESH,//刷新
    EDIT,//编辑
    BLACKLIST,//拉黑
    FORUM_MANAGE,//论坛管理
    ADD_REDPACKET,//加红包
    REDPACKET_RECORD,//红包记录
    DETAIL,//查看详情
    SAVE_VIDEO,//保存视频
    PAY_TOP,//付费推广
    SAVE_PIC,//保存图片
    CONTENT, //内容图片


    /**
     * Ends the constant list before the static methods; each of the 25 constants has a case in
     * both switches below.
     */
    ;

    /**
     * Returns the display label; for COLLECT, a non-empty item.name replaces the default text.
     */
    public static String getNameFromType(ShareItem item) {
        MAG_SHARE share_type = item.share_type;
        switch (share_type) {
            case WORD_OF_COMMAND:
                return "口令分享";
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ好友";
            case QZONE:
                return "QQ空间";
            case SINA:
                return "微博";
            case VISITING_CARD:
                return "名片";
            case COPY:
                return "复制";
            case PERSONAL_LETTER:
                return "私信和群";
            case MANAGE:
                return "管理";
            case DELETE:
                return "删除";
            case REPORT:
                return "举报";
            case PUBLISH_COMMODITY:
                return "发到内容";
            case COLLECT:
                return TextUtils.isEmpty(item.name) ? "收藏" : item.name;
            case REFRESH:
                return "刷新";
            case EDIT:
                return "编辑";
            case BLACKLIST:
                return "拉黑";
            case FORUM_MANAGE:
                return "论坛管理";
            case ADD_REDPACKET:
                return "加红包";
            case REDPACKET_RECORD:
                return "红包记录";
            case DETAIL:
                return "查看详情";
            case SAVE_VIDEO:
                return "保存视频";
            case PAY_TOP:
                return "付费推广";
            case SAVE_PIC:
                return "保存图片";
            case CONTENT:
                return "内容图片";
        }
        // Reached only for a constant with no case above; every current constant has one.
        return "";
    }

    /**
     * Returns a drawable resource id. An item.resId of -1 means no custom icon, so COLLECT with -1
     * gets the default collection icon, and any other value is used as is.
     */
    public static int getResIdFromType(ShareItem item) {
        MAG_SHARE share_type = item.share_type;
        switch (share_type) {
            case WORD_OF_COMMAND:
                return R.drawable.share_more_btn_password;
            case WEIXIN:
                return R.drawable.share_wechat_n;
            case WEIXIN_CIRCLE:
                return R.drawable.share_freindscircle_n;
            case QQ:
                return R.drawable.share_qq_n;
            case QZONE:
                return R.drawable.share_qzone_n;
            case SINA:
                return R.drawable.share_weibo_n;
            case VISITING_CARD:
                return R.drawable.share_more_btn_card;
            case COPY:
                return R.drawable.share_more_btn_copyurl;
            case PERSONAL_LETTER:
                return R.drawable.navi_more_share_chat;
            case MANAGE:
                return R.drawable.share_more_btn_manage;
            case DELETE:
                return R.drawable.share_more_btn_delete;
            case REPORT:
                return R.drawable.share_more_btn_report;
            case PUBLISH_COMMODITY:
                return R.drawable.share_pop_icon_commodity;
            case COLLECT:
                return item.resId == -1 ? R.drawable.share_more_btn_collection : item.resId;
            case REFRESH:
                return R.drawable.share_more_btn_refresh;
            case EDIT:
                return R.drawable.share_more_btn_edit;
            case BLACKLIST:
                return R.drawable.share_more_blacklist;
            case FORUM_MANAGE:
                return R.drawable.share_more_btn_thememanage;
            // ADD_REDPACKET and REDPACKET_RECORD share one icon, as do SAVE_VIDEO and SAVE_PIC.
            case ADD_REDPACKET:
                return R.drawable.share_pop_icon_cashbonus;
            case REDPACKET_RECORD:
                return R.drawable.share_pop_icon_cashbonus;
            case DETAIL:
                return R.drawable.share_more_btn_details;
            case SAVE_VIDEO:
                return R.drawable.share_more_btn_download;
            case PAY_TOP:
                return R.drawable.share_pop_icon_up;
            case SAVE_PIC:
                return R.drawable.share_more_btn_download;
            case CONTENT:
                return R.drawable.share_content_icon;

        }
        // Fallback icon for a constant without a case.
        return R.drawable.default_user;
    }

    /**
     * Linear scan that returns the index of the first item whose type matches, or -1 when none
     * matches or the list is empty. For example, [WEIXIN, QQ, QQ] with QQ gives 1.
     */
    public static int getPosition(List<ShareItem> shareItems, MAG_SHARE mag_share) {
        for (int j = 0; j < shareItems.size(); j++) {
            if (shareItems.get(j).share_type == mag_share) {
                return j;
            }
        }
        return -1;
    }
}
