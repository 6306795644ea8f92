package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;

public class UrlSchemeProxy {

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
		 public void goForResult(int resultCode){
		     ((Activity)context).startActivityForResult(it, resultCode);
		 }
	    public Search url(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("url", arg0.toString());
            return this;
        }
	    public Search fid(Object arg0){
	        if(arg0==null)
	            return this;
	        it.putExtra("fid", arg0.toString());
	        return this;
	    }
	    public Search circleId(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("circleId", arg0.toString());
            return this;
        }
	   public Search punchCardCircleId(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("punchCardCircleId", arg0.toString());
            return this;
        }
	}
    
  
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
        public AtFans user_id(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("user_id", arg0.toString());
            return this;
        }
    }
        
   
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
        public RankList circleId(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("circleId", arg0.toString());
            return this;
        }
        public RankList pushCardNum(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("pushCardNum", arg0.toString());
            return this;
        }
        
    }
    
   
   
  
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
		 public void goForResult(int resultCode){
		     ((Activity)context).startActivityForResult(it, resultCode);
		 }
	    public ShowPost addPicFromPick(Object arg0){
	        if(arg0==null)
	            return this;
	        it.putExtra("addPicFromPick", arg0.toString());
	        return this;
	    }
	    public ShowPost addPicFromCamera(Object arg0){
	        if(arg0==null)
	            return this;
	        it.putExtra("addPicFromCamera", arg0.toString());
	        return this;
	    }
	    public ShowPost addVideoFromCamera(Object arg0){
	        if(arg0==null)
	            return this;
	        it.putExtra("addVideoFromCamera", arg0.toString());
	        return this;
	    }
	    public ShowPost circle_id(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("circle_id", arg0.toString());
            return this;
        }
		public ShowPost circleTitle(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("circleTitle", arg0.toString());
            return this;
        }
		public ShowPost jumpTo(Object arg0){
			if(arg0==null)
				return this;
			it.putExtra("jumpTo", arg0.toString());
			return this;
		}

		public ShowPost predata(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("predata", arg0.toString());
            return this;
        }
	    public ShowPost hint(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("hint", arg0.toString());
            return this;
        }
	    public ShowPost topicContentStr(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("topicContentStr", arg0.toString());
            return this;
        }
	    public ShowPost token(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("token", arg0.toString());
            return this;
        }
	    public ShowPost topicTitle(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("topicTitle", arg0.toString());
            return this;
        }
	    public ShowPost addVideoFromLocal(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("addVideoFromLocal", arg0.toString());
            return this;
        }
	    public ShowPost showCamera(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("showCamera", arg0.toString());
            return this;
        }
	    public ShowPost showPhotos(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("showPhotos", arg0.toString());
            return this;
        }
	    public ShowPost showVote(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("showVote", arg0.toString());
            return this;
        }
	    public ShowPost type(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("type", arg0.toString());
            return this;
        }
	    public ShowPost longitude(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("longitude", arg0.toString());
            return this;
        }
	    public ShowPost latitude(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("latitude", arg0.toString());
            return this;
        }
	}
    
 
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
    }
    
   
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
    }
    
   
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
    }
    
   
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
    }
    
   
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
        public AnimateList topicId(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("topicId", arg0.toString());
            return this;
        }
    }
    
   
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
        public Search_topic circle_id(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("circle_id", arg0.toString());
            return this;
        }
        public Search_topic user_id(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("user_id", arg0.toString());
            return this;
        }
        public Search_topic mark(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("mark", arg0.toString());
            return this;
        }
        public Search_topic isInput(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("isInput", arg0.toString());
            return this;
        }
    }
    
    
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }

        public GroupContentRank circleId(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("circleId", arg0.toString());
            return this;
        }
        public GroupContentRank title(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("title", arg0.toString());
            return this;
        }
    }
    
 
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
		 public void goForResult(int resultCode){
		     ((Activity)context).startActivityForResult(it, resultCode);
		 }
	    public ThreadPost name(Object arg0){
	        if(arg0==null)
	            return this;
	        it.putExtra("name", arg0.toString());
	        return this;
	    }
	    public ThreadPost circleId(Object arg0){
	        if(arg0==null)
	            return this;
	        it.putExtra("circleId", arg0.toString());
	        return this;
	    }
	    public ThreadPost fid(Object arg0){
	        if(arg0==null)
	            return this;
	        it.putExtra("fid", arg0.toString());
	        return this;
	    }

	    public ThreadPost predata(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("predata", arg0.toString());
            return this;
        }
	   public ThreadPost sortId(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("sortId", arg0.toString());
            return this;
        }
	    public ThreadPost showSort(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("showSort", arg0.toString());
            return this;
        }
	    public ThreadPost typeId(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("typeId", arg0.toString());
            return this;
        }
 		public ThreadPost jumpTo(Object arg0){
			if(arg0==null)
				return this;
			it.putExtra("jumpTo", arg0.toString());
			return this;
		}
	}
    
    
 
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
		 public void goForResult(int resultCode){
		     ((Activity)context).startActivityForResult(it, resultCode);
		 }
	    public GroupQRcode groupid(Object arg0){
	        if(arg0==null)
	            return this;
	        it.putExtra("groupid", arg0.toString());
	        return this;
	    }
	    public GroupQRcode qrcode_url(Object arg0){
	        if(arg0==null)
	            return this;
	        it.putExtra("qrcode_url", arg0.toString());
	        return this;
	    }
	}
    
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
		 public void goForResult(int resultCode){
			 ((Activity)context).startActivityForResult(it, resultCode);
		 }
		public Topiclist circleId(Object arg0){
			if(arg0==null)
				return this;
			it.putExtra("circleId", arg0.toString());
			return this;
		}
		public Topiclist userId(Object arg0){
			if(arg0==null)
				return this;
			it.putExtra("userId", arg0.toString());
			return this;
		}
		public Topiclist isAllTopic(Object arg0){
			if(arg0==null)
				return this;
			it.putExtra("isAllTopic", arg0.toString());
			return this;
		}
		public Topiclist isMyTopic(Object arg0){
			if(arg0==null)
				return this;
			it.putExtra("isMyTopic", arg0.toString());
			return this;
		}
	}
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
		 public void goForResult(int resultCode){
		     ((Activity)context).startActivityForResult(it, resultCode);
		 }
	    public GroupAnnouncement group_id(Object arg0){
	        if(arg0==null)
	            return this;
	        it.putExtra("group_id", arg0.toString());
	        return this;
	    }
	}
    
  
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
    }
    
   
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
    }
    
  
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
    }
    
   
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
    }
    
  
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
        public GroupChatCreate createMax(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("createMax", arg0.toString());
            return this;
        }
        public GroupChatCreate groupsCount(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("groupsCount", arg0.toString());
            return this;
        }
    }
    
   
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
        public CommunityInfo assistantId(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("assistantId", arg0.toString());
            return this;
        }
    }
    
    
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
        public XygBusinessCircle fid(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("fid", arg0.toString());
            return this;
        }
        public XygBusinessCircle circleId(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("circleId", arg0.toString());
            return this;
        }
    }
    
 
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
        public Groupchatapplylist groupId(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("groupId", arg0.toString());
            return this;
        }
    }
    
    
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
         public void goForResult(int resultCode){
             ((Activity)context).startActivityForResult(it, resultCode);
         }
        public Login accountType(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("accountType", arg0.toString());
            return this;
        }
        public Login fromPage(Object arg0){
            if(arg0==null)
                return this;
            it.putExtra("fromPage", arg0.toString());
            return this;
        }
    }
    
    

}
