/*
 * Comment model filled from fastjson, where JSONField maps snake_case keys such as "is_reply" and
 * "applaud_count" onto camelCase fields. It builds display text for a comment on demand and caches
 * it per instance. getContentForListSpannable joins the author name, an optional replied-to name
 * and the content into one line, with clickable name ranges that open the user's home page.
 * getContentSpannable and getReplyContentSpannable render the content and the reply content
 * through StrUtil.htmlToSpan. Nested replies arrive as ReplyItem objects, which keep their ids as
 * strings.
 */
package net.duohuo.magappx.common.dataview.model;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.common.base.IconImageGet;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class Comment{

    /**
     * Public, with no JSONField annotation, so fastjson binds it by its field name.
     */
    public String replyInfo;// "reply_info": "",

    @JSONField(name = "id")
    private int id;

    @JSONField(name = "is_reply")
    private boolean isReply;

    @JSONField(name = "user_id")
    private int userId;

    @JSONField(name = "reply_id")
    private int replyId;// "3666"

    @JSONField(name = "reply_name")
    private String replyName;

    private String name;

    private String content;

    @JSONField(name = "pic_count")
    private int picCount;// 0

    public User user;// {},  

    @JSONField(name = "content_id")
    public String contentId;// "1-10460",  

    @JSONField(name = "applaud_count")
    public int applaudCount;// 2,  

    @JSONField(name = "is_applaud")
    public boolean isApplaud;// false,  

    @JSONField(name = "pubdate_str")
    public String createTimeStr;// "刚刚",  

    @JSONField(name = "is_hot")
    public boolean hot;// false,  

    public List<Pic> pic_arr;// [],

    private List<ReplyItem> reply_item;

    @JSONField(name = "reply_count")
    private int replyCount;

    @JSONField(name = "is_divinity")
    private boolean isDivinity;

    /**
     * Kept as a raw JSONObject, so its keys are read by whoever consumes it, not by this class.
     */
    @JSONField(name = "reply_red_packet")
    private JSONObject replyRedpacketJo;

    public JSONObject getReplyRedpacketJo() {
        return replyRedpacketJo;
    }

    public void setReplyRedpacketJo(JSONObject replyRedpacketJo) {
        this.replyRedpacketJo = replyRedpacketJo;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * Public and also exposed through isClick()/setClick(); both routes reach the same field.
     */
    public boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null content is replaced with "" and stored back before TextFaceUtil.removeALabel runs, so
     * the field is never null after the first call.
     */
    public String getContent() {
        if (content == null) {
            content = "";
        }
        return TextFaceUtil.removeALabel(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    /**
     * Returns the same field as isReply(); both accessors stay in step.
     */
    public boolean is_reply() {
        return isReply;
    }

    public void setReply(boolean isReply) {
        this.isReply = isReply;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    /**
     * Cache for getContentSpannable. It can be replaced through setContentSpannable.
     */
    private SpannableString contentSpannable;
    /**
     * Cache for getContentForListSpannable. It is built once, so later changes to the name, reply
     * name or content do not show up in it.
     */
    private SpannableString listContentSpannable;
    /**
     * Only the first call builds the text, and the click handlers keep the Context passed on that
     * call. The text is name + joining word + reply name + full-width colon + content, passed
     * through TextFaceUtil.parseFaceLink. For example, name "Ann" and reply name "Bob" give
     * "Ann回复Bob：...".
     */
    public SpannableString getContentForListSpannable(final Context context){
        if (listContentSpannable == null) {
            CharSequence spannableString =null;
            // A null name becomes "", so the concatenation below never inserts the text "null".
            String nicknameString = getName() == null ? "" : getName();
            // End of the author-name range. It stays 0 when the name is empty, which makes the
            // first clickable span zero-length.
            int clickablePoint =0;
            if(!TextUtils.isEmpty(getName())){
                clickablePoint =getName().length();
            }
            // The joining word and the replied-to name are added only when a reply name exists.
            // Otherwise the text starts directly with name and colon.
            if(!TextUtils.isEmpty(getReplyName())){
                nicknameString+="回复"+getReplyName();
            }
            spannableString= TextFaceUtil.parseFaceLink(nicknameString+"："+getContent(),true);
            listContentSpannable = new SpannableString(spannableString);

            //回复者昵称点击事件
            listContentSpannable.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#586b94"));
                    ds.setUnderlineText(false);
                }
                @Override
                public void onClick(final View view) {
                    UrlSchemeProxy.userHome(context).userId(userId).go();
                }
            }, 0, clickablePoint,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //上级昵称点击事件
            if(!TextUtils.isEmpty(getReplyName())){
                listContentSpannable.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#586b94"));
                        ds.setUnderlineText(false);
                    }
                    @Override
                    public void onClick(final View view) {
                        // Uses replyId, the replied-to user, not userId.
                        UrlSchemeProxy.userHome(context).userId(replyId).go();
                    }
                }, clickablePoint + 2, clickablePoint + 2 + getReplyName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return listContentSpannable;
    }

    /**
     * Converts the content once with StrUtil.htmlToSpan, using IconImageGet as the image source,
     * and reuses the result afterwards. It goes through getContent(), so a null content is turned
     * into "" first.
     */
    public SpannableString getContentSpannable(){
        if(contentSpannable==null) {
            Spanned spanned= StrUtil.htmlToSpan(getContent(), IconImageGet.instance(), null);
            contentSpannable = new SpannableString(spanned);
        }
        return contentSpannable;
    }

    public boolean isReply() {
        return isReply;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public void setApplaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public List<Pic> getPic_arr() {
        return pic_arr;
    }

    public void setPic_arr(List<Pic> pic_arr) {
        this.pic_arr = pic_arr;
    }

    public String getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(String replyInfo) {
        this.replyInfo = replyInfo;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Declared after its accessors. fastjson binds it by the annotated "reply_content" key,
     * whatever its position in the class.
     */
    @JSONField(name = "reply_content")
    public String replyContent;

    private SpannableString replyContentSpannable;

    /**
     * Built and cached the same way as getContentSpannable, but from replyContent, which has no
     * null-to-empty step.
     */
    public SpannableString getReplyContentSpannable(){
        if(replyContentSpannable==null) {
            Spanned spanned= StrUtil.htmlToSpan(getReplyContent(), IconImageGet.instance(), null);
            replyContentSpannable = new SpannableString(spanned);
        }
        return replyContentSpannable;
    }

    /**
     * Replaces the cached value that getContentSpannable returns. A non-null value here means
     * htmlToSpan is not run for this instance.
     */
    public void setContentSpannable(SpannableString contentSpannable) {
        this.contentSpannable = contentSpannable;
    }

    /**
     * Public fields with no accessors, bound by their own snake_case names.
     */
    public String to_user_id;
    public String video_url;
    public String reply_user_name;

    public List<ReplyItem> getReply_item() {
        return reply_item;
    }

    public void setReply_item(List<ReplyItem> reply_item) {
        this.reply_item = reply_item;
    }

    public boolean isDivinity() {
        return isDivinity;
    }

    public void setDivinity(boolean isDivinity) {
        this.isDivinity = isDivinity;
    }

    /**
     * Nested reply entry. Unlike Comment, it stores ids as strings and uses snake_case field
     * names, with no JSONField mapping.
     */
    public static class ReplyItem {
        private String id;
        private boolean is_reply;
        private String name;
        private String content;
        private String reply_id;
        private String reply_name;
        private String user_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isIs_reply() {
            return is_reply;
        }

        public void setIs_reply(boolean is_reply) {
            this.is_reply = is_reply;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReply_name() {
            return reply_name;
        }

        public void setReply_name(String reply_name) {
            this.reply_name = reply_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getReply_id() {
            return reply_id;
        }

        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
