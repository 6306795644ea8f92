package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class UrlSchemeProxy{
	static Map<String, Class> urls = new HashMap<String, Class>();
	public static class Pic_pick_album {

		Context context;
		Intent it;
		
		public Pic_pick_album(Context context) {
			this.context = context;
			this.it = new Intent(context,
					net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
		}
	
		public void go() {
			context.startActivity(it);
		}
	
		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}
	
		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
	
		public Pic_pick_album loaderVideo(Object value) {
	        if (value == null) {
	            return this;
	        }
	        it.putExtra("loaderVideo", value.toString());
	        return this;
	    }
	
	}
	
	public static class ColumnHome {

		Context context;
		Intent it;
		
		public ColumnHome(Context context) {
			this.context = context;
			this.it = new Intent(context,
					net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
		}
	
		public void go() {
			context.startActivity(it);
		}
	
		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}
	
		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
	
		public ColumnHome columnId(Object value) {
	        if (value == null) {
	            return this;
	        }
	        it.putExtra("columnId", value.toString());
	        return this;
	    }
	
	}
	
	public static class SystemNotify {

		Context context;
		Intent it;
		
		public SystemNotify(Context context) {
			this.context = context;
			this.it = new Intent(context,
					net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
		}
	
		public void go() {
			context.startActivity(it);
		}
	
		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}
	
		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
	
	}
	
	public static class UserSharePost {

		Context context;
		Intent it;
		
		public UserSharePost(Context context) {
			this.context = context;
			this.it = new Intent(context,
					net.duohuo.magappx.main.user.UserReplyActivity.class);
		}
	
		public void go() {
			context.startActivity(it);
		}
	
		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}
	
		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
	
	}
	
	public static class SendApply {

		Context context;
		Intent it;
		
		public SendApply(Context context) {
			this.context = context;
			this.it = new Intent(context,
					net.duohuo.magappx.chat.activity.SendApplyActivity.class);
		}
	
		public void go() {
			context.startActivity(it);
		}
	
		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}
	
		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
	
		public SendApply title(Object value) {
	        if (value == null) {
	            return this;
	        }
	        it.putExtra("title", value.toString());
	        return this;
	    }
	
		public SendApply content(Object value) {
	        if (value == null) {
	            return this;
	        }
	        it.putExtra("content", value.toString());
	        return this;
	    }
	
		public SendApply des(Object value) {
	        if (value == null) {
	            return this;
	        }
	        it.putExtra("des", value.toString());
	        return this;
	    }
	
	}
	
	public static class MainIndex {

		Context context;
		Intent it;
		
		public MainIndex(Context context) {
			this.context = context;
			this.it = new Intent(context,
					net.duohuo.magappx.main.IndexTabActivity.class);
		}
	
		public void go() {
			context.startActivity(it);
		}
	
		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}
	
		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
	
		public MainIndex toUrl(Object value) {
	        if (value == null) {
	            return this;
	        }
	        it.putExtra("toUrl", value.toString());
	        return this;
	    }
	
	}
	
	public static class TopicContentSearch {

		Context context;
		Intent it;
		
		public TopicContentSearch(Context context) {
			this.context = context;
			this.it = new Intent(context,
					net.duohuo.magappx.circle.show.TopicSearchActivity.class);
		}
	
		public void go() {
			context.startActivity(it);
		}
	
		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}
	
		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
	
		public TopicContentSearch topicId(Object value) {
	        if (value == null) {
	            return this;
	        }
	        it.putExtra("topicId", value.toString());
	        return this;
	    }
	
	}
	
	public static class Fanslist {

		Context context;
		Intent it;
		
		public Fanslist(Context context) {
			this.context = context;
			this.it = new Intent(context,
					net.duohuo.magappx.chat.activity.FansActivity.class);
		}
	
		public void go() {
			context.startActivity(it);
		}
	
		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}
	
		public void goForResult(int code) {
			((Activity) context).startActivityForResult(it, code);
		}
	
		public Fanslist fans_count(Object value) {
	        if (value == null) {
	            return this;
	        }
	        it.putExtra("fans_count", value.toString());
	        return this;
	    }
	
		public Fanslist action_name(Object value) {
	        if (value == null) {
	            return this;
	        }
	        it.putExtra("action_name", value.toString());
	        return this;
	    }
	
		public Fanslist user_id(Object value) {
	        if (value == null) {
	            return this;
	        }
	        it.putExtra("user_id", value.toString());
	        return this;
	    }
	
	}
	
	public static Fanslist fanslist(Context context) {
		  return new Fanslist(context);
	}
	
	public static TopicContentSearch topicContentSearch(Context context) {
		  return new TopicContentSearch(context);
	}
	
	public static MainIndex mainIndex(Context context) {
		  return new MainIndex(context);
	}
	
	public static SendApply sendApply(Context context) {
		  return new SendApply(context);
	}
	
	public static TaskDetail taskDetail(Context context) {
		  return new TaskDetail(context);
	}
	
	public static UserSharePost userSharePost(Context context) {
		  return new UserSharePost(context);
	}
	
	public static GroupShareQRcode groupShareQRcode(Context context) {
		  return new GroupShareQRcode(context);
	}
	
	public static SystemNotify systemNotify(Context context) {
		  return new SystemNotify(context);
	}
	
	public static ColumnHome columnHome(Context context) {
		  return new ColumnHome(context);
	}
	
	public static ShowAllCircle showAllCircle(Context context) {
		  return new ShowAllCircle(context);
	}
	
	public static Pic_pick_album pic_pick_album(Context context) {
		  return new Pic_pick_album(context);
	}
	
	public static OnSiteLetter onSiteLetter(Context context) {
		  return new OnSiteLetter(context);
	}
	
	public static Email email(Context context) {
		  return new Email(context);
	}
	
	public static VideoContent videoContent(Context context) {
		  return new VideoContent(context);
	}
	
	public static ErrorPage errorPage(Context context) {
		  return new ErrorPage(context);
	}
	
	public static SecuritySetting securitySetting(Context context) {
		  return new SecuritySetting(context);
	}
	
	public static CardRecord cardRecord(Context context) {
		  return new CardRecord(context);
	}
	
	public static FriendTimeline friendTimeline(Context context) {
		  return new FriendTimeline(context);
	}
	
	public static ServiceChat serviceChat(Context context) {
		  return new ServiceChat(context);
	}
	
	public static QqBind qqBind(Context context) {
		  return new QqBind(context);
	}
	
	public static MysticalPerson mysticalPerson(Context context) {
		  return new MysticalPerson(context);
	}
	
	public static GroupAddApply groupAddApply(Context context) {
		  return new GroupAddApply(context);
	}
	
	public static Image_zoom image_zoom(Context context) {
		  return new Image_zoom(context);
	}
	
	public static Change_pwd change_pwd(Context context) {
		  return new Change_pwd(context);
	}
	
	public static Login login(Context context) {
		  return new Login(context);
	}
	
	public static Groupchatapplylist groupchatapplylist(Context context) {
		  return new Groupchatapplylist(context);
	}
	
	public static XygBusinessCircle xygBusinessCircle(Context context) {
		  return new XygBusinessCircle(context);
	}
	
	public static CommunityInfo communityInfo(Context context) {
		  return new CommunityInfo(context);
	}
	
	public static GroupChatCreate groupChatCreate(Context context) {
		  return new GroupChatCreate(context);
	}
	
	public static ThreadInfo threadInfo(Context context) {
		  return new ThreadInfo(context);
	}
	
	public static VideoHistory videoHistory(Context context) {
		  return new VideoHistory(context);
	}
	
	public static Useredit useredit(Context context) {
		  return new Useredit(context);
	}
	
	public static SellerService sellerService(Context context) {
		  return new SellerService(context);
	}
	
	public static GroupAnnouncement groupAnnouncement(Context context) {
		  return new GroupAnnouncement(context);
	}
	
	public static Topiclist topiclist(Context context) {
		  return new Topiclist(context);
	}
	
	public static GroupQRcode groupQRcode(Context context) {
		  return new GroupQRcode(context);
	}
	
	public static ThreadPost threadPost(Context context) {
		  return new ThreadPost(context);
	}
	
	public static GroupContentRank groupContentRank(Context context) {
		  return new GroupContentRank(context);
	}
	
	public static Search_topic search_topic(Context context) {
		  return new Search_topic(context);
	}
	
	public static AnimateList animateList(Context context) {
		  return new AnimateList(context);
	}
	
	public static Nearby nearby(Context context) {
		  return new Nearby(context);
	}
	
	public static Recommend recommend(Context context) {
		  return new Recommend(context);
	}
	
	public static Cardlist cardlist(Context context) {
		  return new Cardlist(context);
	}
	
	public static VerifyLogin verifyLogin(Context context) {
		  return new VerifyLogin(context);
	}
	
	public static ShowPost showPost(Context context) {
		  return new ShowPost(context);
	}
	
	public static RankList rankList(Context context) {
		  return new RankList(context);
	}
	
	public static AtFans atFans(Context context) {
		  return new AtFans(context);
	}
	
	public static Search search(Context context) {
		  return new Search(context);
	}
	
	public static MeetHome meetHome(Context context) {
		  return new MeetHome(context);
	}
	
	public static LetterChat letterChat(Context context) {
		  return new LetterChat(context);
	}
	
	public static Followlist followlist(Context context) {
		  return new Followlist(context);
	}
	
	public static ContactIndex contactIndex(Context context) {
		  return new ContactIndex(context);
	}
	
	public static Ticketlist ticketlist(Context context) {
		  return new Ticketlist(context);
	}
	
	public static Cardwallet cardwallet(Context context) {
		  return new Cardwallet(context);
	}
	
	public static NotifyActivity NotifyActivity(Context context) {
		  return new NotifyActivity(context);
	}
	
	public static VideoSearch videoSearch(Context context) {
		  return new VideoSearch(context);
	}
	
	public static UserCollection userCollection(Context context) {
		  return new UserCollection(context);
	}
	
	public static ShareCard shareCard(Context context) {
		  return new ShareCard(context);
	}
	
	public static ColumnAudioView columnAudioView(Context context) {
		  return new ColumnAudioView(context);
	}
	
	public static Topiclistnew topiclistnew(Context context) {
		  return new Topiclistnew(context);
	}
	
	public static SeniorShortVideo seniorShortVideo(Context context) {
		  return new SeniorShortVideo(context);
	}
	
	public static PunchCardContentView punchCardContentView(Context context) {
		  return new PunchCardContentView(context);
	}
	
	public static RegisterPhone registerPhone(Context context) {
		  return new RegisterPhone(context);
	}
	
	public static User_tools user_tools(Context context) {
		  return new User_tools(context);
	}
	
	public static RecordPost recordPost(Context context) {
		  return new RecordPost(context);
	}
	
	public static LookPicture lookPicture(Context context) {
		  return new LookPicture(context);
	}
	
	public static PhotoActivity photoActivity(Context context) {
		  return new PhotoActivity(context);
	}
	
	public static Groupchatindex groupchatindex(Context context) {
		  return new Groupchatindex(context);
	}
	
	public static Comment comment(Context context) {
		  return new Comment(context);
	}
	
	public static FriendAboutMe friendAboutMe(Context context) {
		  return new FriendAboutMe(context);
	}
	
	public static Simple_edit simple_edit(Context context) {
		  return new Simple_edit(context);
	}
	
	public static UserRename userRename(Context context) {
		  return new UserRename(context);
	}
	
	public static PunchCardList punchCardList(Context context) {
		  return new PunchCardList(context);
	}
	
	public static InfoNotification infoNotification(Context context) {
		  return new InfoNotification(context);
	}
	
	public static DatingChatPay datingChatPay(Context context) {
		  return new DatingChatPay(context);
	}
	
	public static MeetRank meetRank(Context context) {
		  return new MeetRank(context);
	}
	
	public static Activitylist activitylist(Context context) {
		  return new Activitylist(context);
	}
	
	public static GroupMemberListActivity groupMemberListActivity(Context context) {
		  return new GroupMemberListActivity(context);
	}
	
	public static ShowAllTopics showAllTopics(Context context) {
		  return new ShowAllTopics(context);
	}
	
	public static PrivacySetting privacySetting(Context context) {
		  return new PrivacySetting(context);
	}
	
	public static Findtaglist findtaglist(Context context) {
		  return new Findtaglist(context);
	}
	
	public static UserVisitCard userVisitCard(Context context) {
		  return new UserVisitCard(context);
	}
	
	public static GroupChatlist groupChatlist(Context context) {
		  return new GroupChatlist(context);
	}
	
	public static UserInfo userInfo(Context context) {
		  return new UserInfo(context);
	}
	
	public static ClockInTask clockInTask(Context context) {
		  return new ClockInTask(context);
	}
	
	public static Usersearch usersearch(Context context) {
		  return new Usersearch(context);
	}
	
	public static AddAccountLogin addAccountLogin(Context context) {
		  return new AddAccountLogin(context);
	}
	
	public static Meet meet(Context context) {
		  return new Meet(context);
	}
	
	public static BusinessCircle businessCircle(Context context) {
		  return new BusinessCircle(context);
	}
	
	public static BusinessMember businessMember(Context context) {
		  return new BusinessMember(context);
	}
	
	public static PhoneBind phoneBind(Context context) {
		  return new PhoneBind(context);
	}
	
	public static Chat chat(Context context) {
		  return new Chat(context);
	}
	
	public static ActiveUserList activeUserList(Context context) {
		  return new ActiveUserList(context);
	}
	
	public static StoreActivity storeActivity(Context context) {
		  return new StoreActivity(context);
	}
	
	public static WxBind wxBind(Context context) {
		  return new WxBind(context);
	}
	
	public static Groupchatdetail groupchatdetail(Context context) {
		  return new Groupchatdetail(context);
	}
	
	public static ColumnShare columnShare(Context context) {
		  return new ColumnShare(context);
	}
	
	public static ClockInRemind clockInRemind(Context context) {
		  return new ClockInRemind(context);
	}
	
	public static TopicContentList topicContentList(Context context) {
		  return new TopicContentList(context);
	}
	
	public static UserForumPost userForumPost(Context context) {
		  return new UserForumPost(context);
	}
	
	public static ColumnVideoView columnVideoView(Context context) {
		  return new ColumnVideoView(context);
	}
	
	public static ShowView showView(Context context) {
		  return new ShowView(context);
	}
	
	public static MeetLike meetLike(Context context) {
		  return new MeetLike(context);
	}
	
	public static History history(Context context) {
		  return new History(context);
	}
	
	public static Business_circle business_circle(Context context) {
		  return new Business_circle(context);
	}
	
	public static ColumnPurchased columnPurchased(Context context) {
		  return new ColumnPurchased(context);
	}
	
	public static GroupCateIndex groupCateIndex(Context context) {
		  return new GroupCateIndex(context);
	}
	
	public static AllBusiness allBusiness(Context context) {
		  return new AllBusiness(context);
	}
	
	public static DatingIndex datingIndex(Context context) {
		  return new DatingIndex(context);
	}
	
	public static ChatRoomlist chatRoomlist(Context context) {
		  return new ChatRoomlist(context);
	}
	
	public static ColumnArticleView columnArticleView(Context context) {
		  return new ColumnArticleView(context);
	}
	
	public static GroupInfoCheck groupInfoCheck(Context context) {
		  return new GroupInfoCheck(context);
	}
	
	public static ContactsList contactsList(Context context) {
		  return new ContactsList(context);
	}
	
	public static ShowMember showMember(Context context) {
		  return new ShowMember(context);
	}
	
	public static UserCreateGroupChatList userCreateGroupChatList(Context context) {
		  return new UserCreateGroupChatList(context);
	}
	
	public static VideoAlbumList videoAlbumList(Context context) {
		  return new VideoAlbumList(context);
	}
	
	public static Topicrecommendlist topicrecommendlist(Context context) {
		  return new Topicrecommendlist(context);
	}
	
	public static ThreadSort threadSort(Context context) {
		  return new ThreadSort(context);
	}
	
	public static MeetEdit meetEdit(Context context) {
		  return new MeetEdit(context);
	}
	
	public static VideoAlbum videoAlbum(Context context) {
		  return new VideoAlbum(context);
	}
	
	public static LongcontentPost longcontentPost(Context context) {
		  return new LongcontentPost(context);
	}
	
	public static UserHome userHome(Context context) {
		  return new UserHome(context);
	}
	
	public static GroupBlack groupBlack(Context context) {
		  return new GroupBlack(context);
	}
	
	public static GroupMember groupMember(Context context) {
		  return new GroupMember(context);
	}
	
	public static ShowInfodetail showInfodetail(Context context) {
		  return new ShowInfodetail(context);
	}
	
	public static VideoPlayer videoPlayer(Context context) {
		  return new VideoPlayer(context);
	}
	
	public static BusinessInfo businessInfo(Context context) {
		  return new BusinessInfo(context);
	}
	
	public static CircleSearch circleSearch(Context context) {
		  return new CircleSearch(context);
	}
	
	public static ForumThreadList forumThreadList(Context context) {
		  return new ForumThreadList(context);
	}
	
	public static ThreadMember threadMember(Context context) {
		  return new ThreadMember(context);
	}
	
	public static AnnouncementEdit announcementEdit(Context context) {
		  return new AnnouncementEdit(context);
	}
	
	public static Latestcontentlist latestcontentlist(Context context) {
		  return new Latestcontentlist(context);
	}
	
	public static AccountManage accountManage(Context context) {
		  return new AccountManage(context);
	}
	
	public static Draftlist draftlist(Context context) {
		  return new Draftlist(context);
	}
	
	public static UserAuthentication userAuthentication(Context context) {
		  return new UserAuthentication(context);
	}
	
	public static GrouplistActivity grouplistActivity(Context context) {
		  return new GrouplistActivity(context);
	}
	
	public static ChatApply chatApply(Context context) {
		  return new ChatApply(context);
	}
	
	public static GroupDetail groupDetail(Context context) {
		  return new GroupDetail(context);
	}
	
	public static Topicsearch topicsearch(Context context) {
		  return new Topicsearch(context);
	}
	
	public static MutualConcern mutualConcern(Context context) {
		  return new MutualConcern(context);
	}
	
	public static Tagedit tagedit(Context context) {
		  return new Tagedit(context);
	}
	
	public static UserBussinessHome userBussinessHome(Context context) {
		  return new UserBussinessHome(context);
	}
	
	public static PayVerify payVerify(Context context) {
		  return new PayVerify(context);
	}
	
	public static Visitorlist visitorlist(Context context) {
		  return new Visitorlist(context);
	}
	
	public static Toollist toollist(Context context) {
		  return new Toollist(context);
	}
	
	public static GalleryAlbum galleryAlbum(Context context) {
		  return new GalleryAlbum(context);
	}
	
	public static Filter_activity filter_activity(Context context) {
		  return new Filter_activity(context);
	}
	
	public static Finduserlist finduserlist(Context context) {
		  return new Finduserlist(context);
	}
	
	public static ShowList showList(Context context) {
		  return new ShowList(context);
	}
	
	public static Setting setting(Context context) {
		  return new Setting(context);
	}
	
	public static Assistant assistant(Context context) {
		  return new Assistant(context);
	}
	
	public static JsCallNativeShareCard jsCallNativeShareCard(Context context) {
		  return new JsCallNativeShareCard(context);
	}
	
	public static SystemRemind systemRemind(Context context) {
		  return new SystemRemind(context);
	}
	
	public static Main main(Context context) {
		  return new Main(context);
	}
	
	public static Grouplist grouplist(Context context) {
		  return new Grouplist(context);
	}
	
	public static RollingNotice rollingNotice(Context context) {
		  return new RollingNotice(context);
	}
	
	public static FinisList finisList(Context context) {
		  return new FinisList(context);
	}
	
	public static AllCoupon allCoupon(Context context) {
		  return new AllCoupon(context);
	}
	
	public static VideoRecord videoRecord(Context context) {
		  return new VideoRecord(context);
	}
	
	public static PhoneToBind phoneToBind(Context context) {
		  return new PhoneToBind(context);
	}
	
	public static Gallery gallery(Context context) {
		  return new Gallery(context);
	}
	
	public static Groupchatedit groupchatedit(Context context) {
		  return new Groupchatedit(context);
	}
	
	public static PraiseMember praiseMember(Context context) {
		  return new PraiseMember(context);
	}
	
	public static Class urlToActivity(String url){
		return urls.get(url);
	}
}
