/*
 * Holds the options for one share panel: which platform buttons and extra action buttons to show,
 * the viewer's role flags, red packet data and report values. A Builder gathers them. Its
 * constructor first checks, for the WEIXIN, QQ and SINA platforms, that both the app id and secret
 * string resources are non-empty and that the app's package is installed. It also reads the two
 * red packet switches from SiteConfig. appendPlatItems and appendOtherItems use those results to
 * drop buttons, and build() copies everything into a ShareConfig that is read through getters.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.model.MAG_SHARE;

public class ShareConfig {
    private Activity mContext;
    private Share mShare;
    private boolean mIsSelf;//自己发布的内容
    private boolean mIsManager;
    private boolean mIsCircleManage;
    private boolean mShowCard;
    private JSONObject mRedPacket;
    /**
     * Buttons in the order they were appended to the builder, holding only entries that passed its
     * checks.
     */
    private List<ShareItem> platItems;
    private List<ShareItem> otherItems;
    private int type;
    private String typeValue;
    private String circleId;
    private String payExtendUrl;
    private int shareType;
    private String userName;
    private String videoUrl;

    private String blackId;

    /**
     * The constructor always replaces these defaults with the builder's results, which start true
     * and are switched off by the builder's checks.
     */
    private boolean hasWxConfig = true;
    private boolean hasQQConfig = true;
    private boolean hasSinaConfig = true;


    /**
     * Copies the builder fields one by one. platItems and otherItems are the builder's own list
     * objects, not copies, so items appended to the builder after build() also show up here.
     */
    public ShareConfig(Builder builder) {
        mContext = builder.mContext;
        mShare = builder.mShare;
        mIsSelf = builder.mIsSelf;
        mIsManager = builder.mIsManager;
        mIsCircleManage = builder.mIsCircleManage;
        mShowCard = builder.mShowCard;
        mRedPacket = builder.mRedPacket;
        platItems = builder.platItems;
        otherItems = builder.otherItems;
        type = builder.mType;
        typeValue = builder.typeValue;
        circleId = builder.circleId;
        payExtendUrl = builder.payExtendUrl;
        videoUrl = builder.videoUrl;
        blackId = builder.blackId;
        hasWxConfig = builder.hasWxConfig;
        hasQQConfig = builder.hasQQConfig;
        hasSinaConfig = builder.hasSinaConfig;
        shareType = builder.shareType;
        userName = builder.userName;
    }

    public Activity getContext() {
        return mContext;
    }

    public Share getShare() {
        return mShare;
    }

    public boolean isSelf() {
        return mIsSelf;
    }

    public boolean isManager() {
        return mIsManager;
    }

    public boolean isCircleManage() {
        return mIsCircleManage;
    }

    public boolean isShowCard() {
        return mShowCard;
    }

    /**
     * Null unless setRedPacket was called; the string getters below behave the same with their
     * setters.
     */
    public JSONObject getRedPacket() {
        return mRedPacket;
    }

    public List<ShareItem> getPlatItems() {
        return platItems;
    }

    public List<ShareItem> getOtherItems() {
        return otherItems;
    }

    public int getType() {
        return type;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getPayExtendUrl() {
        return payExtendUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getBlackId() {
        return blackId;
    }

    public boolean isHasWxConfig() {
        return hasWxConfig;
    }

    public boolean isHasQQConfig() {
        return hasQQConfig;
    }

    public boolean isHasSinaConfig() {
        return hasSinaConfig;
    }


    //默认顺序
    public static MAG_SHARE[] plats = {  MAG_SHARE.WEIXIN_CIRCLE,MAG_SHARE.WEIXIN,MAG_SHARE.QQ, MAG_SHARE.QZONE, MAG_SHARE.SINA ,MAG_SHARE.PERSONAL_LETTER};

    /**
     * Same order as plats, without PERSONAL_LETTER.
     */
    public static MAG_SHARE[] platsExcludeLetter = {MAG_SHARE.WEIXIN_CIRCLE, MAG_SHARE.WEIXIN, MAG_SHARE.QQ, MAG_SHARE.QZONE, MAG_SHARE.SINA};

    /**
     * None of these is ADD_REDPACKET or REDPACKET_RECORD, so appendOtherItems keeps all three.
     */
    public static MAG_SHARE[] others = {MAG_SHARE.REFRESH, MAG_SHARE.COPY, MAG_SHARE.REPORT};

    /**
     * Building starts here, and the builder's constructor reads string resources and SiteConfig
     * straight away.
     */
    public static Builder newBuilder(@Nullable Activity context) {
        return new Builder(context);
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters return this for chaining. The two item lists only grow, in call order, and appending
     * the same type twice adds two buttons.
     */
    public static class Builder {

        private Activity mContext;

        private Share mShare;

        private boolean mIsSelf;
        private boolean mIsManager;
        private boolean mIsCircleManage;
        private boolean mShowCard;
        private JSONObject mRedPacket;
        private String circleId;
        private String payExtendUrl;
        public String userName ;

        private List<ShareItem> platItems = new ArrayList<>();

        private List<ShareItem> otherItems = new ArrayList<>();

        private int mType;

        //举报内容
        private String typeValue;

        private String blackId;

        private String videoUrl;

        private int shareType;

        private boolean hasWxConfig = true;
        private boolean hasQQConfig = true;
        private boolean hasSinaConfig = true;

        /**
         * Both start false and are set once in the constructor; openRedPacket reads them.
         */
        private boolean openShareRedPacket = false;
        private boolean openReplyRedPacket = false;



        /**
         * A platform flag turns false if its app id or its secret resource is empty, or if its
         * package is not installed; any one of these failing is enough.
         */
        private Builder(@Nullable Activity context) {
            mContext = context;
            if (TextUtils.isEmpty(mContext.getString(R.string.wx_appid)) || TextUtils.isEmpty(mContext.getResources().getString(R.string.wx_secret)) || !AppUtil.isInstalled(mContext, "com.tencent.mm")) {
                hasWxConfig = false;
            }
            if (TextUtils.isEmpty(mContext.getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(mContext.getResources().getString(R.string.qq_secret)) || !AppUtil.isInstalled(mContext, "com.tencent.mobileqq")) {
                hasQQConfig = false;
            }
            if (TextUtils.isEmpty(mContext.getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(mContext.getResources().getString(R.string.sina_secret)) || !AppUtil.isInstalled(mContext, "com.sina.weibo")) {
                hasSinaConfig = false;
            }

            // The switches are read once here, so later changes to SiteConfig do not reach this
            // builder.
            openShareRedPacket = SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).global_is_open_share_red_packet);
            openReplyRedPacket = SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).reply_red_packet_open);

        }

        public Builder setShare(Share share) {
            mShare = share;
            return this;
        }

        /**
         * A null array is ignored, and null elements and platforms whose flag is off are skipped.
         * For example, with QQ not installed and the other platforms passing,
         * appendPlatItems(plats) yields WEIXIN_CIRCLE, WEIXIN, SINA and PERSONAL_LETTER.
         */
        public Builder appendPlatItems(MAG_SHARE... items) {
            if (items == null) {
                return this;
            }
            for (MAG_SHARE item : items) {
                if (item != null && getPlatConfig(item)) {
                    ShareItem shareItem = new ShareItem();
                    shareItem.share_type = item;
                    this.platItems.add(shareItem);
                }
            }
            return this;
        }

        public Builder appendPlatItem(MAG_SHARE item) {
            if (item == null) {
                return this;
            }
            return appendPlatItems(item);
        }

        /**
         * Unlike the platform variant, this filters only the two red packet entries, through
         * openRedPacket, and keeps every other action.
         */
        public Builder appendOtherItems(MAG_SHARE... items) {
            if (items == null) {
                return this;
            }
            for (MAG_SHARE item : items) {
                if (item != null && openRedPacket(item)) {
                    ShareItem shareItem = new ShareItem();
                    shareItem.share_type = item;
                    this.otherItems.add(shareItem);
                }
            }
            return this;
        }

        public Builder appendOtherItem(MAG_SHARE item) {
            if (item == null) {
                return this;
            }
            return appendOtherItems(item);
        }

        /**
         * 判断 分享， 回复红包 功能是否打开
         */
        public boolean openRedPacket(MAG_SHARE item) {
            // Example: with share red packets off and reply red packets on, ADD_REDPACKET and
            // REDPACKET_RECORD are still kept; both switches must be off to drop them.
            switch (item) {
                case ADD_REDPACKET:
                case REDPACKET_RECORD:
                    return openShareRedPacket || openReplyRedPacket;
                default:
                    return true;
            }
        }


        /**
         * 判断 各平台是否已配置且应用已安装
         */
        private boolean getPlatConfig(MAG_SHARE item) {
            // Both WEIXIN entries depend on one flag, as do QQ and QZONE. PERSONAL_LETTER and any
            // other type pass unconditionally.
            switch (item) {
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    return hasWxConfig;
                case QQ:
                case QZONE:
                    return hasQQConfig;
                case SINA:
                    return hasSinaConfig;
                default:
                    return true;
            }
        }

        public Builder isSelf(boolean isSelf) {
            mIsSelf = isSelf;
            return this;
        }

        public Builder isManage(boolean isManage) {
            mIsManager = isManage;
            return this;
        }

        public Builder isCirlceManage(boolean isCircleManage) {
            mIsCircleManage = isCircleManage;
            return this;
        }

        public Builder showCard(boolean showCard) {
            mShowCard = showCard;
            return this;
        }

        public Builder setRedPacket(JSONObject redPacket) {
            mRedPacket = redPacket;
            return this;
        }

        public Builder setType(int type) {
            mType = type;
            return this;
        }

        public Builder setShareType(int shareType) {
            this.shareType = shareType;
            return this;
        }

        public Builder setTypeValue(String typeValue) {
            this.typeValue = typeValue;
            return this;
        }

        public Builder setCircleId(String circleId) {
            this.circleId = circleId;
            return this;
        }

        public Builder setPayExtendUrl(String payExtendUrl) {
            this.payExtendUrl = payExtendUrl;
            return this;
        }

        public Builder setBlackId(String blackId) {
            this.blackId = blackId;
            return this;
        }

        public Builder setUserName(String userName){
            this.userName = userName;
            return this ;
        }

        /**
         * Each call makes a new ShareConfig, but all of them hold this builder's item lists.
         */
        public ShareConfig build() {
            return new ShareConfig(this);
        }

        public Builder setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

    }


}
