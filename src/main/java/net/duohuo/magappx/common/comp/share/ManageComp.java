/*
 * Static helpers that open the circle administration web page through UrlScheme.toUrl, each one
 * choosing the page's type query value and attaching the id of the user or content to manage.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.UrlScheme;

public class ManageComp {


    /**
     * Ids are joined into the query exactly as given; none of these helpers encodes them.
     */
    public static void manageUser(Context context, String userId) {
        UrlScheme.toUrl(context, "https://app.forum.example//mag/circle/v1/adminCircle/wapManage?type=user&user_id=" + userId);
    }

    public static void manageShow(Context context, String contentId) {
        UrlScheme.toUrl(context, "https://app.forum.example//mag/circle/v1/adminCircle/wapManage?type=show&content_id=" + contentId);
    }

    public static void managePunchCard(Context context, String contentId) {
        UrlScheme.toUrl(context, "https://app.forum.example//mag/circle/v1/adminCircle/wapManage?type=punchCard&content_id=" + contentId);
    }

    public static void manageThread(Context context, String threadId) {
        UrlScheme.toUrl(context, "https://app.forum.example//mag/circle/v1/adminCircle/wapManage?type=thread&tid=" + threadId);
    }

    public static void manageInfo(Context context, String infoId) {
        UrlScheme.toUrl(context, "https://app.forum.example//mag/circle/v1/adminCircle/wapManage?type=info&info_id=" + infoId);
    }

    /**
     * This is the only helper that sends two ids: the content the comment belongs to and the
     * comment itself.
     */
    public static void manageComment(Context context, String contentId, String commentId) {
        UrlScheme.toUrl(context, "https://app.forum.example//mag/circle/v1/adminCircle/wapManage?type=comment&content_id=" + contentId + "&comment_id=" + commentId);
    }


}
