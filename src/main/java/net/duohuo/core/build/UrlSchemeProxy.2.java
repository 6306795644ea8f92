package net.duohuo.core.build;

import java.util.HashMap;
import java.util.Map;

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
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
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
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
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

/*
 * Static lookup tables that map URL scheme names and fragment names to their
 * target classes.
 */
public class UrlSchemeProxy {
    static Map<String, Class> urls = new HashMap<String, Class>();
    static Map<String, Class> fragments = new HashMap<String, Class>();

    static {
        urls.put("rollingNotice", RollingNoticeActivity.class);
        urls.put("main", MainActivity.class);
        urls.put("businessInfo", BusinessInfoActivity.class);
        urls.put("communityInfo", CommunityInfoActivity.class);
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
        urls.put("phoneToBind", ChangePhoneActivity.class);
        urls.put("securitySetting", AccountSecurityActivity.class);
        urls.put("privacySetting", PrivacySettingActivity.class);
        urls.put("userBussinessHome", BusinessHomepageActivity.class);
        urls.put("business_circle", BusinessCircleActivity.class);
        urls.put("allCoupon", AllCouponActivity.class);
        urls.put("businessCircle", BusinessListActivity.class);
        urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
        urls.put("allBusiness", AllBusinessActivity.class);
        urls.put("activeUserList", MemberListActivity.class);
        urls.put("businessMember", BusinessMemberActivity.class);
        urls.put("photoActivity", PhotoShopActivity.class);
        urls.put("lookPicture", LookPictureActivity.class);

        urls.put("gallery", PhotosActivity.class);
        urls.put("galleryAlbum", PicSpecialDetailActivity.class);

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

        fragments.put("userGroupJoinedList", UserGroupJoinedListFragment.class);
        fragments.put("friendTimeline", FriendDynamicFragment.class);
        fragments.put("userPhotoAlbum", UserPhotoAlbumFragment.class);
        /*
         *系统消息模块
         */
        urls.put("systemRemind",SystemRemindActivity.class);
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
        fragments.put("message", MessageFromIconFragment.class);
        urls.put("nearby", NearByActivity.class);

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
        fragments.put("showList", ShowFragment.class);
        fragments.put("stickyList", ForumTopListFragment.class);
        fragments.put("groupTree", CircleFragmentTree.class);
        fragments.put("topiclistnew", TopicListNewFragment.class);
        fragments.put("groupJoinedList", GroupJoinedListFragment.class);
        fragments.put("topicrecommendlist",RecommendTopicListFragment.class);
        fragments.put("topicContentList", ShowTopicContentFragment.class);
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
        urls.put("groupChatlist",GroupListActivity.class);
        urls.put("videoContent",VideoDetailActivity.class);
        urls.put("userCreateGroupChatList",UserCreateGroupActivity.class);
        urls.put("chatRoomlist",ChatRoomListActivity.class);
        urls.put("grouplistActivity",net.duohuo.magappx.openimui.group.GroupListActivity.class);
        urls.put("groupChatCreate",CreateGroupActivity.class);
        urls.put("groupchatindex",GroupChatHomePageActivity.class);
        urls.put("chatApply",ChatApplyActivity.class);
        urls.put("serviceChat",ServiceChatActivity.class);
        urls.put("chat",ChatView.class);
        urls.put("groupDetail",net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
        urls.put("groupchatdetail",GroupDetailActivity.class);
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
        fragments.put("videoColumn", VideoContainerFragment.class);
        urls.put("longcontentPost",LongContentPostAcitivity.class);
        urls.put("topiclistnew",TopicListNewActivity.class);
        fragments.put("galleryAlbumList",GalleryAlbumListFragment.class);
        fragments.put("galleryColumn",GalleryColumnFragment.class);

        urls.put("circleSearch",SearchActivity.class);
        urls.put("topicContentList",ShowTopicIndexActivity.class);
        urls.put("latestcontentlist",NewPostSquareActivity.class);
        urls.put("videoAlbum",VideoAlbumListActivity.class);
        urls.put("praiseMember",PraiseMemberActivity.class);
        fragments.put("forumList", ForumListFragment.class);


        urls.put("findtaglist",InterestSearchUserActivity.class);
        fragments.put("forumColumn", ForumColumnFragment.class);
        fragments.put("forumMultiplelist",ForumMultipleFragment.class);

        urls.put("mainIndex",IndexTabActivity.class);
        urls.put("videoAlbumList",AllVideoAlbumActivity.class);
        urls.put("topicContentSearch",TopicSearchActivity.class);
        urls.put("topicsearch",AllTopicSearchActivity.class);

        fragments.put("videoHome",VideoGridFragment.class);


        /*
         *找人
         */
        urls.put("finduserlist",LabelSearchUserActivity.class);


        fragments.put("activitylist", AllFindActivityFragment.class);

    }

}
