package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/*
 * Nested builders that each wrap an Intent for a single target screen,
 * offering chainable setters for its extras and helpers to launch it.
 */
public class UrlSchemeProxy {

	/*
	 * 聊天|fansList
	 */
	public static class Fanslist{
	    Context context;
	    Intent it;
	    public Fanslist(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.chat.activity.FansActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 粉丝数
	     * 1
	     * @param fans_count
	     * @return
	     */
	    public Fanslist fans_count(Object fans_count){
	    	if(fans_count == null){
	            return this;
	        }
	        it.putExtra("fans_count", fans_count.toString());
	        return this;
	    }

	    /**
	     * 粉丝action_name
	     * true
	     * @param action_name
	     * @return
	     */
	    public Fanslist action_name(Object action_name){
	    	if(action_name == null){
	            return this;
	        }
	        it.putExtra("action_name", action_name.toString());
	        return this;
	    }

	    /**
	     * userId
	     * true
	     * @param user_id
	     * @return
	     */
	    public Fanslist user_id(Object user_id){
	    	if(user_id == null){
	            return this;
	        }
	        it.putExtra("user_id", user_id.toString());
	        return this;
	    }

	}

	/*
	 * 聊天|topicListSearch
	 */
	public static class TopicContentSearch{
	    Context context;
	    Intent it;
	    public TopicContentSearch(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.circle.show.TopicSearchActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 专题id
	     * true
	     * @param topicId
	     * @return
	     */
	    public TopicContentSearch topicId(Object topicId){
	    	if(topicId == null){
	            return this;
	        }
	        it.putExtra("topicId", topicId.toString());
	        return this;
	    }

	}

	/*
	 * 启动页|IndexPage
	 */
	public static class MainIndex{
	    Context context;
	    Intent it;
	    public MainIndex(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.main.IndexTabActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 唤起url
	     * true
	     * @param toUrl
	     * @return
	     */
	    public MainIndex toUrl(Object toUrl){
	    	if(toUrl == null){
	            return this;
	        }
	        it.putExtra("toUrl", toUrl.toString());
	        return this;
	    }

	}

	/*
	 * 聊天|addApply
	 */
	public static class SendApply{
	    Context context;
	    Intent it;
	    public SendApply(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.chat.activity.SendApplyActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 发起申请示例|title
	     * true
	     * @param title
	     * @return
	     */
	    public SendApply title(Object title){
	    	if(title == null){
	            return this;
	        }
	        it.putExtra("title", title.toString());
	        return this;
	    }

	    /**
	     * content
	     * false
	     * @param content
	     * @return
	     */
	    public SendApply content(Object content){
	    	if(content == null){
	            return this;
	        }
	        it.putExtra("content", content.toString());
	        return this;
	    }

	    /**
	     * des
	     * false
	     * @param des
	     * @return
	     */
	    public SendApply des(Object des){
	    	if(des == null){
	            return this;
	        }
	        it.putExtra("des", des.toString());
	        return this;
	    }

	}

	/*
	 * 明星话题任务|link
	 */
	public static class TaskDetail{
	    Context context;
	    Intent it;
	    public TaskDetail(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 明星话题Id
	     * true
	     * @param link
	     * @return
	     */
	    public TaskDetail link(Object link){
	    	if(link == null){
	            return this;
	        }
	        it.putExtra("link", link.toString());
	        return this;
	    }

	    /**
	     * 任务名称
	     * false
	     * @param title
	     * @return
	     */
	    public TaskDetail title(Object title){
	    	if(title == null){
	            return this;
	        }
	        it.putExtra("title", title.toString());
	        return this;
	    }

	    /**
	     * 圈子id
	     * false
	     * @param circleId
	     * @return
	     */
	    public TaskDetail circleId(Object circleId){
	    	if(circleId == null){
	            return this;
	        }
	        it.putExtra("circleId", circleId.toString());
	        return this;
	    }

	    /**
	     * 任务id,如果传会检查是否已经报名，有的话直接进入任务界面，没有的话弹起报名窗口
	     * false
	     * @param taskId
	     * @return
	     */
	    public TaskDetail taskId(Object taskId){
	    	if(taskId == null){
	            return this;
	        }
	        it.putExtra("taskId", taskId.toString());
	        return this;
	    }

	}

