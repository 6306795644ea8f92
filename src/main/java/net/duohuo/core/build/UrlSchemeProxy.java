/*
 * Resolves string keys to screen classes and builds launch intents for those screens. A static
 * initializer fills two HashMaps once, when the class loads: urls maps keys to activity classes
 * and fragments maps keys to fragment classes. urlToActivity and urlToFragment read them with an
 * exact, case-sensitive get. Beside these, one static factory per screen returns a fresh nested
 * builder that holds the caller's Context and an explicit Intent aimed at one activity class.
 * Callers chain the builder's named setters, each of which stores its argument's toString() as a
 * String extra and ignores null. They can add free-form extras through data, then call go or
 * goForResult, which starts the activity with the Intent as built so far.
 */
package net.duohuo.core.build;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.duohuo.magappx.MainActivity;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.GroupShareQRActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.activity.group.UserCreateGroupActivity;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.CircleSortFragment;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.GroupJoinedListFragment;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.circle.UserGroupJoinedListFragment;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.forum.ForumListFragment;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;
import net.duohuo.magappx.circle.forum.ForumTopListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListFragment;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.circle.show.ShowTopicIndexActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.show.TopicListNewFragment;
import net.duohuo.magappx.circle.show.TopicSearchActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.find.FindFragment;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.info.ChannelIndexListFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.info.InforStaggeredFragment;
import net.duohuo.magappx.info.SubjectListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.EmailActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangeNameInstructionActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserHomeQRcodeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.main.user.fragment.FriendDynamicFragment;
import net.duohuo.magappx.main.user.fragment.UserInfoFragment;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment;
import net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment;
import net.duohuo.magappx.video.fragment.MovieListFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

// Static registries that map URL keys and fragment keys to classes.
public class UrlSchemeProxy {

	/**
	 * Activity table read by urlToActivity. Keys match exactly, so "NotifyActivity" and
	 * "notifyActivity" would be different keys. Putting the same key twice keeps only the last
	 * class, because HashMap.put replaces the earlier value.
	 */
	static Map<String, Class> urls = new HashMap<String, Class>();
	/**
	 * Fragment table read by urlToFragment. It is kept apart from urls, so one key can name a
	 * different class in each table: "nearby" yields NearByActivity from urls and NearByFragment
	 * from fragments. The caller picks the table by choosing which lookup method to call.
	 */
	static Map<String, Class> fragments = new HashMap<String, Class>();

