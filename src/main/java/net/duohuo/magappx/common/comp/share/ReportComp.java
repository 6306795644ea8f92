/*
 * Opens the report editor for one kind of item. Each public method puts the item's ids into the
 * shared typeValue object and calls toReport with its own numeric type code. toReport then packs
 * typeValue, the type and the optional reported user into the JSON that the edit page sends along
 * with the typed text.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;

public class ReportComp {

    Context context;
    String userid;

    /**
     * userid is the user being reported; toReport sends it as toUserId only when it is non-empty.
     */
    public ReportComp(Context context,String userid ){
        this.context = context;
        this.userid = userid;
    }

    /**
     * Every report call on this instance shares this object, so keys put by an earlier call are
     * still present in later ones.
     */
    JSONObject typeValue = new JSONObject();

    public void reportThreadDetail( String circleId,  String contentId){
        typeValue.put("circleId",circleId);
        typeValue.put("contentId",contentId );
        toReport("1");
    }

    public void reportWshare(String contentId){
        typeValue.put("contentId",contentId );
        toReport("2");
    }

    public void reportWeb(String url ){
        typeValue.put("url",url );
        toReport("3");
    }

    public void reportUser(  String userId){
        typeValue.put("userId",userId );
        toReport("4");
    }

    public void reportThreadComment( String circleId,  String contentId ,String commentId){
        typeValue.put("circleId",circleId);
        typeValue.put("contentId",contentId );
        typeValue.put("commentId",commentId );
        toReport("5");
    }

    public void reportWshareComment( String contentId ,String commentId){
        typeValue.put("contentId",contentId );
        typeValue.put("commentId",commentId );
        toReport("6");
    }


    public void reportClokin(String contentId){
        typeValue.put("contentId",contentId );
        toReport("7");
    }


    public void reportClokinComment( String contentId ,String commentId){
        typeValue.put("contentId",contentId );
        typeValue.put("commentId",commentId );
        toReport("8");
    }

    public void reportGalleryComment( String contentId ,String commentId){
        typeValue.put("contentId",contentId );
        typeValue.put("commentId",commentId );
        toReport("13");
    }

    public void reportVideoComment( String contentId ,String commentId){
        typeValue.put("contentId",contentId );
        typeValue.put("commentId",commentId );
        toReport("11");
    }

    /**
     * The friend's id goes under the userId key, the same key reportUser uses, but with type code
     * 12.
     */
    public void reportFriend(String friendId){
        typeValue.put("userId",friendId );
        toReport("12");
    }

    /**
     * The info id is stored under the contentId key, so type code 14 is what separates this from
     * the other comment reports.
     */
    public void reportPortalInfo( String infoId ,String commentId){
        typeValue.put("contentId",infoId );
        typeValue.put("commentId",commentId );
        toReport("14");
    }




    /**
     * typeValue is nested as a JSON string rather than an object, so params holds a string under
     * type_value. The edit page is told to send the typed text under des, with 举报 as its title.
     */
    private void toReport(String type  ){

        JSONObject params = new JSONObject();
        params.put("type_value",typeValue.toJSONString());
        if(!TextUtils.isEmpty(userid)){
            params.put("toUserId",userid);
        }
        params.put("type", type);
        UrlSchemeProxy.simple_edit(this.context)
                .url("https://app.forum.example/mag/user/v1/User/userReport")
                .contentKey("des")
                .title("举报")
                .commonJsonStr(params.toString())
                .go();
    }


}