	/*
	 * 我的回复
	 */
	public static class UserSharePost{
	    Context context;
	    Intent it;
	    public UserSharePost(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.main.user.UserReplyActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	}

	/*
	 * 群组|shareQRcode|createGroupCode
	 */
	public static class GroupShareQRcode{
	    Context context;
	    Intent it;
	    public GroupShareQRcode(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 群id
	     * true
	     * @param groupid
	     * @return
	     */
	    public GroupShareQRcode groupid(Object groupid){
	    	if(groupid == null){
	            return this;
	        }
	        it.putExtra("groupid", groupid.toString());
	        return this;
	    }

	    /**
	     * 群二维码
	     * false
	     * @param qrcode_url
	     * @return
	     */
	    public GroupShareQRcode qrcode_url(Object qrcode_url){
	    	if(qrcode_url == null){
	            return this;
	        }
	        it.putExtra("qrcode_url", qrcode_url.toString());
	        return this;
	    }

	    /**
	     * 是否为默认海报
	     * false
	     * @param posterIsDefault
	     * @return
	     */
	    public GroupShareQRcode posterIsDefault(Object posterIsDefault){
	    	if(posterIsDefault == null){
	            return this;
	        }
	        it.putExtra("posterIsDefault", posterIsDefault.toString());
	        return this;
	    }

	    /**
	     * 是否有成功加群的，如果有，扫描二维码类型为加群，
	     * false
	     * @param fromAddApply
	     * @return
	     */
	    public GroupShareQRcode fromAddApply(Object fromAddApply){
	    	if(fromAddApply == null){
	            return this;
	        }
	        it.putExtra("fromAddApply", fromAddApply.toString());
	        return this;
	    }

	}

	/*
	 * 系统消息
	 */
	public static class SystemNotify{
	    Context context;
	    Intent it;
	    public SystemNotify(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	}

	/*
	 * 圈子|column_list_layout
	 */
	public static class ColumnHome{
	    Context context;
	    Intent it;
	    public ColumnHome(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 专栏Id
	     * true
	     * @param columnId
	     * @return
	     */
	    public ColumnHome columnId(Object columnId){
	    	if(columnId == null){
	            return this;
	        }
	        it.putExtra("columnId", columnId.toString());
	        return this;
	    }

	}

	/*
	 * 相册|pickPicAlbum
	 */
	public static class Pic_pick_album{
	    Context context;
	    Intent it;
	    public Pic_pick_album(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 是否支持视频
	     * false
	     * @param loaderVideo
	     * @return
	     */
	    public Pic_pick_album loaderVideo(Object loaderVideo){
	    	if(loaderVideo == null){
	            return this;
	        }
	        it.putExtra("loaderVideo", loaderVideo.toString());
	        return this;
	    }

	}

	/*
	 * 聊天|allTopicList
	 */
	public static class ShowAllCircle{
	    Context context;
	    Intent it;
	    public ShowAllCircle(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * userId
	     * true
	     * @param user_id
	     * @return
	     */
	    public ShowAllCircle user_id(Object user_id){
	    	if(user_id == null){
	            return this;
	        }
	        it.putExtra("user_id", user_id.toString());
	        return this;
	    }

	    /**
	     * mine
	     * true
	     * @param mark
	     * @return
	     */
	    public ShowAllCircle mark(Object mark){
	    	if(mark == null){
	            return this;
	        }
	        it.putExtra("mark", mark.toString());
	        return this;
	    }

	}

