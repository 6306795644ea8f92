/*
 * Drives a page's bottom comment bar. It shows the comment and applaud counts from a CommentInfo,
 * toggles the applaud on the server after login, and passes share taps to a listener. setData
 * stores the CommentInfo and redraws through notifyChange; until it is called, both redrawing and
 * applauding return at once. A tap on the applaud icon or its count runs applaud, which posts to
 * the add or the cancel URL depending on the current state, then updates that same CommentInfo on
 * success and redraws. The applaud-result and share callbacks are optional and are checked for
 * null before each use.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 页面底部的评论条: 评论数, 点赞 (登录后点赞或取消, 数目跟着变), 分享
 */
public class CommentApplaudView {

    /**
     * Set through setShareListen and called only when the bar's share view is tapped.
     */
    public interface shareListenClick {
        void shareClick();
    }

    /**
     * Receives whether the applaud request succeeded; it is called after failures as well as
     * successes.
     */
    public interface ApplaudCallBck {
        void onApplaudCallBck(Boolean isSuccess);
    }

    Activity activity;
    TextView commentCountV;
    ImageView applaudIconV;
    TextView applaudCountV;
    CommentInfo commentInfo;
    ApplaudCallBck applaudCallBck;
    shareListenClick shareListen;

    public CommentApplaudView(Activity activity, View commentBar) {
        this.activity = activity;
        commentCountV = commentBar.findViewById(R.id.comment_count);
        applaudIconV = commentBar.findViewById(R.id.applaud_icon);
        applaudCountV = commentBar.findViewById(R.id.applaud_count);
        // One listener serves both the icon and the count, so a tap on either area toggles the
        // applaud.
        View.OnClickListener applaudClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applaud();
            }
        };
        applaudIconV.setOnClickListener(applaudClick);
        applaudCountV.setOnClickListener(applaudClick);
        commentBar.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListen != null) {
                    shareListen.shareClick();
                }
            }
        });
    }

    public void setData(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
        notifyChange();
    }

    public void notifyChange() {
        if (commentInfo == null) return;
        // A zero count shows the label text instead of a number; for example, 0 comments shows the
        // comment label and 5 shows "5".
        commentCountV.setText(commentInfo.getCommentCount() == 0 ? "评论" : commentInfo.getCommentCount() + "");
        applaudCountV.setText(commentInfo.getApplaudCount() == 0 ? "赞" : commentInfo.getApplaudCount() + "");
        applaudIconV.setImageResource(commentInfo.isApplaud() ? R.drawable.icon_detail_praise_f : R.drawable.icon_detail_praise_h);
    }

    void applaud() {
        if (commentInfo == null) return;
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The direction is fixed before the request, so the result handler applies the
                // toggle that was actually sent.
                final boolean add = !commentInfo.isApplaud();
                Net net = Net.url(add ? commentInfo.getApplaudAddUrl() : commentInfo.getApplaudCancelUrl());
                net.param(commentInfo.getApplaudKey(), commentInfo.getApplaudValue());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Local state flips only on success, and the count is clamped at 0, so a
                        // cancel at 0 stays 0 instead of -1.
                        if (result.success()) {
                            commentInfo.setApplaud(add);
                            commentInfo.setApplaudCount(Math.max(0, commentInfo.getApplaudCount() + (add ? 1 : -1)));
                            notifyChange();
                        }
                        if (applaudCallBck != null) {
                            applaudCallBck.onApplaudCallBck(result.success());
                        }
                    }
                });
            }
        });
    }

    /** 评论条自己不打开写评论的页面 (页面的 comment_hint 打开), 所以不会回调 */
    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
    }

    public void setApplaudCallback(ApplaudCallBck applaudCallBck) {
        this.applaudCallBck = applaudCallBck;
    }

    public void setShareListen(shareListenClick shareListen) {
        this.shareListen = shareListen;
    }
}
