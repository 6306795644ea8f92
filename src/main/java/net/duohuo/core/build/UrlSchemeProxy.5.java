package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.UserCreateGroupActivity;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

/**
 * Nested helper classes that each build an Intent for a single activity, offer
 * chainable setters for its extras, and start it either directly or for a result.
 */
public class UrlSchemeProxy {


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

        public VideoPlayer contentId(Object obj) {
            if(obj==null) {
                return this;
            }
            it.putExtra("contentId", obj.toString());
            return this;
        }
    }
    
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

}
