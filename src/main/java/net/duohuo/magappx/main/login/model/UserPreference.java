/*
 * Holds the signed-in user's profile, login tokens and permission flags as one object that extends
 * Preference. Most fields are public and are read or written directly, while getters and setters
 * cover only some of them. fastjson matches fields marked with JSONField to snake_case keys such
 * as user_id or group_level, and unmarked fields to their own names. Initial values stay in place
 * until a setter, a direct assignment or parsed data replaces them.
 */
package net.duohuo.magappx.main.login.model;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.annotation.JSONField;

import net.duohuo.core.util.Preference;

/**
 * 用户的持久化信息
 *
 */
@SuppressLint("ParcelCreator")
public class UserPreference extends Preference{
	
	/**
	 * fastjson fills and writes this field through the user_id key, not userId.
	 */
	@JSONField(name="user_id")
    public int userId;//用户id

    public String name;//用户名

    public String head;//用户头像

    public Object sex;

    public String token;//token

    public int unionid;

    @JSONField(name="union_token")
    public String unionToken;

    /**
     * Starts as the string "-1" rather than null, so any read before a value is set returns "-1".
     */
    @JSONField(name="group_level")
    public String groupLevel = "-1";

    @JSONField(name="group_name")
    public String groupName;

    @JSONField(name="activity_role")
    public int role;

    @JSONField(name="magim_chat_token")
    public String chatToken;

    public boolean isChat;

    public String phone;

    @JSONField(name="has_phone")
    public boolean hasPhone = false;

    public int privacy;
    
    public String pswd;
    
    public boolean isShowDes = false;
    
    public boolean hasBindQQ = false;

    public boolean isSelf = false;
    
    @JSONField(name="is_merchant")
    public boolean isMerchant;
    
    public String qqname; // qq 账号下的`昵称`
    
    public boolean hasBindWX = false;
    
    public String wxname; // wx 账号下的`昵称`


    public String email;
    /**
     * Starts as "2" until another value is set or parsed.
     */
    @JSONField(name="email_status")
    public String emailStatus = "2";
    
	public boolean hasShowGuide = false; // 是否展示 新手引导
    
    @JSONField(name="is_manage")
    public boolean isManage = false;

	/**
	 * Unlike the other fields this one is private, so code outside the class must use
	 * isAllowPostVideo and setAllowPostVideo. It defaults to true, so video posting stays allowed
	 * unless a value of false arrives.
	 */
	@JSONField(name="allow_post_video")
	private boolean allowPostVideo = true;

	public String msgInfor = ""; //消息任务数据


	public boolean allowAddRedpacket = false; //允许发布红包
	public boolean allowAddThemeReplyRedpack = false; //允许回复红包

	public int getRole() {
		return role;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public boolean isAllowAddThemeReplyRedpack() {
		return allowAddThemeReplyRedpack;
	}

	public void setAllowAddThemeReplyRedpack(boolean allowAddThemeReplyRedpack) {
		this.allowAddThemeReplyRedpack = allowAddThemeReplyRedpack;
	}

	public boolean isAllowAddRedpacket() {
		return allowAddRedpacket;
	}

	public void setAllowAddRedpacket(boolean allowAddRedpacket) {
		this.allowAddRedpacket = allowAddRedpacket;
	}

	public boolean isAllowPostVideo() {
		return allowPostVideo;
	}

	public void setAllowPostVideo(boolean allowPostVideo) {
		this.allowPostVideo = allowPostVideo;
	}

	/**
	 * Returns the primitive field boxed as a Boolean; isHasPhone returns the same value unboxed.
	 */
	public Boolean getHasPhone() {
		return hasPhone;
	}

	/**
	 * This Boolean overload and the boolean overload below both write the same primitive field.
	 */
	public void setHasPhone(Boolean hasPhone) {
		this.hasPhone = hasPhone;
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

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public Object getSex() {
		return sex;
	}

	public void setSex(Object sex) {
		this.sex = sex;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getUnionid() {
		return unionid;
	}

	public void setUnionid(int unionid) {
		this.unionid = unionid;
	}

	public String getUnionToken() {
		return unionToken;
	}

	public void setUnionToken(String unionToken) {
		this.unionToken = unionToken;
	}

	/**
	 * Declared to return Object although the field and its setter use String, so callers must cast
	 * the result to use it as text.
	 */
	public Object getGroupLevel() {
		return groupLevel;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setChatToken(String chatToken) {
		this.chatToken = chatToken;
	}

	public void setGroupLevel(String groupLevel) {
		this.groupLevel = groupLevel;
	}

	public boolean isHasPhone() {
		return hasPhone;
	}

	public void setHasPhone(boolean hasPhone) {
		this.hasPhone = hasPhone;
	}

	public String getChatToken() {
		return chatToken;
	}

	public boolean isChat() {
		return isChat;
	}

	public void setChat(boolean chat) {
		isChat = chat;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getPrivacy() {
		return privacy;
	}

	public void setPrivacy(int privacy) {
		this.privacy = privacy;
	}
}
