package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

public class UrlSchemeProxy {
	
	public static  class PunchCardContentView{
		Intent it ;
		
		Context context;
		
		public PunchCardContentView(Context context) {
			this.context=context;
			this.it=new Intent(context,ClockInContentDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.PunchCardContentView id(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("id",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.PunchCardContentView comment_id(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("comment_id",obj.toString());
				return this;
			}
	}
		

	public static  class RegisterPhone{
		Intent it ;
		
		Context context;
		
		public RegisterPhone(Context context) {
			this.context=context;
			this.it=new Intent(context,RegisterPhoneActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.RegisterPhone type(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("type",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.RegisterPhone qqWx(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("qqWx",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.RegisterPhone openid(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("openid",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.RegisterPhone accessToken(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("accessToken",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.RegisterPhone account(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("account",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.RegisterPhone password(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("password",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.RegisterPhone accountType(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("accountType",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.RegisterPhone name(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("name",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.RegisterPhone heardUrl(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("heardUrl",obj.toString());
				return this;
			}
	}
		

	public static  class User_tools{
		Intent it ;
		
		Context context;
		
		public User_tools(Context context) {
			this.context=context;
			this.it=new Intent(context,UserToolActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
	}
		

	public static  class RecordPost{
		Intent it ;
		
		Context context;
		
		public RecordPost(Context context) {
			this.context=context;
			this.it=new Intent(context,RecordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.RecordPost circleId(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("circleId",obj.toString());
				return this;
			}
	}
		

	public static  class LookPicture{
		Intent it ;
		
		Context context;
		
		public LookPicture(Context context) {
			this.context=context;
			this.it=new Intent(context,LookPictureActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
	}
		

	public static  class PhotoActivity{
		Intent it ;
		
		Context context;
		
		public PhotoActivity(Context context) {
			this.context=context;
			this.it=new Intent(context,PhotoShopActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.PhotoActivity title(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("title",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.PhotoActivity userId(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("userId",obj.toString());
				return this;
			}
	}
		

	public static  class Groupchatindex{
		Intent it ;
		
		Context context;
		
		public Groupchatindex(Context context) {
			this.context=context;
			this.it=new Intent(context,GroupChatHomePageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.Groupchatindex id(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("id",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Groupchatindex name(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("name",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Groupchatindex des(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("des",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Groupchatindex picUrl(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("picUrl",obj.toString());
				return this;
			}
	}
		

	public static  class Comment{
		Intent it ;
		
		Context context;
		
		public Comment(Context context) {
			this.context=context;
			this.it=new Intent(context,CommentActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.Comment postUrl(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("postUrl",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Comment contentKey(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("contentKey",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Comment picsKey(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("picsKey",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Comment hint(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("hint",obj.toString());
				return this;
			}
	}
		

	public static  class MeetHome{
		Intent it ;
		
		Context context;
		
		public MeetHome(Context context) {
			this.context=context;
			this.it=new Intent(context,FriendIndexActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.MeetHome userId(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("userId",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.MeetHome picUrl(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("picUrl",obj.toString());
				return this;
			}
	}
		

	public static  class LetterChat{
		Intent it ;
		
		Context context;
		
		public LetterChat(Context context) {
			this.context=context;
			this.it=new Intent(context,LetterChatActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.LetterChat uid(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("uid",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.LetterChat name(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("name",obj.toString());
				return this;
			}
	}
		

	public static  class Followlist{
		Intent it ;
		
		Context context;
		
		public Followlist(Context context) {
			this.context=context;
			this.it=new Intent(context,FollowsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.Followlist fans_count(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("fans_count",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Followlist action_name(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("action_name",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Followlist user_id(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("user_id",obj.toString());
				return this;
			}
	}
		

	public static  class ContactIndex{
		Intent it ;
		
		Context context;
		
		public ContactIndex(Context context) {
			this.context=context;
			this.it=new Intent(context,SearchPeopleIndexActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
	}
		

	public static  class Ticketlist{
		Intent it ;
		
		Context context;
		
		public Ticketlist(Context context) {
			this.context=context;
			this.it=new Intent(context,TicketlistAcitivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
	}
		

	public static  class NotifyActivity{
		Intent it ;
		
		Context context;
		
		public NotifyActivity(Context context) {
			this.context=context;
			this.it=new Intent(context,net.duohuo.magappx.chat.activity.NotifyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.NotifyActivity title(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("title",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.NotifyActivity code(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("code",obj.toString());
				return this;
			}
	}
		

	public static  class Cardwallet{
		Intent it ;
		
		Context context;
		
		public Cardwallet(Context context) {
			this.context=context;
			this.it=new Intent(context,CardPackageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.Cardwallet type(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("type",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Cardwallet from(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("from",obj.toString());
				return this;
			}
	}
		

	public static  class ShareCard{
		Intent it ;
		
		Context context;
		
		public ShareCard(Context context) {
			this.context=context;
			this.it=new Intent(context,ShareCardActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard topicHeadBgUrl(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("topicHeadBgUrl",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard topicHeadUrl(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("topicHeadUrl",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard topicTitle(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("topicTitle",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard activityRules(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("activityRules",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard linkUrl(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("linkUrl",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard des(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("des",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard topicTag(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("topicTag",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard userTag(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("userTag",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard groupIconSrc(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("groupIconSrc",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard userId(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("userId",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard certPicUrl(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("certPicUrl",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ShareCard medalPicUrl(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("medalPicUrl",obj.toString());
				return this;
			}
	}
		

	public static  class Simple_edit{
		Intent it ;
		
		Context context;
		
		public Simple_edit(Context context) {
			this.context=context;
			this.it=new Intent(context,SimpleEditActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.Simple_edit max(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("max",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Simple_edit content(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("content",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Simple_edit hint(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("hint",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Simple_edit commonJsonStr(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("commonJsonStr",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Simple_edit title(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("title",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Simple_edit url(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("url",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Simple_edit contentKey(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("contentKey",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Simple_edit textEmptyAble(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("textEmptyAble",obj.toString());
				return this;
			}
	}
		

	public static  class FriendAboutMe{
		Intent it ;
		
		Context context;
		
		public FriendAboutMe(Context context) {
			this.context=context;
			this.it=new Intent(context,FriendAboutMeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.FriendAboutMe type(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("type",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.FriendAboutMe text(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("text",obj.toString());
				return this;
			}
	}
		

	public static  class ColumnAudioView{
		Intent it ;
		
		Context context;
		
		public ColumnAudioView(Context context) {
			this.context=context;
			this.it=new Intent(context,VoiceCourseDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.ColumnAudioView contentId(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("contentId",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.ColumnAudioView comment_id(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("comment_id",obj.toString());
				return this;
			}
	}
		

	public static  class SeniorShortVideo{
		Intent it ;
		
		Context context;
		
		public SeniorShortVideo(Context context) {
			this.context=context;
			this.it=new Intent(context,ShotVideoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.SeniorShortVideo uploadType(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("uploadType",obj.toString());
				return this;
			}
	}
		

	public static  class UserCollection{
		Intent it ;
		
		Context context;
		
		public UserCollection(Context context) {
			this.context=context;
			this.it=new Intent(context,UserCollectActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.UserCollection userId(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("userId",obj.toString());
				return this;
			}
	}
		

	public static  class VideoSearch{
		Intent it ;
		
		Context context;
		
		public VideoSearch(Context context) {
			this.context=context;
			this.it=new Intent(context,VideoSearchActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
	}
		

	public static  class Topiclistnew{
		Intent it ;
		
		Context context;
		
		public Topiclistnew(Context context) {
			this.context=context;
			this.it=new Intent(context,TopicListNewActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object obj){
			this.it.putExtra(key, obj.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity) context).startActivityForResult(it,requestCode);
		}
		
			public net.duohuo.core.build.UrlSchemeProxy.Topiclistnew type(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("type",obj.toString());
				return this;
			}
			public net.duohuo.core.build.UrlSchemeProxy.Topiclistnew userId(Object obj){
				if(obj == null){
					return this;
				}
				it.putExtra("userId",obj.toString());
				return this;
			}
	}
		

}