	/*
	 * 群组|groupAddApply|createGroupCode
	 */
	public static class GroupAddApply{
	    Context context;
	    Intent it;
	    public GroupAddApply(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 邀请码
	     * true
	     * @param id
	     * @return
	     */
	    public GroupAddApply id(Object id){
	    	if(id == null){
	            return this;
	        }
	        it.putExtra("id", id.toString());
	        return this;
	    }

	    /**
	     * 加群数量上限
	     * true
	     * @param userCanJoinMax
	     * @return
	     */
	    public GroupAddApply userCanJoinMax(Object userCanJoinMax){
	    	if(userCanJoinMax == null){
	            return this;
	        }
	        it.putExtra("userCanJoinMax", userCanJoinMax.toString());
	        return this;
	    }

	    /**
	     * 已加群数量
	     * false
	     * @param joinGroupCount
	     * @return
	     */
	    public GroupAddApply joinGroupCount(Object joinGroupCount){
	    	if(joinGroupCount == null){
	            return this;
	        }
	        it.putExtra("joinGroupCount", joinGroupCount.toString());
	        return this;
	    }

	    /**
	     * 是否需要显示海报
	     * true
	     * @param isPoster
	     * @return
	     */
	    public GroupAddApply isPoster(Object isPoster){
	    	if(isPoster == null){
	            return this;
	        }
	        it.putExtra("isPoster", isPoster.toString());
	        return this;
	    }

	    /**
	     * 是否需要审核
	     * false
	     * @param needAudit
	     * @return
	     */
	    public GroupAddApply needAudit(Object needAudit){
	    	if(needAudit == null){
	            return this;
	        }
	        it.putExtra("needAudit", needAudit.toString());
	        return this;
	    }

	    /**
	     * 是否为默认海报
	     * false
	     * @param posterIsDefault
	     * @return
	     */
	    public GroupAddApply posterIsDefault(Object posterIsDefault){
	    	if(posterIsDefault == null){
	            return this;
	        }
	        it.putExtra("posterIsDefault", posterIsDefault.toString());
	        return this;
	    }

	    /**
	     * 海报的图片地址
	     * true
	     * @param posterPicUrl
	     * @return
	     */
	    public GroupAddApply posterPicUrl(Object posterPicUrl){
	    	if(posterPicUrl == null){
	            return this;
	        }
	        it.putExtra("posterPicUrl", posterPicUrl.toString());
	        return this;
	    }

	    /**
	     * 群的Id
	     * true
	     * @param groupid
	     * @return
	     */
	    public GroupAddApply groupid(Object groupid){
	    	if(groupid == null){
	            return this;
	        }
	        it.putExtra("groupid", groupid.toString());
	        return this;
	    }

	    /**
	     * groupNAME
	     * true
	     * @param name
	     * @return
	     */
	    public GroupAddApply name(Object name){
	    	if(name == null){
	            return this;
	        }
	        it.putExtra("name", name.toString());
	        return this;
	    }

	}

	/*
	 * 聊天|letter_list_layout
	 */
	public static class OnSiteLetter{
	    Context context;
	    Intent it;
	    public OnSiteLetter(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	}

	/*
	 * 视频详情
	 */
	public static class VideoContent{
	    Context context;
	    Intent it;
	    public VideoContent(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.video.VideoDetailActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 视频帖子id
	     * true
	     * @param contentId
	     * @return
	     */
	    public VideoContent contentId(Object contentId){
	    	if(contentId == null){
	            return this;
	        }
	        it.putExtra("contentId", contentId.toString());
	        return this;
	    }

	    /**
	     * 视频地址
	     * true
	     * @param videoPath
	     * @return
	     */
	    public VideoContent videoPath(Object videoPath){
	    	if(videoPath == null){
	            return this;
	        }
	        it.putExtra("videoPath", videoPath.toString());
	        return this;
	    }

	    /**
	     * 视频图地址
	     * false
	     * @param pic
	     * @return
	     */
	    public VideoContent pic(Object pic){
	    	if(pic == null){
	            return this;
	        }
	        it.putExtra("pic", pic.toString());
	        return this;
	    }

	    /**
	     * 评论id
	     * false
	     * @param comment_id
	     * @return
	     */
	    public VideoContent comment_id(Object comment_id){
	    	if(comment_id == null){
	            return this;
	        }
	        it.putExtra("comment_id", comment_id.toString());
	        return this;
	    }

	    /**
	     * 是否进入时就评论
	     * false
	     * @param jumpToComment
	     * @return
	     */
	    public VideoContent jumpToComment(Object jumpToComment){
	    	if(jumpToComment == null){
	            return this;
	        }
	        it.putExtra("jumpToComment", jumpToComment.toString());
	        return this;
	    }

	}

