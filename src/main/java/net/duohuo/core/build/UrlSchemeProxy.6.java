package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowTopicIndexActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.ChangeNameInstructionActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeQRcodeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;

public class UrlSchemeProxy {

    public static class MeetLike {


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
            intent.putExtra("tabType", type.toString());
            return this;
        }


    }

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

    public static class Groupchatdetail {


        Context context;
        Intent intent;

        public Groupchatdetail(Context context) {
            this.context = context;
            intent = new Intent(context, GroupDetailActivity.class);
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


        public StoreActivity userId(Object type) {

            if (type == null) {
                return this;
            }
            intent.putExtra("userId", type.toString());
            return this;
        }


    }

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

    public static class GroupChatlist {


        Context context;
        Intent intent;

        public GroupChatlist(Context context) {
            this.context = context;
            intent = new Intent(context, GroupListActivity.class);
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
            intent.putExtra("isManager", type.toString());
            return this;
        }


    }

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

}