    static {
        // The static block runs once, during class initialization, so both tables are complete
        // before either lookup can return anything. The JVM's class-initialization rules also make
        // these writes visible to every thread that later uses the class. Nothing in this file
        // removes entries afterwards.
        urls.put("rollingNotice", RollingNoticeActivity.class);
        // "main" and the later "mainIndex" key resolve to different classes, MainActivity here and
        // IndexTabActivity further down, so the two keys are not interchangeable.
        urls.put("main", MainActivity.class);
        urls.put("businessInfo", BusinessInfoActivity.class);
        urls.put("communityInfo", CommunityInfoActivity.class);
        // Lookups through urls return only the class. Extras such as accountType or fromPage have
        // to be added by the caller, for example through the Login builder, which targets this
        // same class.
        urls.put("login", LoginActivity.class);
        urls.put("pic_pick_album", PicPickAlbumActivity.class);
        urls.put("image_zoom", ImageZoomActivity.class);
        urls.put("verifyLogin", UVerifyLoginActivity.class);
        urls.put("errorPage", ErrorActivity.class);
        urls.put("email",EmailActivity.class);
        urls.put("registerPhone",RegisterPhoneActivity.class);
        urls.put("accountManage", AccountManageActivity.class);
        urls.put("addAccountLogin", AddAccountLoginActivity.class);
        urls.put("jsCallNativeShareCard", JsCallNativeShareCardActivity.class);
        urls.put("setting", SettingActivity.class);
        // The key does not follow the class name: "phoneToBind" resolves to ChangePhoneActivity,
        // the same target that the PhoneToBind builder further down uses.
        urls.put("phoneToBind", ChangePhoneActivity.class);
        urls.put("securitySetting", AccountSecurityActivity.class);
        urls.put("privacySetting", PrivacySettingActivity.class);
        urls.put("userBussinessHome", BusinessHomepageActivity.class);
        // "business_circle" (BusinessCircleActivity) and "businessCircle" two lines below
        // (BusinessListActivity) differ only by case and an underscore, yet they reach different
        // screens. A lookup must use the exact spelling.
        urls.put("business_circle", BusinessCircleActivity.class);
        urls.put("allCoupon", AllCouponActivity.class);
        urls.put("businessCircle", BusinessListActivity.class);
        // Written fully qualified because the nested builder class UrlSchemeProxy.StoreActivity
        // shadows the simple name inside this class. The bare name StoreActivity here would mean
        // the builder, which is not the activity.
        urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
        urls.put("allBusiness", AllBusinessActivity.class);
        urls.put("activeUserList", MemberListActivity.class);
        urls.put("businessMember", BusinessMemberActivity.class);
        urls.put("photoActivity", PhotoShopActivity.class);
        urls.put("lookPicture", LookPictureActivity.class);

        urls.put("gallery", PhotosActivity.class);
        urls.put("galleryAlbum", PicSpecialDetailActivity.class);

        // "userInfo" exists only in urls. urlToFragment("userInfo") returns null, and the
        // user-centre fragment is registered under "myCenter" instead.
        urls.put("userInfo", UserInfoActivity.class);
        urls.put("meetHome",FriendIndexActivity.class);
        urls.put("datingIndex", MakeFriendsActivity.class);
        urls.put("meet",IndexRunIntoSbActivity.class);
        urls.put("meetLike",MeetLikeActivity.class);
        urls.put("meetRank", MeetRankListActivity.class);
        urls.put("datingChatPay", SayHelloActivity.class);
        urls.put("sellerService", MerchantHomeActivity.class);
        urls.put("meetEdit", MeetEditInfoActivity.class);
        urls.put("mysticalPerson", MysticalPersonActivity.class);
        urls.put("friendAboutMe", FriendAboutMeActivity.class);
        /*
         *我的模块
         */
        urls.put("useredit", UserInformationActivity.class);
        urls.put("mutualConcern",MutualConcernActivity.class);
        urls.put("fanslist", FansActivity.class);
        urls.put("followlist", FollowsActivity.class);
        urls.put("ticketlist", TicketlistAcitivity.class);
        urls.put("cardlist", CardlistActivity.class);
        urls.put("visitorlist", ResentVisitActivity.class);
        urls.put("draftlist", DraftBoxActivity.class);
        urls.put("payVerify", PayVerifyActivity.class);
        urls.put("userAuthentication", UserAuthenticationActivity.class);
        // "userHome" and "userVisitCard" below both concern a user's home screen but point at
        // different classes, UserHomeActivity and UserHomeQRcodeActivity.
        urls.put("userHome",UserHomeActivity.class);
        urls.put("history",BrowseRecordsActivity.class);
        urls.put("userRename",ChangeNameInstructionActivity.class);
        urls.put("simple_edit",SimpleEditActivity.class);
        urls.put("userVisitCard", UserHomeQRcodeActivity.class);
        urls.put("change_pwd", ChangePasswordActivity.class);
        urls.put("userCollection", UserCollectActivity.class);
        urls.put("wxBind",WxBindActivity.class);
        urls.put("qqBind",QQBindActivity.class);
        urls.put("phoneBind",PhoneBindActivity.class);
        urls.put("shareCard",ShareCardActivity.class);
        urls.put("cardwallet",CardPackageActivity.class);
        urls.put("cardRecord",CardRecordActivity.class);
        urls.put("recommend", RecommendActivity.class);
        urls.put("contactsList",ContactsListActivity.class);
        urls.put("userForumPost",UserForumContentActivity.class);
        urls.put("userSharePost",UserReplyActivity.class);
        urls.put("xygBusinessCircle", XinyuegouListAcitivity.class);

        // Fragment keys are put in between activity keys. Order between the two maps does not
        // matter, because each put touches only its own map.
        fragments.put("userGroupJoinedList", UserGroupJoinedListFragment.class);
        // "friendTimeline" is also put into urls further down with FriendDynamicActivity. This
        // entry answers only urlToFragment.
        fragments.put("friendTimeline", FriendDynamicFragment.class);
        fragments.put("userPhotoAlbum", UserPhotoAlbumFragment.class);
        /*
         *系统消息模块
         */
        urls.put("systemRemind",SystemRemindActivity.class);
        // Fully qualified because the nested builder named NotifyActivity in this class would
        // otherwise be chosen for the simple name.
        urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
        urls.put("infoNotification",InfoNotificationActivity.class);
        urls.put("systemNotify",SystemNotifyActivity.class);
        urls.put("friendTimeline",FriendDynamicActivity.class);

        /*
         *私信
         */
        urls.put("letterChat", LetterChatActivity.class);
        urls.put("onSiteLetter", OnSiteLetterActivity.class);
        urls.put("contactIndex", SearchPeopleIndexActivity.class);
        // "message" is registered only as a fragment, so urlToActivity("message") returns null.
        fragments.put("message", MessageFromIconFragment.class);
        urls.put("nearby", NearByActivity.class);

        // The second "nearby" entry goes to the other map, so it does not overwrite the
        // NearByActivity entry put just above.
        fragments.put("nearby", NearByFragment.class);
        urls.put("usersearch", SearchPeopleActivity.class);


        /*
         *资讯模块
         */
        fragments.put("subjectlist", SubjectListFragment.class);
        fragments.put("channelList", ChannelIndexListFragment.class);
        fragments.put("infolist", InfoListFragment.class);
        fragments.put("infoWaterfallList", InforStaggeredFragment.class);


        /*
         *圈子模块
         */

        urls.put("showList", ShowListActivity.class);
        urls.put("showAllTopics", ShowAllTopicsActivity.class);
        // "grouplist" gets CircleSortActivity here and CircleSortFragment in fragments further
        // down. The Grouplist builder reaches only the activity.
        urls.put("grouplist", CircleSortActivity.class);
        urls.put("groupCateIndex",ClassifyAdditionActivity.class);
        urls.put("showInfodetail", ShowInfoActivity.class);
        urls.put("showView", ShowDetailActivity.class);
        fragments.put("showStaggeredVideolist", ShowStaggeredVideoFragment.class);
        /*
        * social页面
        * */
        urls.put("showPost", ShowPostActivity.class);
        urls.put("showMember", ShowMemberActivity.class);
        urls.put("animateList", AnimateListActivity.class);
        urls.put("filter_activity", FilterActivity.class);
        /*
        * social页面community(社区)
        * */
        /*版块分组*/
        urls.put("forumThreadList",ForumStyleListActivity.class);
        urls.put("threadPost",ThreadPostActivity.class);
        urls.put("threadMember",ThreadMemberActivity.class);
        urls.put("threadInfo",ThreadInfoActivity.class);
        urls.put("threadSort",ThreadSortActivity.class);

        fragments.put("forumThreadList",ForumStyleListFragment.class);

        /*
        * social页面groupChat(圈子)
        * */
        urls.put("groupInfoCheck", GroupInfoCheckActivity.class);
        urls.put("groupMember", GroupMemberActivity.class);
        urls.put("tagedit", UserLabelActivity.class);
        urls.put("groupBlack",GroupBlackListActivity.class);
        urls.put("assistant", CommunityAssistantActivity.class);
        urls.put("groupchatedit",GroupInforUpdateActivity.class);
        urls.put("groupContentRank",ShowHotListActivity.class);
        urls.put("topiclist", ShowAllTopicActivity.class);
        urls.put("topicrecommendlist",RecommendTopicListActivity.class);

        fragments.put("grouplist", CircleSortFragment.class);
        fragments.put("showMultiplelist", ShowMultipleFragment.class);
        // "showList" also exists in urls as ShowListActivity. This entry gives ShowFragment only
        // through urlToFragment.
        fragments.put("showList", ShowFragment.class);
        fragments.put("stickyList", ForumTopListFragment.class);
        fragments.put("groupTree", CircleFragmentTree.class);
        fragments.put("topiclistnew", TopicListNewFragment.class);
        fragments.put("groupJoinedList", GroupJoinedListFragment.class);
        fragments.put("topicrecommendlist",RecommendTopicListFragment.class);
        fragments.put("topicContentList", ShowTopicContentFragment.class);
        // This key ends in "Fragment" while the similar "showStaggeredVideolist" key above maps to
        // a different class, ShowStaggeredVideoFragment. The two spellings are separate keys.
        fragments.put("showStaggeredVideoListFragment", ShowStaggeredVideoListFragment.class);
        /*
         *活动模块
         */
        urls.put("search",IndexSearchActivity.class);
        urls.put("groupchatapplylist", JoinGroupApplysActivity.class);
        urls.put("activitylist",AllFindActivity.class);
        urls.put("atFans",AtFansActivity.class);
        urls.put("toollist",ToolsActivity.class);
        urls.put("user_tools",UserToolActivity.class);
        urls.put("comment",CommentActivity.class);
        urls.put("groupQRcode",GroupQRcodeActivity.class);
        // Two classes named GroupListActivity are in use, one under chat.activity.group and one
        // under openimui.group. Both are spelled in full so that "groupChatlist" gets the chat one
        // and "grouplistActivity" below gets the openimui one.
        urls.put("groupChatlist",net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
        urls.put("videoContent",VideoDetailActivity.class);
        urls.put("userCreateGroupChatList",UserCreateGroupActivity.class);
        urls.put("chatRoomlist",ChatRoomListActivity.class);
        urls.put("grouplistActivity",net.duohuo.magappx.openimui.group.GroupListActivity.class);
        urls.put("groupChatCreate",CreateGroupActivity.class);
        urls.put("groupchatindex",GroupChatHomePageActivity.class);
        urls.put("chatApply",ChatApplyActivity.class);
        urls.put("serviceChat",ServiceChatActivity.class);
        // "chat" resolves to ChatView. The Chat builder further down targets the same class.
        urls.put("chat",ChatView.class);
        // As with GroupListActivity, two GroupDetailActivity classes exist: "groupDetail" takes
        // the chat.activity.group one and "groupchatdetail" on the next line takes the
        // openimui.group one.
        urls.put("groupDetail",net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
        urls.put("groupchatdetail",net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        urls.put("groupMemberListActivity", AtGroupMemberListActivity.class);

        /*
         *专栏模块
         */
        urls.put("columnHome",ColumnInfoActivity.class);

        urls.put("columnArticleView",TextCourseDetailActivity.class);
        urls.put("columnAudioView",VoiceCourseDetailActivity.class);
        urls.put("columnVideoView",VideoCourseDetailActivity.class);
        urls.put("columnShare",ColumnShareActivity.class);
        urls.put("columnPurchased",PurchasedColumnActivity.class);

        /*
         *视频模块
         */
        urls.put("videoPlayer",VideoPlayActivity.class);
        urls.put("videoSearch",VideoSearchActivity.class);
        urls.put("videoHistory",WatchVideoRecordActivity.class);
        urls.put("videoRecord", VideoRecordActivity.class);
        urls.put("seniorShortVideo", ShotVideoActivity.class);
        fragments.put("videoColumnWaterfallList", ColumnShortVideoStaggeredFragment.class);
        fragments.put("videoColumnList", MovieListFragment.class);
        fragments.put("videoColumnCardList", VideoDoubleColumnFragment.class);




        /*
         *其他模块
         */
        urls.put("punchCardList", ClockinActivity.class);
        urls.put("taskDetail",TaskDetailsActivity.class);
        urls.put("punchCardContentView", ClockInContentDetailActivity.class);
        urls.put("sendApply", SendApplyActivity.class);
        // "rankList" and the earlier "meetRank" resolve to different classes, RankListActivtiy and
        // MeetRankListActivity. The spelling RankListActivtiy is the real class name and must be
        // kept.
        urls.put("rankList", RankListActivtiy.class);   //排行
        urls.put("clockInTask", ClockInTaskActivity.class);
        urls.put("clockInRemind", ClockInRemindActivity.class);
        urls.put("finisList", FinishListActivity.class);
        urls.put("recordPost", RecordActivity.class);
        urls.put("groupAddApply",GroupAddApplyActivity.class);//申请人列表审核
        urls.put("groupShareQRcode",GroupShareQRActivity.class);
        urls.put("groupAnnouncement",GroupAnnouncementActivity.class);  //圈子公告
        urls.put("announcementEdit",GroupAnnouncementEditActivity.class);
        urls.put("showAllCircle",ShowAllCircleActivity.class);
        urls.put("search_topic",SearchTopicActivity.class);
        // "videoColumn" is a fragment-only key. The video fragments registered earlier use the
        // longer keys "videoColumnWaterfallList", "videoColumnList" and "videoColumnCardList".
        fragments.put("videoColumn", VideoContainerFragment.class);
        urls.put("longcontentPost",LongContentPostAcitivity.class);
        // "topiclistnew" was put into fragments earlier as TopicListNewFragment. This activity
        // entry lives in the other table, so neither overwrites the other.
        urls.put("topiclistnew",TopicListNewActivity.class);
        fragments.put("galleryAlbumList",GalleryAlbumListFragment.class);
        fragments.put("galleryColumn",GalleryColumnFragment.class);

        urls.put("circleSearch",SearchActivity.class);
        // "topicContentList" already has ShowTopicContentFragment in fragments. Here it gets
        // ShowTopicIndexActivity for urlToActivity.
        urls.put("topicContentList",ShowTopicIndexActivity.class);
        urls.put("latestcontentlist",NewPostSquareActivity.class);
        urls.put("videoAlbum",VideoAlbumListActivity.class);
        urls.put("praiseMember",PraiseMemberActivity.class);
        fragments.put("forumList", ForumListFragment.class);


        urls.put("findtaglist",InterestSearchUserActivity.class);
        fragments.put("forumColumn", ForumColumnFragment.class);
        fragments.put("forumMultiplelist",ForumMultipleFragment.class);

        // "mainIndex" resolves to IndexTabActivity. The MainIndex builder targets the same class
        // and adds a toUrl extra.
        urls.put("mainIndex",IndexTabActivity.class);
        urls.put("videoAlbumList",AllVideoAlbumActivity.class);
        // "topicContentSearch" (TopicSearchActivity) and "topicsearch" on the next line
        // (AllTopicSearchActivity) are different screens despite the similar keys.
        urls.put("topicContentSearch",TopicSearchActivity.class);
        urls.put("topicsearch",AllTopicSearchActivity.class);

        fragments.put("videoHome",VideoGridFragment.class);


        /*
         *找人
         */
        urls.put("finduserlist",LabelSearchUserActivity.class);


        // "activitylist" is also an urls key for AllFindActivity. This adds the fragment side,
        // AllFindActivityFragment.
        fragments.put("activitylist", AllFindActivityFragment.class);
        fragments.put("find", FindFragment.class);
        // "myCenter" is only a fragment key, so urlToActivity("myCenter") returns null.
        fragments.put("myCenter", UserInfoFragment.class);

    }


	/**
	 * Each factory creates a new builder on every call, and nothing is cached. Two calls therefore
	 * give two independent Intents, and extras set on one never appear on the other. The Context
	 * passed in is kept by the builder and used later to launch.
	 */
	public static Fanslist fanslist(Context context) {
		  return new Fanslist(context);
	}
	
	/**
	 * Factory names follow the urls keys. For example, topicContentSearch builds an Intent for
	 * TopicSearchActivity, the class stored under "topicContentSearch".
	 */
	public static TopicContentSearch topicContentSearch(Context context) {
		  return new TopicContentSearch(context);
	}
	
	/**
	 * mainIndex targets IndexTabActivity. The main factory further down targets MainActivity.
	 */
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
	
	/**
	 * groupShareQRcode and groupQRcode further down target different activities,
	 * GroupShareQRActivity and GroupQRcodeActivity. Both builders accept groupid and qrcode_url.
	 */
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
	
	/**
	 * Factory names keep the underscores of their keys, so pic_pick_album returns the
	 * Pic_pick_album builder.
	 */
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
	
	/**
	 * friendTimeline always builds for the activity FriendDynamicActivity. The fragment registered
	 * under the same key can only be obtained through urlToFragment.
	 */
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
	
	/**
	 * This factory's name starts with a capital letter and equals the nested class name. Java
	 * allows this because methods and types live in separate namespaces, and it is called as
	 * UrlSchemeProxy.NotifyActivity(context).
	 */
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
	
	/**
	 * groupChatlist builds for the chat.activity.group GroupListActivity, while grouplistActivity
	 * further down builds for the openimui.group one.
	 */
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
	
	/**
	 * groupchatdetail targets the openimui.group GroupDetailActivity, and groupDetail further down
	 * targets the chat.activity.group class of the same simple name.
	 */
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
	
	/**
	 * Counterpart of groupChatlist for the openimui.group GroupListActivity.
	 */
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
	
	/**
	 * phoneToBind builds for ChangePhoneActivity, whose key name differs from its class name.
	 */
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
	
	/**
	 * Plain HashMap.get on urls. The key must match exactly, including case. Any key that the
	 * static block did not put, null included, returns null, so callers need a null check before
	 * building an Intent from the result. Example: "videoPlayer" gives VideoPlayActivity, while
	 * "videoplayer" gives null.
	 */
	public static Class urlToActivity(String url){
		return urls.get(url);
	}


  /**
   * The same lookup against fragments. A key that exists only in urls, such as "login", returns
   * null here, and "myCenter" returns UserInfoFragment only through this method.
   */
  public static Class urlToFragment(String url) {
    return fragments.get(url);
  }

  /**
   * Builder for PraiseMemberActivity, the class stored under "praiseMember". The constructor fixes
   * the target, the chained setters add String extras to a single Intent, and go or goForResult
   * launches it. The Intent is reused, so calling go twice starts the screen twice with the same
   * extras.
   */
  public static class PraiseMember{
    /**
     * Kept for the launch calls. goForResult additionally needs this to be an Activity.
     */
    Context context ;
    /**
     * Explicit Intent shared by every setter and both launch methods. Its extras accumulate across
     * calls until the builder is discarded.
     */
    Intent it;

    public PraiseMember(Context context) {
      this.context = context;
      // new Intent(context, class) names the component directly, so launching does not depend on
      // intent filters.
      it = new Intent(context,PraiseMemberActivity.class);
    }

    /**
     * Starts the activity with whatever extras have been set so far. Setters called after go
     * affect only a later launch with the same builder.
     */
    public void  go(){
      context.startActivity(it);
    }

    /**
     * Free-form extra for keys that have no named setter. Unlike the setters it has no null check,
     * so a null v throws NullPointerException at toString. It returns void, so it cannot sit in
     * the middle of a setter chain.
     */
    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    /**
     * Casts the stored Context to Activity, so the builder must have been created with an
     * Activity. Any other Context, such as an application context, throws ClassCastException here.
     * The result comes back to that activity's onActivityResult with this requestCode.
     */
    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    /**
     * Each setter turns its argument into a String with toString(), so circle_id(15) stores "15".
     * The receiver has to read it with getStringExtra; getIntExtra would not find an int. A null
     * argument is ignored, and any earlier value for the key stays.
     */
    public PraiseMember circle_id(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("circle_id",v.toString());
      return this;
    }
    /**
     * Putting the same key again replaces the value: url("a") then url("b") leaves "b".
     * data("url", x) writes the same key, so whichever call comes last wins.
     */
    public PraiseMember url(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("url",v.toString());
      return this;
    }
    public PraiseMember des(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("des",v.toString());
      return this;
    }

  }

  /**
   * Builder for GroupInforUpdateActivity, the "groupchatedit" key. Its only named setter writes
   * the "id" extra. Any other extra must go through data.
   */
  public static class Groupchatedit{
    Context context ;
    Intent it;

    public Groupchatedit(Context context) {
      this.context = context;
      it = new Intent(context, GroupInforUpdateActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Groupchatedit id(Object v ){
      if(v == null){
        return this;
      }
      // An id passed as Long 1001 is stored as "1001". The receiving activity sees text, not a
      // number.
      it.putExtra("id",v.toString());
      return this;
    }

  }

  /**
   * Targets PhotosActivity, stored under "gallery". galleryId(7) stores the String "7" under
   * "galleryId".
   */
  public static class Gallery{
    Context context ;
    Intent it;

    public Gallery(Context context) {
      this.context = context;
      it = new Intent(context,PhotosActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Gallery galleryId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("galleryId",v.toString());
      return this;
    }

  }

  /**
   * Targets ChangePhoneActivity although the builder is named after the "phoneToBind" key. code
   * writes the single "code" extra.
   */
  public static class PhoneToBind{
    Context context ;
    Intent it;

    public PhoneToBind(Context context) {
      this.context = context;
      it = new Intent(context,ChangePhoneActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public PhoneToBind code(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("code",v.toString());
      return this;
    }

  }

  /**
   * Builder for VideoRecordActivity. uploadType stores the String form, so passing Integer 2 or
   * the String "2" produces the same extra.
   */
  public static class VideoRecord{
    Context context ;
    Intent it;

    public VideoRecord(Context context) {
      this.context = context;
      it = new Intent(context,VideoRecordActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public VideoRecord uploadType(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("uploadType",v.toString());
      return this;
    }

  }

  /**
   * Targets AllCouponActivity with two independent setters. If either is left out, that extra is
   * simply absent from the Intent, and no default is put in its place.
   */
  public static class AllCoupon{
    Context context ;
    Intent it;

    public AllCoupon(Context context) {
      this.context = context;
      it = new Intent(context,AllCouponActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public AllCoupon circleId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("circleId",v.toString());
      return this;
    }
    public AllCoupon userId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("userId",v.toString());
      return this;
    }

  }

  /**
   * The builder keeps the key's spelling "finisList" while its target class is FinishListActivity.
   * circleId is its only named extra.
   */
  public static class FinisList{
    Context context ;
    Intent it;

    public FinisList(Context context) {
      this.context = context;
      it = new Intent(context,FinishListActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public FinisList circleId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("circleId",v.toString());
      return this;
    }

  }

  /**
   * Builder for RollingNoticeActivity. catId is the only named extra, and a null catId leaves the
   * Intent without it.
   */
  public static class RollingNotice{
    Context context ;
    Intent it;

    public RollingNotice(Context context) {
      this.context = context;
      it = new Intent(context,RollingNoticeActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public RollingNotice catId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("catId",v.toString());
      return this;
    }

  }

  /**
   * Builds for CircleSortActivity, the activity side of "grouplist". The fragment side,
   * CircleSortFragment, is reached only through urlToFragment and never through this builder.
   * type, cateId and title each add one String extra.
   */
  public static class Grouplist{
    Context context ;
    Intent it;

    public Grouplist(Context context) {
      this.context = context;
      it = new Intent(context,CircleSortActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Grouplist type(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("type",v.toString());
      return this;
    }
    /**
     * Setters write distinct keys, so their order in a chain makes no difference:
     * type(1).cateId(3) and cateId(3).type(1) build the same extras.
     */
    public Grouplist cateId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("cateId",v.toString());
      return this;
    }
    public Grouplist title(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("title",v.toString());
      return this;
    }

  }

  /**
   * MainActivity has no named setters here. Extras for it can only be added through data, one call
   * per key.
   */
  public static class Main{
    Context context ;
    Intent it;

    public Main(Context context) {
      this.context = context;
      it = new Intent(context,MainActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Builder for SystemRemindActivity with no named extras. go() launches it with an empty extras
   * set unless data was called.
   */
  public static class SystemRemind{
    Context context ;
    Intent it;

    public SystemRemind(Context context) {
      this.context = context;
      it = new Intent(context,SystemRemindActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Builder for JsCallNativeShareCardActivity with six named extras. Each writes its own key, so
   * any subset may be set, and unset ones are absent rather than empty.
   */
  public static class JsCallNativeShareCard{
    Context context ;
    Intent it;

    public JsCallNativeShareCard(Context context) {
      this.context = context;
      it = new Intent(context,JsCallNativeShareCardActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public JsCallNativeShareCard naviTitle(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("naviTitle",v.toString());
      return this;
    }
    public JsCallNativeShareCard tips(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("tips",v.toString());
      return this;
    }
    public JsCallNativeShareCard topicHeadBgUrl(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("topicHeadBgUrl",v.toString());
      return this;
    }
    public JsCallNativeShareCard linkUrl(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("linkUrl",v.toString());
      return this;
    }
    public JsCallNativeShareCard des(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("des",v.toString());
      return this;
    }
    /**
     * The key is the literal "mShareStr", prefix included. The receiving side must use exactly
     * this string to read it back.
     */
    public JsCallNativeShareCard mShareStr(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("mShareStr",v.toString());
      return this;
    }

  }

  /**
   * Builder for CommunityAssistantActivity with id, name, type and menu extras. Values are stored
   * verbatim from toString(); no trimming or escaping happens here.
   */
  public static class Assistant{
    Context context ;
    Intent it;

    public Assistant(Context context) {
      this.context = context;
      it = new Intent(context,CommunityAssistantActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Assistant id(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("id",v.toString());
      return this;
    }
    public Assistant name(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("name",v.toString());
      return this;
    }
    public Assistant type(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("type",v.toString());
      return this;
    }
    public Assistant menu(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("menu",v.toString());
      return this;
    }

  }

  /**
   * Builder for SettingActivity with no named extras. It is the target of the "setting" key.
   */
  public static class Setting{
    Context context ;
    Intent it;

    public Setting(Context context) {
      this.context = context;
      it = new Intent(context,SettingActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Activity side of "showList", targeting ShowListActivity. circleId is its only named extra,
   * while the "showList" fragment is ShowFragment and is not reachable from here.
   */
  public static class ShowList{
    Context context ;
    Intent it;

    public ShowList(Context context) {
      this.context = context;
      it = new Intent(context,ShowListActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public ShowList circleId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("circleId",v.toString());
      return this;
    }

  }

  /**
   * Targets LabelSearchUserActivity, the "finduserlist" key. The similarly named Findtaglist
   * builder further down targets InterestSearchUserActivity instead. Both have a type setter, but
   * they feed different screens.
   */
  public static class Finduserlist{
    Context context ;
    Intent it;

    public Finduserlist(Context context) {
      this.context = context;
      it = new Intent(context,LabelSearchUserActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Finduserlist tag_id(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("tag_id",v.toString());
      return this;
    }
    public Finduserlist type(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("type",v.toString());
      return this;
    }

  }

  /**
   * Builder for FilterActivity with four extras. The builder does no encoding: whatever toString()
   * returns for firstJsonStr and secondJsonStr is stored as is, so a String argument arrives
   * unchanged.
   */
  public static class Filter_activity{
    Context context ;
    Intent it;

    public Filter_activity(Context context) {
      this.context = context;
      it = new Intent(context,FilterActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Filter_activity fid(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("fid",v.toString());
      return this;
    }
    public Filter_activity sortid(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("sortid",v.toString());
      return this;
    }
    public Filter_activity firstJsonStr(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("firstJsonStr",v.toString());
      return this;
    }
    public Filter_activity secondJsonStr(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("secondJsonStr",v.toString());
      return this;
    }

  }

  /**
   * Targets PicSpecialDetailActivity, the "galleryAlbum" key. albumId is stored as text, so
   * albumId(12) puts "12".
   */
  public static class GalleryAlbum{
    Context context ;
    Intent it;

    public GalleryAlbum(Context context) {
      this.context = context;
      it = new Intent(context,PicSpecialDetailActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public GalleryAlbum albumId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("albumId",v.toString());
      return this;
    }

  }

  /**
   * Builder for ToolsActivity with no named extras. The "user_tools" key and its builder target a
   * different class, UserToolActivity.
   */
  public static class Toollist{
    Context context ;
    Intent it;

    public Toollist(Context context) {
      this.context = context;
      it = new Intent(context,ToolsActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Targets ResentVisitActivity for the "visitorlist" key. The class name's spelling is the real
   * one and must be kept.
   */
  public static class Visitorlist{
    Context context ;
    Intent it;

    public Visitorlist(Context context) {
      this.context = context;
      it = new Intent(context,ResentVisitActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Builder for PayVerifyActivity without named extras, so any parameters must be set through
   * data.
   */
  public static class PayVerify{
    Context context ;
    Intent it;

    public PayVerify(Context context) {
      this.context = context;
      it = new Intent(context,PayVerifyActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Targets BusinessHomepageActivity. userId is its only named extra, and the key spelling
   * "userBussinessHome" is kept in the builder name.
   */
  public static class UserBussinessHome{
    Context context ;
    Intent it;

    public UserBussinessHome(Context context) {
      this.context = context;
      it = new Intent(context,BusinessHomepageActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public UserBussinessHome userId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("userId",v.toString());
      return this;
    }

  }

  /**
   * Targets UserLabelActivity under the "tagedit" key. It has no named extras.
   */
  public static class Tagedit{
    Context context ;
    Intent it;

    public Tagedit(Context context) {
      this.context = context;
      it = new Intent(context,UserLabelActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Builder for MutualConcernActivity with no named setters.
   */
  public static class MutualConcern{
    Context context ;
    Intent it;

    public MutualConcern(Context context) {
      this.context = context;
      it = new Intent(context,MutualConcernActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Targets AllTopicSearchActivity, the "topicsearch" key. It should not be confused with
   * TopicContentSearch, which targets TopicSearchActivity.
   */
  public static class Topicsearch{
    Context context ;
    Intent it;

    public Topicsearch(Context context) {
      this.context = context;
      it = new Intent(context,AllTopicSearchActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Targets the chat.activity.group GroupDetailActivity. The class is written in full because
   * another GroupDetailActivity exists under openimui.group, which Groupchatdetail uses. group_id
   * is the only named extra.
   */
  public static class GroupDetail{
    Context context ;
    Intent it;

    public GroupDetail(Context context) {
      this.context = context;
      it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public GroupDetail group_id(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("group_id",v.toString());
      return this;
    }

  }

  /**
   * Builder for ChatApplyActivity, which has no named extras.
   */
  public static class ChatApply{
    Context context ;
    Intent it;

    public ChatApply(Context context) {
      this.context = context;
      it = new Intent(context,ChatApplyActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Targets the openimui.group GroupListActivity. Both this builder and GroupChatlist use a class
   * named GroupListActivity but from different packages, so picking the wrong builder opens a
   * different screen.
   */
  public static class GrouplistActivity{
    Context context ;
    Intent it;

    public GrouplistActivity(Context context) {
      this.context = context;
      it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Builder for UserAuthenticationActivity with no named extras.
   */
  public static class UserAuthentication{
    Context context ;
    Intent it;

    public UserAuthentication(Context context) {
      this.context = context;
      it = new Intent(context,UserAuthenticationActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Targets DraftBoxActivity for the "draftlist" key. It has no named extras.
   */
  public static class Draftlist{
    Context context ;
    Intent it;

    public Draftlist(Context context) {
      this.context = context;
      it = new Intent(context,DraftBoxActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  /**
   * Builder for AccountManageActivity with no named extras.
   */
  public static class AccountManage{
    Context context ;
    Intent it;

    public AccountManage(Context context) {
      this.context = context;
      it = new Intent(context,AccountManageActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }



    /**
     * Builder for VideoPlayActivity. contentId is the only named extra; other values need data,
     * which, unlike contentId, does not ignore null.
     */
    public static class VideoPlayer {
        Context context;
        Intent it;
        public VideoPlayer(Context context) {
            this.context = context;
            it = new Intent(context, VideoPlayActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * A null contentId returns the builder untouched, so a chain such as contentId(null).go()
         * still launches, just without that extra.
         */
        public VideoPlayer contentId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("contentId", obj.toString());
            return this;
        }
    }
    
    /**
     * Targets ShowInfoActivity under "showInfodetail". typeShare is its only named extra.
     * BusinessInfo below has a setter with the same key for a different activity.
     */
    public static class ShowInfodetail {
        Context context;
        Intent it;
        public ShowInfodetail(Context context) {
            this.context = context;
            it = new Intent(context, ShowInfoActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ShowInfodetail typeShare(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("typeShare", obj.toString());
            return this;
        }
    }

    /**
     * Builder for GroupMemberActivity, which has no named extras.
     */
    public static class GroupMember {
        Context context;
        Intent it;
        public GroupMember(Context context) {
            this.context = context;
            it = new Intent(context, GroupMemberActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
    }
    /**
     * Targets GroupBlackListActivity for the "groupBlack" key, with no named extras.
     */
    public static class GroupBlack {
        Context context;
        Intent it;
        public GroupBlack(Context context) {
            this.context = context;
            it = new Intent(context, GroupBlackListActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Targets VideoAlbumListActivity with title and albumId. VideoAlbumList further down targets a
     * different class, AllVideoAlbumActivity.
     */
    public static class VideoAlbum {
        Context context;
        Intent it;
        public VideoAlbum(Context context) {
            this.context = context;
            it = new Intent(context, VideoAlbumListActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public VideoAlbum title(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("title", obj.toString());
            return this;
        }
        public VideoAlbum albumId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("albumId", obj.toString());
            return this;
        }
    }



    /**
     * Builder for MeetEditInfoActivity with no named extras.
     */
    public static class MeetEdit {
        Context context;
        Intent it;
        public MeetEdit(Context context) {
            this.context = context;
            it = new Intent(context, MeetEditInfoActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
    }
    /**
     * Targets BusinessInfoActivity. Its typeShare setter uses the same key as ShowInfodetail's,
     * but the two extras go to different activities and do not affect each other.
     */
    public static class BusinessInfo {
        Context context;
        Intent it;
        public BusinessInfo(Context context) {
            this.context = context;
            it = new Intent(context, BusinessInfoActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public BusinessInfo typeShare(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("typeShare", obj.toString());
            return this;
        }
    }
    /**
     * Builder for ChatRoomListActivity with no named extras.
     */
    public static class ChatRoomlist {

        Context context;
        Intent it;
        public ChatRoomlist(Context context) {
            this.context = context;
            it = new Intent(context, ChatRoomListActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
    }
    /**
     * Targets PurchasedColumnActivity for "columnPurchased", with no named extras.
     */
    public static class ColumnPurchased {

        Context context;
        Intent it;
        public ColumnPurchased(Context context) {
            this.context = context;
            it = new Intent(context, PurchasedColumnActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
    }

    /**
     * Targets TextCourseDetailActivity. contentId and comment_id use the same keys as
     * ColumnVideoView and ColumnAudioView, so the three differ only in which activity receives
     * them.
     */
    public static class ColumnArticleView {
        Context context;
        Intent it;
        public ColumnArticleView(Context context) {
            this.context = context;
            it = new Intent(context, TextCourseDetailActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ColumnArticleView contentId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("contentId", obj.toString());
            return this;
        }
        public ColumnArticleView comment_id(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("comment_id", obj.toString());
            return this;
        }
    }

    /**
     * Targets MakeFriendsActivity for the "datingIndex" key, with no named extras.
     */
    public static class DatingIndex {
        Context context;
        Intent it;
        public DatingIndex(Context context) {
            this.context = context;
            it = new Intent(context, MakeFriendsActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
    }

    /**
     * Builder for GroupInfoCheckActivity. id is stored as text, so id(88) puts "88".
     */
    public static class GroupInfoCheck {
        Context context;
        Intent it;
        public GroupInfoCheck(Context context) {
            this.context = context;
            it = new Intent(context, GroupInfoCheckActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public GroupInfoCheck id(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("id", obj.toString());
            return this;
        }
    }

    /**
     * Targets ContactsListActivity. type is its only named extra, and passing an enum or number
     * stores its toString() form.
     */
    public static class ContactsList {
        Context context;
        Intent it;
        public ContactsList(Context context) {
            this.context = context;
            it = new Intent(context, ContactsListActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ContactsList type(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("type", obj.toString());
            return this;
        }
    }

    /**
     * Builder for ShowMemberActivity with a single circle_id extra. The key uses an underscore,
     * unlike the circleId keys elsewhere, so the two names are not interchangeable.
     */
    public static class ShowMember {
        Context context;
        Intent it;
        public ShowMember(Context context) {
            this.context = context;
            it = new Intent(context, ShowMemberActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ShowMember circle_id(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("circle_id", obj.toString());
            return this;
        }
    }

    /**
     * Targets ThreadSortActivity with fid, circleId, jumpTo and predata. Each is optional and
     * independent, and repeating one replaces its earlier value.
     */
    public static class ThreadSort {
        Context context;
        Intent it;
        public ThreadSort(Context context) {
            this.context = context;
            it = new Intent(context, ThreadSortActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ThreadSort fid(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("fid", obj.toString());
            return this;
        }
        public ThreadSort circleId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("circleId", obj.toString());
            return this;
        }
        public ThreadSort jumpTo(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("jumpTo", obj.toString());
            return this;
        }
        public ThreadSort predata(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("predata", obj.toString());
            return this;
        }
    }
    /**
     * Targets UserCreateGroupActivity for the "userCreateGroupChatList" key. userId is its only
     * named extra.
     */
    public static class UserCreateGroupChatList {
        Context context;
        Intent it;
        public UserCreateGroupChatList(Context context) {
            this.context = context;
            it = new Intent(context, UserCreateGroupActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public UserCreateGroupChatList userId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("userId", obj.toString());
            return this;
        }
    }
    /**
     * Builder for GroupAnnouncementEditActivity. group_announcement is stored verbatim from
     * toString(), so a long text passes through whole as a String extra.
     */
    public static class AnnouncementEdit {
        Context context;
        Intent it;
        public AnnouncementEdit(Context context) {
            this.context = context;
            it = new Intent(context, GroupAnnouncementEditActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public AnnouncementEdit group_id(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("group_id", obj.toString());
            return this;
        }
        public AnnouncementEdit group_announcement(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("group_announcement", obj.toString());
            return this;
        }
    }
    /**
     * Targets ClassifyAdditionActivity for "groupCateIndex", with no named extras.
     */
    public static class GroupCateIndex {
        Context context;
        Intent it;
        public GroupCateIndex(Context context) {
            this.context = context;
            it = new Intent(context, ClassifyAdditionActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
    }

    /**
     * Targets BusinessCircleActivity, the "business_circle" key. The BusinessCircle builder,
     * without the underscore, targets BusinessListActivity.
     */
    public static class Business_circle {
        Context context;
        Intent it;
        public Business_circle(Context context) {
            this.context = context;
            it = new Intent(context, BusinessCircleActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Business_circle userId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("userId", obj.toString());
            return this;
        }
    }

    /**
     * Targets the circle package's SearchActivity for "circleSearch". The Search builder targets
     * IndexSearchActivity instead.
     */
    public static class CircleSearch {
        Context context;
        Intent it;
        public CircleSearch(Context context) {
            this.context = context;
            it = new Intent(context, SearchActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Targets NewPostSquareActivity with four optional extras, title, des, linkurl and picurl. Any
     * of them may be left unset.
     */
    public static class Latestcontentlist {
        Context context;
        Intent it;
        public Latestcontentlist(Context context) {
            this.context = context;
            it = new Intent(context, NewPostSquareActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
        public Latestcontentlist title(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("title", obj.toString());
            return this;
        }
        public Latestcontentlist des(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("des", obj.toString());
            return this;
        }
        public Latestcontentlist linkurl(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("linkurl", obj.toString());
            return this;
        }
        public Latestcontentlist picurl(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("picurl", obj.toString());
            return this;
        }
    }

    /**
     * Builder for RecommendTopicListActivity. circleId is the only named extra, while the
     * "topicrecommendlist" fragment is reachable only through urlToFragment.
     */
    public static class Topicrecommendlist {
        Context context;
        Intent it;
        public Topicrecommendlist(Context context) {
            this.context = context;
            it = new Intent(context, RecommendTopicListActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Topicrecommendlist circleId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("circleId", obj.toString());
            return this;
        }
    }
    /**
     * Targets BrowseRecordsActivity for the "history" key, with no named extras.
     */
    public static class History {
        Context context;
        Intent it;
        public History(Context context) {
            this.context = context;
            it = new Intent(context, BrowseRecordsActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
    }

    /**
     * Builder for AllBusinessActivity with a single circleId extra.
     */
    public static class AllBusiness {
        Context context;
        Intent it;
        public AllBusiness(Context context) {
            this.context = context;
            it = new Intent(context, AllBusinessActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public AllBusiness circleId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("circleId", obj.toString());
            return this;
        }
    }

    /**
     * Targets UserHomeActivity with userId, username and openBusinessHome. A Boolean passed to
     * openBusinessHome is stored as "true" or "false", so the reader gets text rather than a
     * boolean extra.
     */
    public static class UserHome {
        Context context;
        Intent it;
        public UserHome(Context context) {
            this.context = context;
            it = new Intent(context, UserHomeActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public UserHome userId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("userId", obj.toString());
            return this;
        }
        public UserHome username(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("username", obj.toString());
            return this;
        }
        public UserHome openBusinessHome(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("openBusinessHome", obj.toString());
            return this;
        }
    }

    /**
     * Targets AllVideoAlbumActivity, the "videoAlbumList" key, with no named extras. VideoAlbum
     * above targets VideoAlbumListActivity, so names and classes are crossed between the two
     * builders.
     */
    public static class VideoAlbumList {
        Context context;
        Intent it;
        public VideoAlbumList(Context context) {
            this.context = context;
            it = new Intent(context, AllVideoAlbumActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }
    }
    /**
     * Builder for ThreadMemberActivity with circle_id and fid. The underscored circle_id key
     * differs from circleId.
     */
    public static class ThreadMember {
        Context context;
        Intent it;
        public ThreadMember(Context context) {
            this.context = context;
            it = new Intent(context, ThreadMemberActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ThreadMember circle_id(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("circle_id", obj.toString());
            return this;
        }
        public ThreadMember fid(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("fid", obj.toString());
            return this;
        }
    }

    /**
     * Targets LongContentPostAcitivity, and that spelling is the class's real name. Five optional
     * String extras: circleId, title, topicTitle, predata and jumpTo.
     */
    public static class LongcontentPost {
        Context context;
        Intent it;
        public LongcontentPost(Context context) {
            this.context = context;
            it = new Intent(context, LongContentPostAcitivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public LongcontentPost circleId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("circleId", obj.toString());
            return this;
        }
        public LongcontentPost title(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("title", obj.toString());
            return this;
        }
        public LongcontentPost topicTitle(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("topicTitle", obj.toString());
            return this;
        }
        public LongcontentPost predata(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("predata", obj.toString());
            return this;
        }
        public LongcontentPost jumpTo(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("jumpTo", obj.toString());
            return this;
        }
    }

    /**
     * Activity side of "forumThreadList", targeting ForumStyleListActivity. fid and circleId are
     * the named extras.
     */
    public static class ForumThreadList {
        Context context;
        Intent it;
        public ForumThreadList(Context context) {
            this.context = context;
            it = new Intent(context, ForumStyleListActivity.class);
        }
        public void go() {
            context.startActivity(it);
        }
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ForumThreadList fid(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("fid", obj.toString());
            return this;
        }
        public ForumThreadList circleId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("circleId", obj.toString());
            return this;
        }
    }


    /**
     * Builder for MeetLikeActivity. Its Intent field is named intent rather than it, which changes
     * nothing in behaviour. tabType is the only named extra.
     */
    public static class MeetLike {


        /**
         * Same role as in the other builders: go uses it directly, and goForResult casts it to
         * Activity.
         */
        Context context;
        Intent intent;

        public MeetLike(Context context) {
            this.context = context;
            intent = new Intent(context, MeetLikeActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public MeetLike tabType(Object type) {

            if (type == null) {
                return this;
            }
            // tabType(1) stores "1". The reader must parse the String if it needs a number.
            intent.putExtra("tabType", type.toString());
            return this;
        }


    }

    /**
     * Targets ShowDetailActivity with id, jumpToComment and comment_id. Passing Boolean true to
     * jumpToComment stores the String "true".
     */
    public static class ShowView {


        Context context;
        Intent intent;

        public ShowView(Context context) {
            this.context = context;
            intent = new Intent(context, ShowDetailActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public ShowView id(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("id", type.toString());
            return this;
        }

        public ShowView jumpToComment(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("jumpToComment", type.toString());
            return this;
        }

        public ShowView comment_id(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("comment_id", type.toString());
            return this;
        }


    }

    /**
     * Targets VideoCourseDetailActivity. It uses the same contentId and comment_id keys as
     * ColumnArticleView and ColumnAudioView.
     */
    public static class ColumnVideoView {


        Context context;
        Intent intent;

        public ColumnVideoView(Context context) {
            this.context = context;
            intent = new Intent(context, VideoCourseDetailActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public ColumnVideoView contentId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("contentId", type.toString());
            return this;
        }

        public ColumnVideoView comment_id(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("comment_id", type.toString());
            return this;
        }


    }

    /**
     * Builder for UserForumContentActivity with no named extras.
     */
    public static class UserForumPost {


        Context context;
        Intent intent;

        public UserForumPost(Context context) {
            this.context = context;
            intent = new Intent(context, UserForumContentActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Activity side of "topicContentList", targeting ShowTopicIndexActivity. topicId is its only
     * named extra.
     */
    public static class TopicContentList {


        Context context;
        Intent intent;

        public TopicContentList(Context context) {
            this.context = context;
            intent = new Intent(context, ShowTopicIndexActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public TopicContentList topicId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("topicId", type.toString());
            return this;
        }


    }

    /**
     * Targets ClockInRemindActivity with circleId and remindtime. remindtime is stored as whatever
     * toString() yields; a Long 1800 becomes "1800".
     */
    public static class ClockInRemind {


        Context context;
        Intent intent;

        public ClockInRemind(Context context) {
            this.context = context;
            intent = new Intent(context, ClockInRemindActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public ClockInRemind circleId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("circleId", type.toString());
            return this;
        }

        public ClockInRemind remindtime(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("remindtime", type.toString());
            return this;
        }


    }

    /**
     * Builder for ColumnShareActivity with a single sharedata extra, stored as its toString()
     * text.
     */
    public static class ColumnShare {


        Context context;
        Intent intent;

        public ColumnShare(Context context) {
            this.context = context;
            intent = new Intent(context, ColumnShareActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public ColumnShare sharedata(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("sharedata", type.toString());
            return this;
        }


    }

    /**
     * Targets the openimui.group GroupDetailActivity, spelled in full to keep it apart from the
     * chat.activity.group class used by GroupDetail. It has no named extras.
     */
    public static class Groupchatdetail {


        Context context;
        Intent intent;

        public Groupchatdetail(Context context) {
            this.context = context;
            intent = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Builder for WxBindActivity with no named extras.
     */
    public static class WxBind {


        Context context;
        Intent intent;

        public WxBind(Context context) {
            this.context = context;
            intent = new Intent(context, WxBindActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * This nested builder shares its simple name with the activity it launches, so the constructor
     * has to name the activity by its full package path. Inside this class, the bare name
     * StoreActivity means the builder.
     */
    public static class StoreActivity {


        Context context;
        Intent intent;

        public StoreActivity(Context context) {
            this.context = context;
            intent = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        /**
         * userId is the only named extra. A null userId leaves the Intent without it.
         */
        public StoreActivity userId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("userId", type.toString());
            return this;
        }


    }

    /**
     * Targets MemberListActivity for the "activeUserList" key, with no named extras.
     */
    public static class ActiveUserList {


        Context context;
        Intent intent;

        public ActiveUserList(Context context) {
            this.context = context;
            intent = new Intent(context, MemberListActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Targets ChatView, the class stored under "chat". type is the only named extra.
     */
    public static class Chat {


        Context context;
        Intent intent;

        public Chat(Context context) {
            this.context = context;
            intent = new Intent(context, ChatView.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public Chat type(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("type", type.toString());
            return this;
        }


    }

    /**
     * Builder for PhoneBindActivity with type, key and value setters. The setters named key and
     * value write the literal extras "key" and "value", which are separate from the parameters of
     * data(key, value).
     */
    public static class PhoneBind {


        Context context;
        Intent intent;

        public PhoneBind(Context context) {
            this.context = context;
            intent = new Intent(context, PhoneBindActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public PhoneBind type(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("type", type.toString());
            return this;
        }

        public PhoneBind key(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("key", type.toString());
            return this;
        }

        public PhoneBind value(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("value", type.toString());
            return this;
        }


    }

    /**
     * Targets BusinessMemberActivity with circle_id and fid.
     */
    public static class BusinessMember {


        Context context;
        Intent intent;

        public BusinessMember(Context context) {
            this.context = context;
            intent = new Intent(context, BusinessMemberActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public BusinessMember circle_id(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("circle_id", type.toString());
            return this;
        }

        public BusinessMember fid(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("fid", type.toString());
            return this;
        }


    }

    /**
     * Targets BusinessListActivity for "businessCircle". The Business_circle builder, with an
     * underscore, targets BusinessCircleActivity.
     */
    public static class BusinessCircle {


        Context context;
        Intent intent;

        public BusinessCircle(Context context) {
            this.context = context;
            intent = new Intent(context, BusinessListActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public BusinessCircle circleId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("circleId", type.toString());
            return this;
        }

        public BusinessCircle fid(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("fid", type.toString());
            return this;
        }


    }

    /**
     * Targets IndexRunIntoSbActivity for the "meet" key, with no named extras.
     */
    public static class Meet {


        Context context;
        Intent intent;

        public Meet(Context context) {
            this.context = context;
            intent = new Intent(context, IndexRunIntoSbActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Builder for AddAccountLoginActivity with no named extras.
     */
    public static class AddAccountLogin {


        Context context;
        Intent intent;

        public AddAccountLogin(Context context) {
            this.context = context;
            intent = new Intent(context, AddAccountLoginActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Targets SearchPeopleActivity for "usersearch", with no named extras.
     */
    public static class Usersearch {


        Context context;
        Intent intent;

        public Usersearch(Context context) {
            this.context = context;
            intent = new Intent(context, SearchPeopleActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Targets ClockInTaskActivity. typeV and circleId are its named extras, stored under exactly
     * those keys.
     */
    public static class ClockInTask {


        Context context;
        Intent intent;

        public ClockInTask(Context context) {
            this.context = context;
            intent = new Intent(context, ClockInTaskActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public ClockInTask typeV(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("typeV", type.toString());
            return this;
        }

        public ClockInTask circleId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("circleId", type.toString());
            return this;
        }


    }

    /**
     * Builder for UserInfoActivity without named extras. The "userInfo" key has no fragment entry.
     */
    public static class UserInfo {


        Context context;
        Intent intent;

        public UserInfo(Context context) {
            this.context = context;
            intent = new Intent(context, UserInfoActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Targets the chat.activity.group GroupListActivity, written in full because the
     * openimui.group class of the same simple name is used by GrouplistActivity.
     */
    public static class GroupChatlist {


        Context context;
        Intent intent;

        public GroupChatlist(Context context) {
            this.context = context;
            intent = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Targets UserHomeQRcodeActivity for "userVisitCard", with no named extras.
     */
    public static class UserVisitCard {


        Context context;
        Intent intent;

        public UserVisitCard(Context context) {
            this.context = context;
            intent = new Intent(context, UserHomeQRcodeActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Targets InterestSearchUserActivity, the "findtaglist" key. tag_group_id here and tag_id in
     * Finduserlist are different keys for different screens.
     */
    public static class Findtaglist {


        Context context;
        Intent intent;

        public Findtaglist(Context context) {
            this.context = context;
            intent = new Intent(context, InterestSearchUserActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public Findtaglist tag_group_id(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("tag_group_id", type.toString());
            return this;
        }

        public Findtaglist type(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("type", type.toString());
            return this;
        }


    }

    /**
     * Builder for PrivacySettingActivity with no named extras.
     */
    public static class PrivacySetting {


        Context context;
        Intent intent;

        public PrivacySetting(Context context) {
            this.context = context;
            intent = new Intent(context, PrivacySettingActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Targets ShowAllTopicsActivity, with a plural "Topics". The Topiclist builder uses the same
     * four keys but targets ShowAllTopicActivity, so the builder decides which of the two
     * near-identically named screens opens.
     */
    public static class ShowAllTopics {


        Context context;
        Intent intent;

        public ShowAllTopics(Context context) {
            this.context = context;
            intent = new Intent(context, ShowAllTopicsActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public ShowAllTopics circleId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("circleId", type.toString());
            return this;
        }

        public ShowAllTopics userId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("userId", type.toString());
            return this;
        }

        public ShowAllTopics isAllTopic(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("isAllTopic", type.toString());
            return this;
        }

        public ShowAllTopics isMyTopic(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("isMyTopic", type.toString());
            return this;
        }


    }

    /**
     * Targets AtGroupMemberListActivity, although the builder is named GroupMemberListActivity.
     * group_id and isManager are its named extras.
     */
    public static class GroupMemberListActivity {


        Context context;
        Intent intent;

        public GroupMemberListActivity(Context context) {
            this.context = context;
            intent = new Intent(context, AtGroupMemberListActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public GroupMemberListActivity group_id(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("group_id", type.toString());
            return this;
        }

        public GroupMemberListActivity isManager(Object type) {

            if (type == null) {
                return this;
            }
            // isManager(true) stores "true". A reader using getBooleanExtra would not see it,
            // because the extra is a String.
            intent.putExtra("isManager", type.toString());
            return this;
        }


    }

    /**
     * Activity side of "activitylist", targeting AllFindActivity, with no named extras.
     */
    public static class Activitylist {


        Context context;
        Intent intent;

        public Activitylist(Context context) {
            this.context = context;
            intent = new Intent(context, AllFindActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Targets MeetRankListActivity for "meetRank", with no named extras.
     */
    public static class MeetRank {


        Context context;
        Intent intent;

        public MeetRank(Context context) {
            this.context = context;
            intent = new Intent(context, MeetRankListActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Targets SayHelloActivity for the "datingChatPay" key. userId is the only named extra.
     */
    public static class DatingChatPay {


        Context context;
        Intent intent;

        public DatingChatPay(Context context) {
            this.context = context;
            intent = new Intent(context, SayHelloActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public DatingChatPay userId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("userId", type.toString());
            return this;
        }


    }

    /**
     * Builder for InfoNotificationActivity with no named extras.
     */
    public static class InfoNotification {


        Context context;
        Intent intent;

        public InfoNotification(Context context) {
            this.context = context;
            intent = new Intent(context, InfoNotificationActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

    /**
     * Targets ClockinActivity for "punchCardList". circleId and taskId are independent optional
     * extras.
     */
    public static class PunchCardList {


        Context context;
        Intent intent;

        public PunchCardList(Context context) {
            this.context = context;
            intent = new Intent(context, ClockinActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


        public PunchCardList circleId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("circleId", type.toString());
            return this;
        }

        public PunchCardList taskId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("taskId", type.toString());
            return this;
        }


    }

    /**
     * Targets ChangeNameInstructionActivity for "userRename", with no named extras.
     */
    public static class UserRename {


        Context context;
        Intent intent;

        public UserRename(Context context) {
            this.context = context;
            intent = new Intent(context, ChangeNameInstructionActivity.class);
        }


        public void go() {
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }


    }

	
	/**
	 * Targets ClockInContentDetailActivity. Its setters spell the return type with the full
	 * package path, which is the same type as the simple name, so chaining works as in the other
	 * builders.
	 */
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
		

	/**
	 * Targets RegisterPhoneActivity with nine setters. Its "heardUrl" key differs from the
	 * "headUrl" key used by Email, so a value set under one is not found under the other.
	 */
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
				// The argument is stored as its toString() text in the Intent's extras, exactly
				// like every other setter. Nothing in this method transforms it.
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
		

	/**
	 * Targets UserToolActivity for the "user_tools" key, with no named extras.
	 */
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
		

	/**
	 * Builder for RecordActivity for "recordPost". circleId is the only named extra.
	 */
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
		

	/**
	 * Targets LookPictureActivity with no named extras, so any image parameters must be set
	 * through data.
	 */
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
		

	/**
	 * Targets PhotoShopActivity for the "photoActivity" key. title and userId are its named
	 * extras.
	 */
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
		

	/**
	 * Targets GroupChatHomePageActivity for "groupchatindex", with id, name, des and picUrl
	 * extras.
	 */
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
		

	/**
	 * Builder for CommentActivity. postUrl, contentKey, picsKey and hint are stored as given;
	 * contentKey("body") puts the String "body" under "contentKey".
	 */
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
		

	/**
	 * Targets FriendIndexActivity for the "meetHome" key, with userId and picUrl.
	 */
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
		

	/**
	 * Targets LetterChatActivity with uid and name. uid uses that exact key, not userId.
	 */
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
		

	/**
	 * Targets FollowsActivity. Its three keys match Fanslist's, but Fanslist targets FansActivity,
	 * so the builder chosen decides the list shown.
	 */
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
		

	/**
	 * Targets SearchPeopleIndexActivity for "contactIndex", with no named extras.
	 */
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
		

	/**
	 * Targets TicketlistAcitivity, with the class's own spelling, and no named extras.
	 */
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
		

	/**
	 * Nested builder with the same simple name as the chat.activity NotifyActivity it launches.
	 * The constructor therefore spells the activity in full. title and code are its named extras.
	 */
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
		

	/**
	 * Targets CardPackageActivity for "cardwallet". type and from are separate optional extras.
	 */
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
		

	/**
	 * Builder for ShareCardActivity with twelve optional setters, each writing one distinct key.
	 * Setting only linkUrl and des leaves the other ten keys absent from the Intent.
	 */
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
		

	/**
	 * Targets SimpleEditActivity with eight setters. max(20) stores "20" and textEmptyAble(false)
	 * stores "false", both as Strings, so the reader must parse them.
	 */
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
		

	/**
	 * Targets FriendAboutMeActivity with type and text extras.
	 */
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
		

	/**
	 * Targets VoiceCourseDetailActivity. It shares the contentId and comment_id keys with the
	 * article and video course builders.
	 */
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
		

	/**
	 * Targets ShotVideoActivity for "seniorShortVideo". It uses the same uploadType key as
	 * VideoRecord but launches a different activity.
	 */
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
		

	/**
	 * Builder for UserCollectActivity with a single userId extra.
	 */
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
		

	/**
	 * Targets VideoSearchActivity with no named extras.
	 */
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
		

	/**
	 * Activity side of "topiclistnew", targeting TopicListNewActivity. type and userId are its
	 * named extras.
	 */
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
		


    /**
     * Targets IndexSearchActivity for the "search" key, with url, fid, circleId and
     * punchCardCircleId extras. The circle-scoped search is the separate CircleSearch builder.
     */
    public static class Search{
		Context context;
		Intent it;
		
		public Search(Context context){
		    this.context = context;
		    it  = new Intent(context,IndexSearchActivity.class);
		}
		
		public void go(){
		    context.startActivity(it);
		}
		
		public void data(String key,Object value){
		    it.putExtra(key ,value.toString());
		}
		 public void goForResult(int requestCode){
		     ((Activity)context).startActivityForResult(it, requestCode);
		 }
	    public Search url(Object obj){
            // These setters use unbraced ifs, but the logic is the same as elsewhere: a null
            // argument returns the builder without touching the Intent.
            if(obj==null)
                return this;
            it.putExtra("url", obj.toString());
            return this;
        }
	    public Search fid(Object obj){
	        if(obj==null)
	            return this;
	        it.putExtra("fid", obj.toString());
	        return this;
	    }
	    public Search circleId(Object obj){
            if(obj==null)
                return this;
            it.putExtra("circleId", obj.toString());
            return this;
        }
	   public Search punchCardCircleId(Object obj){
            if(obj==null)
                return this;
            it.putExtra("punchCardCircleId", obj.toString());
            return this;
        }
	}
    
  
    /**
     * Targets AtFansActivity. user_id is the only named extra.
     */
    public static class AtFans{
        Context context;
        Intent it;
        
        public AtFans(Context context){
            this.context = context;
            it  = new Intent(context,AtFansActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
        public AtFans user_id(Object obj){
            if(obj==null)
                return this;
            it.putExtra("user_id", obj.toString());
            return this;
        }
    }
        
   
    /**
     * Targets RankListActivtiy, with the class's own spelling, with circleId and pushCardNum
     * extras. pushCardNum(5) stores "5".
     */
    public static class RankList{
        Context context;
        Intent it;
        
        public RankList(Context context){
            this.context = context;
            it  = new Intent(context,RankListActivtiy.class);
        }

        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
        public RankList circleId(Object obj){
            if(obj==null)
                return this;
            it.putExtra("circleId", obj.toString());
            return this;
        }
        public RankList pushCardNum(Object obj){
            if(obj==null)
                return this;
            it.putExtra("pushCardNum", obj.toString());
            return this;
        }
        
    }
    
   
   
  
   /**
    * Builder for ShowPostActivity with seventeen optional setters. Each writes a distinct key, so
    * the chain order does not matter, and unset keys are absent.
    */
   public static class ShowPost{
		Context context;
		Intent it;
		
		public ShowPost(Context context){
		    this.context = context;
		    it  = new Intent(context,ShowPostActivity.class);
		}
		
		public void go(){
		    context.startActivity(it);
		}
		
		public void data(String key,Object value){
		    it.putExtra(key ,value.toString());
		}
		 public void goForResult(int requestCode){
		     ((Activity)context).startActivityForResult(it, requestCode);
		 }
	    public ShowPost addPicFromPick(Object obj){
	        if(obj==null)
	            return this;
	        it.putExtra("addPicFromPick", obj.toString());
	        return this;
	    }
	    public ShowPost addPicFromCamera(Object obj){
	        if(obj==null)
	            return this;
	        it.putExtra("addPicFromCamera", obj.toString());
	        return this;
	    }
	    public ShowPost addVideoFromCamera(Object obj){
	        if(obj==null)
	            return this;
	        it.putExtra("addVideoFromCamera", obj.toString());
	        return this;
	    }
	    public ShowPost circle_id(Object obj){
            if(obj==null)
                return this;
            it.putExtra("circle_id", obj.toString());
            return this;
        }
		public ShowPost circleTitle(Object obj){
            if(obj==null)
                return this;
            it.putExtra("circleTitle", obj.toString());
            return this;
        }
		public ShowPost jumpTo(Object obj){
			if(obj==null)
				return this;
			it.putExtra("jumpTo", obj.toString());
			return this;
		}

		public ShowPost predata(Object obj){
            if(obj==null)
                return this;
            it.putExtra("predata", obj.toString());
            return this;
        }
	    public ShowPost hint(Object obj){
            if(obj==null)
                return this;
            it.putExtra("hint", obj.toString());
            return this;
        }
	    public ShowPost topicContentStr(Object obj){
            if(obj==null)
                return this;
            it.putExtra("topicContentStr", obj.toString());
            return this;
        }
	    public ShowPost token(Object obj){
            if(obj==null)
                return this;
            it.putExtra("token", obj.toString());
            return this;
        }
	    public ShowPost topicTitle(Object obj){
            if(obj==null)
                return this;
            it.putExtra("topicTitle", obj.toString());
            return this;
        }
	    public ShowPost addVideoFromLocal(Object obj){
            if(obj==null)
                return this;
            it.putExtra("addVideoFromLocal", obj.toString());
            return this;
        }
	    public ShowPost showCamera(Object obj){
            if(obj==null)
                return this;
            it.putExtra("showCamera", obj.toString());
            return this;
        }
	    public ShowPost showPhotos(Object obj){
            if(obj==null)
                return this;
            it.putExtra("showPhotos", obj.toString());
            return this;
        }
	    public ShowPost showVote(Object obj){
            if(obj==null)
                return this;
            it.putExtra("showVote", obj.toString());
            return this;
        }
	    public ShowPost type(Object obj){
            if(obj==null)
                return this;
            it.putExtra("type", obj.toString());
            return this;
        }
	    /**
	     * longitude and latitude are stored as the text of the argument, so Double 30.25 becomes
	     * "30.25". The reader must parse it back to a number.
	     */
	    public ShowPost longitude(Object obj){
            if(obj==null)
                return this;
            it.putExtra("longitude", obj.toString());
            return this;
        }
	    public ShowPost latitude(Object obj){
            if(obj==null)
                return this;
            it.putExtra("latitude", obj.toString());
            return this;
        }
	}
    
 
    /**
     * Targets UVerifyLoginActivity for "verifyLogin", with no named extras.
     */
    public static class VerifyLogin{
        Context context;
        Intent it;
        
        public VerifyLogin(Context context){
            this.context = context;
            it  = new Intent(context,UVerifyLoginActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
    }
    
   
    /**
     * Builder for CardlistActivity with no named extras.
     */
    public static class Cardlist{
        Context context;
        Intent it;
        
        public Cardlist(Context context){
            this.context = context;
            it  = new Intent(context,CardlistActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
    }
    
   
    /**
     * Targets RecommendActivity with no named extras.
     */
    public static class Recommend{
        Context context;
        Intent it;
        
        public Recommend(Context context){
            this.context = context;
            it  = new Intent(context,RecommendActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
    }
    
   
    /**
     * Activity side of "nearby", targeting NearByActivity, with no named extras. NearByFragment is
     * reachable only through urlToFragment.
     */
    public static class Nearby{
        Context context;
        Intent it;
        
        public Nearby(Context context){
            this.context = context;
            it  = new Intent(context,NearByActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
    }
    
   
    /**
     * Targets AnimateListActivity. topicId is its only named extra.
     */
    public static class AnimateList{
        Context context;
        Intent it;
        
        public AnimateList(Context context){
            this.context = context;
            it  = new Intent(context,AnimateListActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
        public AnimateList topicId(Object obj){
            if(obj==null)
                return this;
            it.putExtra("topicId", obj.toString());
            return this;
        }
    }
    
   
    /**
     * Targets SearchTopicActivity for "search_topic", with circle_id, user_id, mark and isInput.
     * isInput(true) stores "true".
     */
    public static class Search_topic{
        Context context;
        Intent it;
        
        public Search_topic(Context context){
            this.context = context;
            it  = new Intent(context,SearchTopicActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
        public Search_topic circle_id(Object obj){
            if(obj==null)
                return this;
            it.putExtra("circle_id", obj.toString());
            return this;
        }
        public Search_topic user_id(Object obj){
            if(obj==null)
                return this;
            it.putExtra("user_id", obj.toString());
            return this;
        }
        public Search_topic mark(Object obj){
            if(obj==null)
                return this;
            it.putExtra("mark", obj.toString());
            return this;
        }
        public Search_topic isInput(Object obj){
            if(obj==null)
                return this;
            it.putExtra("isInput", obj.toString());
            return this;
        }
    }
    
    
    /**
     * Targets ShowHotListActivity for the "groupContentRank" key, with circleId and title.
     */
    public static class GroupContentRank{
        Context context;
        Intent it;
        
        public GroupContentRank(Context context){
            this.context = context;
            it  = new Intent(context,ShowHotListActivity.class);
        }

        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }

        public GroupContentRank circleId(Object obj){
            if(obj==null)
                return this;
            it.putExtra("circleId", obj.toString());
            return this;
        }
        public GroupContentRank title(Object obj){
            if(obj==null)
                return this;
            it.putExtra("title", obj.toString());
            return this;
        }
    }
    
 
   /**
    * Builder for ThreadPostActivity with eight optional extras. showSort(false) stores the String
    * "false" rather than a boolean extra.
    */
   public static class ThreadPost{
		Context context;
		Intent it;
		
		public ThreadPost(Context context){
		    this.context = context;
		    it  = new Intent(context,ThreadPostActivity.class);
		}
		
		public void go(){
		    context.startActivity(it);
		}
		
		public void data(String key,Object value){
		    it.putExtra(key ,value.toString());
		}
		 public void goForResult(int requestCode){
		     ((Activity)context).startActivityForResult(it, requestCode);
		 }
	    public ThreadPost name(Object obj){
	        if(obj==null)
	            return this;
	        it.putExtra("name", obj.toString());
	        return this;
	    }
	    public ThreadPost circleId(Object obj){
	        if(obj==null)
	            return this;
	        it.putExtra("circleId", obj.toString());
	        return this;
	    }
	    public ThreadPost fid(Object obj){
	        if(obj==null)
	            return this;
	        it.putExtra("fid", obj.toString());
	        return this;
	    }

	    public ThreadPost predata(Object obj){
            if(obj==null)
                return this;
            it.putExtra("predata", obj.toString());
            return this;
        }
	   public ThreadPost sortId(Object obj){
            if(obj==null)
                return this;
            it.putExtra("sortId", obj.toString());
            return this;
        }
	    public ThreadPost showSort(Object obj){
            if(obj==null)
                return this;
            it.putExtra("showSort", obj.toString());
            return this;
        }
	    public ThreadPost typeId(Object obj){
            if(obj==null)
                return this;
            it.putExtra("typeId", obj.toString());
            return this;
        }
 		public ThreadPost jumpTo(Object obj){
			if(obj==null)
				return this;
			it.putExtra("jumpTo", obj.toString());
			return this;
		}
	}
    
    
 
   /**
    * Targets GroupQRcodeActivity with groupid and qrcode_url. GroupShareQRcode uses the same two
    * keys for GroupShareQRActivity and adds two more.
    */
   public static class GroupQRcode{
		Context context;
		Intent it;
		
		public GroupQRcode(Context context){
		    this.context = context;
		    it  = new Intent(context,GroupQRcodeActivity.class);
		}
		
		public void go(){
		    context.startActivity(it);
		}
		
		public void data(String key,Object value){
		    it.putExtra(key ,value.toString());
		}
		 public void goForResult(int requestCode){
		     ((Activity)context).startActivityForResult(it, requestCode);
		 }
	    public GroupQRcode groupid(Object obj){
	        if(obj==null)
	            return this;
	        it.putExtra("groupid", obj.toString());
	        return this;
	    }
	    public GroupQRcode qrcode_url(Object obj){
	        if(obj==null)
	            return this;
	        it.putExtra("qrcode_url", obj.toString());
	        return this;
	    }
	}
    
	/**
	 * Targets ShowAllTopicActivity, with a singular "Topic", under "topiclist". Its four keys
	 * match ShowAllTopics, which opens ShowAllTopicsActivity instead.
	 */
	public static class Topiclist{
		Context context;
		Intent it;
		
		public Topiclist(Context context){
			this.context = context;
			it  = new Intent(context,ShowAllTopicActivity.class);
		}

		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key ,value.toString());
		}
		 public void goForResult(int requestCode){
			 ((Activity)context).startActivityForResult(it, requestCode);
		 }
		public Topiclist circleId(Object obj){
			if(obj==null)
				return this;
			it.putExtra("circleId", obj.toString());
			return this;
		}
		public Topiclist userId(Object obj){
			if(obj==null)
				return this;
			it.putExtra("userId", obj.toString());
			return this;
		}
		public Topiclist isAllTopic(Object obj){
			if(obj==null)
				return this;
			it.putExtra("isAllTopic", obj.toString());
			return this;
		}
		public Topiclist isMyTopic(Object obj){
			if(obj==null)
				return this;
			it.putExtra("isMyTopic", obj.toString());
			return this;
		}
	}
   /**
    * Targets GroupAnnouncementActivity. group_id is its only named extra. The edit screen is the
    * separate AnnouncementEdit builder.
    */
   public static class GroupAnnouncement{
		Context context;
		Intent it;
		
		public GroupAnnouncement(Context context){
		    this.context = context;
		    it  = new Intent(context,GroupAnnouncementActivity.class);
		}
		
		public void go(){
		    context.startActivity(it);
		}
		
		public void data(String key,Object value){
		    it.putExtra(key ,value.toString());
		}
		 public void goForResult(int requestCode){
		     ((Activity)context).startActivityForResult(it, requestCode);
		 }
	    public GroupAnnouncement group_id(Object obj){
	        if(obj==null)
	            return this;
	        it.putExtra("group_id", obj.toString());
	        return this;
	    }
	}
    
  
    /**
     * Targets MerchantHomeActivity for "sellerService", with no named extras.
     */
    public static class SellerService{
        Context context;
        Intent it;
        
        public SellerService(Context context){
            this.context = context;
            it  = new Intent(context,MerchantHomeActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
    }
    
   
    /**
     * Targets UserInformationActivity for "useredit", with no named extras.
     */
    public static class Useredit{
        Context context;
        Intent it;
        
        public Useredit(Context context){
            this.context = context;
            it  = new Intent(context,UserInformationActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
    }
    
  
    /**
     * Targets WatchVideoRecordActivity for "videoHistory", with no named extras.
     */
    public static class VideoHistory{
        Context context;
        Intent it;
        
        public VideoHistory(Context context){
            this.context = context;
            it  = new Intent(context,WatchVideoRecordActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
    }
    
   
    /**
     * Builder for ThreadInfoActivity with no named extras.
     */
    public static class ThreadInfo{
        Context context;
        Intent it;
        
        public ThreadInfo(Context context){
            this.context = context;
            it  = new Intent(context,ThreadInfoActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
    }
    
  
    /**
     * Targets CreateGroupActivity for "groupChatCreate". createMax(10) and groupsCount(3) store
     * "10" and "3" as String extras.
     */
    public static class GroupChatCreate{
        Context context;
        Intent it;
        
        public GroupChatCreate(Context context){
            this.context = context;
            it  = new Intent(context,CreateGroupActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
        public GroupChatCreate createMax(Object obj){
            if(obj==null)
                return this;
            it.putExtra("createMax", obj.toString());
            return this;
        }
        public GroupChatCreate groupsCount(Object obj){
            if(obj==null)
                return this;
            it.putExtra("groupsCount", obj.toString());
            return this;
        }
    }
    
   
    /**
     * Targets CommunityInfoActivity. assistantId is its only named extra.
     */
    public static class CommunityInfo{
        Context context;
        Intent it;
        
        public CommunityInfo(Context context){
            this.context = context;
            it  = new Intent(context,CommunityInfoActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
        public CommunityInfo assistantId(Object obj){
            if(obj==null)
                return this;
            it.putExtra("assistantId", obj.toString());
            return this;
        }
    }
    
    
    /**
     * Targets XinyuegouListAcitivity, with the class's own spelling, for the "xygBusinessCircle"
     * key. fid and circleId are its extras.
     */
    public static class XygBusinessCircle{
        Context context;
        Intent it;
        
        public XygBusinessCircle(Context context){
            this.context = context;
            it  = new Intent(context,XinyuegouListAcitivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
        public XygBusinessCircle fid(Object obj){
            if(obj==null)
                return this;
            it.putExtra("fid", obj.toString());
            return this;
        }
        public XygBusinessCircle circleId(Object obj){
            if(obj==null)
                return this;
            it.putExtra("circleId", obj.toString());
            return this;
        }
    }
    
 
    /**
     * Targets JoinGroupApplysActivity for "groupchatapplylist". groupId uses camel case here,
     * while GroupAnnouncement and others use group_id.
     */
    public static class Groupchatapplylist{
        Context context;
        Intent it;
        
        public Groupchatapplylist(Context context){
            this.context = context;
            it  = new Intent(context,JoinGroupApplysActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
        public Groupchatapplylist groupId(Object obj){
            if(obj==null)
                return this;
            it.putExtra("groupId", obj.toString());
            return this;
        }
    }
    
    
    /**
     * Builder for LoginActivity with accountType and fromPage extras. This is the only builder for
     * the "login" key.
     */
    public static class Login{
        Context context;
        Intent it;
        
        public Login(Context context){
            this.context = context;
            it  = new Intent(context,LoginActivity.class);
        }
        
        public void go(){
            context.startActivity(it);
        }
        
        public void data(String key,Object value){
            it.putExtra(key ,value.toString());
        }
         public void goForResult(int requestCode){
             ((Activity)context).startActivityForResult(it, requestCode);
         }
        public Login accountType(Object obj){
            if(obj==null)
                return this;
            it.putExtra("accountType", obj.toString());
            return this;
        }
        public Login fromPage(Object obj){
            if(obj==null)
                return this;
            it.putExtra("fromPage", obj.toString());
            return this;
        }
    }
    
    


	/*
	 * 聊天|fansList
	 */
	public static class Fanslist{
	    /**
	     * Builder state for FansActivity, the "fanslist" target. Its three setters write the same
	     * keys as Followlist's.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
	    }
	    /**
	     * 粉丝数
	     * 1
	     * @param fans_count
	     * @return
	     */
	    public Fanslist fans_count(Object fans_count){
	    	// fans_count(120) would store "120". A null argument leaves any earlier fans_count in
	    	// place.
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
	    /**
	     * Builder for TopicSearchActivity, the "topicContentSearch" key. Compare Topicsearch,
	     * which targets AllTopicSearchActivity.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for IndexTabActivity, the "mainIndex" key. Its one setter writes "toUrl".
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
	    }
	    /**
	     * 唤起url
	     * true
	     * @param toUrl
	     * @return
	     */
	    public MainIndex toUrl(Object toUrl){
	    	// A null toUrl leaves the Intent without the extra, so the started screen gets no
	    	// "toUrl" value at all rather than an empty one.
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
	    /**
	     * Builder for SendApplyActivity with title, content and des extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for TaskDetailsActivity, the "taskDetail" key, with link, title, circleId and
	     * taskId extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    	// taskId(55) stores "55". Leaving it unset omits the key entirely.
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
	    /**
	     * Builder for UserReplyActivity, the "userSharePost" key, with no named extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
	    }
	}

	/*
	 * 群组|shareQRcode|createGroupCode
	 */
	public static class GroupShareQRcode{
	    /**
	     * Builder for GroupShareQRActivity. posterIsDefault(true) and fromAddApply(false) store
	     * "true" and "false" as Strings.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for SystemNotifyActivity with no named extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
	    }
	}

	/*
	 * 圈子|column_list_layout
	 */
	public static class ColumnHome{
	    /**
	     * Builder for ColumnInfoActivity, the "columnHome" key. columnId is its only extra.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for PicPickAlbumActivity. loaderVideo(true) stores "true". Results are normally
	     * collected by launching with goForResult from an Activity.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for ShowAllCircleActivity with user_id and mark extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for GroupAddApplyActivity with eight extras. userCanJoinMax(5) and
	     * joinGroupCount(2) store "5" and "2", so any comparison between them has to parse both
	     * Strings first.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for OnSiteLetterActivity with no named extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
	    }
	}

	/*
	 * 视频详情
	 */
	public static class VideoContent{
	    /**
	     * Builder for VideoDetailActivity, the "videoContent" key, with contentId, videoPath, pic,
	     * comment_id and jumpToComment extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for EmailActivity with nine optional extras, including password and accessToken,
	     * which are stored as plain String extras like the rest.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    	// The key here is "headUrl". RegisterPhone writes "heardUrl", so the two builders do
	    	// not share this value.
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
	    /**
	     * Builder for CardRecordActivity with no named extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
	    }
	}

	/*
	 * 用户|friend_timelinelayout
	 */
	public static class FriendTimeline{
	    /**
	     * Builder for FriendDynamicActivity, the activity side of "friendTimeline", with userId
	     * and title extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for ServiceChatActivity. name is its only named extra.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for QQBindActivity, the "qqBind" key, with no named extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
	    }
	}

	/*
	 * 用户中心|miStery
	 */
	public static class MysticalPerson{
	    /**
	     * Builder for MysticalPersonActivity with userId, isRemind and itemPosition.
	     * itemPosition(3) stores "3", not an int.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for AccountSecurityActivity, the "securitySetting" key, with no named extras.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
	    }
	}

	/*
	 * 错误页
	 */
	public static class ErrorPage{
	    /**
	     * Builder for ErrorActivity, the "errorPage" key. errorTips is its only named extra.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for ChangePasswordActivity, the "change_pwd" key. fromWhere is its single extra.
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    /**
	     * Builder for ImageZoomActivity with file, topath and compress. compress(true) stores
	     * "true".
	     */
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

	    public void goForResult(int requestCode) {
	        ((Activity) context).startActivityForResult(it, requestCode);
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
	    	// A null compress leaves the key unset, so the receiver falls back to whatever default
	    	// it applies when the extra is missing.
	    	if(compress == null){
	            return this;
	        }
	        it.putExtra("compress", compress.toString());
	        return this;
	    }

	}

}