	/*
	 * 用户中心|emailLogin
	 */
	public static class Email{
	    Context context;
	    Intent it;
	    public Email(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.main.login.EmailActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * type
	     * false
	     * @param type
	     * @return
	     */
	    public Email type(Object type){
	    	if(type == null){
	            return this;
	        }
	        it.putExtra("type", type.toString());
	        return this;
	    }

	    /**
	     * accountType
	     * false
	     * @param accountType
	     * @return
	     */
	    public Email accountType(Object accountType){
	    	if(accountType == null){
	            return this;
	        }
	        it.putExtra("accountType", accountType.toString());
	        return this;
	    }

	    /**
	     * openid
	     * false
	     * @param openid
	     * @return
	     */
	    public Email openid(Object openid){
	    	if(openid == null){
	            return this;
	        }
	        it.putExtra("openid", openid.toString());
	        return this;
	    }

	    /**
	     * accessToken
	     * false
	     * @param accessToken
	     * @return
	     */
	    public Email accessToken(Object accessToken){
	    	if(accessToken == null){
	            return this;
	        }
	        it.putExtra("accessToken", accessToken.toString());
	        return this;
	    }

	    /**
	     * name
	     * false
	     * @param name
	     * @return
	     */
	    public Email name(Object name){
	    	if(name == null){
	            return this;
	        }
	        it.putExtra("name", name.toString());
	        return this;
	    }

	    /**
	     * headUrl
	     * false
	     * @param headUrl
	     * @return
	     */
	    public Email headUrl(Object headUrl){
	    	if(headUrl == null){
	            return this;
	        }
	        it.putExtra("headUrl", headUrl.toString());
	        return this;
	    }

	    /**
	     * mail
	     * false
	     * @param mail
	     * @return
	     */
	    public Email mail(Object mail){
	    	if(mail == null){
	            return this;
	        }
	        it.putExtra("mail", mail.toString());
	        return this;
	    }

	    /**
	     * password
	     * false
	     * @param password
	     * @return
	     */
	    public Email password(Object password){
	    	if(password == null){
	            return this;
	        }
	        it.putExtra("password", password.toString());
	        return this;
	    }

	    /**
	     * code
	     * false
	     * @param code
	     * @return
	     */
	    public Email code(Object code){
	    	if(code == null){
	            return this;
	        }
	        it.putExtra("code", code.toString());
	        return this;
	    }

	}

	/*
	 * 用户中心|balance_detail_list
	 */
	public static class CardRecord{
	    Context context;
	    Intent it;
	    public CardRecord(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.main.user.CardRecordActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	}

	/*
	 * 用户|friend_timelinelayout
	 */
	public static class FriendTimeline{
	    Context context;
	    Intent it;
	    public FriendTimeline(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.main.user.FriendDynamicActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 动态列表的userId
	     * true
	     * @param userId
	     * @return
	     */
	    public FriendTimeline userId(Object userId){
	    	if(userId == null){
	            return this;
	        }
	        it.putExtra("userId", userId.toString());
	        return this;
	    }

	    /**
	     * 标题
	     * true
	     * @param title
	     * @return
	     */
	    public FriendTimeline title(Object title){
	    	if(title == null){
	            return this;
	        }
	        it.putExtra("title", title.toString());
	        return this;
	    }

	}

