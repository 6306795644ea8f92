package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Named by the scheme registry (UrlSchemeProxy); its screen is not part of this project.
public class CommentActivity extends MagBaseActivity {

    /** 评论发出后 */
    public interface CommentCallBack {
        void onCommentSuccess(String hint, String img);
    }
}