	/*
	 * 聊天|客服会话
	 */
	public static class ServiceChat{
	    Context context;
	    Intent it;
	    public ServiceChat(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * serviceName
	     * true
	     * @param name
	     * @return
	     */
	    public ServiceChat name(Object name){
	    	if(name == null){
	            return this;
	        }
	        it.putExtra("name", name.toString());
	        return this;
	    }

	}

	/*
	 * 用户中心|qqlogin
	 */
	public static class QqBind{
	    Context context;
	    Intent it;
	    public QqBind(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.main.login.QQBindActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	}

	/*
	 * 用户中心|miStery
	 */
	public static class MysticalPerson{
	    Context context;
	    Intent it;
	    public MysticalPerson(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.membermakefriends.MysticalPersonActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 神秘人id
	     * true
	     * @param userId
	     * @return
	     */
	    public MysticalPerson userId(Object userId){
	    	if(userId == null){
	            return this;
	        }
	        it.putExtra("userId", userId.toString());
	        return this;
	    }

	    /**
	     * 打招呼是否被提示过
	     * true
	     * @param isRemind
	     * @return
	     */
	    public MysticalPerson isRemind(Object isRemind){
	    	if(isRemind == null){
	            return this;
	        }
	        it.putExtra("isRemind", isRemind.toString());
	        return this;
	    }

	    /**
	     * 记录神秘人被打在招呼的位置
	     * true
	     * @param itemPosition
	     * @return
	     */
	    public MysticalPerson itemPosition(Object itemPosition){
	    	if(itemPosition == null){
	            return this;
	        }
	        it.putExtra("itemPosition", itemPosition.toString());
	        return this;
	    }

	}

	/*
	 * 用户中心|security
	 */
	public static class SecuritySetting{
	    Context context;
	    Intent it;
	    public SecuritySetting(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.main.user.AccountSecurityActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	}

	/*
	 * 错误页
	 */
	public static class ErrorPage{
	    Context context;
	    Intent it;
	    public ErrorPage(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.common.activity.ErrorActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 错误提示语
	     * false
	     * @param errorTips
	     * @return
	     */
	    public ErrorPage errorTips(Object errorTips){
	    	if(errorTips == null){
	            return this;
	        }
	        it.putExtra("errorTips", errorTips.toString());
	        return this;
	    }

	}

	/*
	 * 用户中心|modifyPass
	 */
	public static class Change_pwd{
	    Context context;
	    Intent it;
	    public Change_pwd(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.main.login.ChangePasswordActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 标识从哪跳入页面，是普通登录还是三方绑定验证原密码完成后跳入
	     * fromBind
	     * @param fromWhere
	     * @return
	     */
	    public Change_pwd fromWhere(Object fromWhere){
	    	if(fromWhere == null){
	            return this;
	        }
	        it.putExtra("fromWhere", fromWhere.toString());
	        return this;
	    }

	}

	/*
	 * 相册|imagegallery
	 */
	public static class Image_zoom{
	    Context context;
	    Intent it;
	    public Image_zoom(Context context){
	        this.context = context;
	        it = new Intent(context, net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
	    }
	    public void go(){
	        context.startActivity(it);
	    }

	    public void data(String key, Object data) {
	        it.putExtra(key, data.toString());
	    }

	    public void goForResult(int result) {
	        ((Activity) context).startActivityForResult(it, result);
	    }
	    /**
	     * 图片路径
	     * true
	     * @param file
	     * @return
	     */
	    public Image_zoom file(Object file){
	    	if(file == null){
	            return this;
	        }
	        it.putExtra("file", file.toString());
	        return this;
	    }

	    /**
	     * 地址
	     * false
	     * @param topath
	     * @return
	     */
	    public Image_zoom topath(Object topath){
	    	if(topath == null){
	            return this;
	        }
	        it.putExtra("topath", topath.toString());
	        return this;
	    }

	    /**
	     * 是否压缩
	     * true
	     * @param compress
	     * @return
	     */
	    public Image_zoom compress(Object compress){
	    	if(compress == null){
	            return this;
	        }
	        it.putExtra("compress", compress.toString());
	        return this;
	    }

	}

}
