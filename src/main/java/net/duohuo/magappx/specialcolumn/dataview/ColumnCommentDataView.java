/*
 * Renders one comment row and handles liking and replying to it. bindView fills the avatar, name,
 * time, content and like state from a Comment. Both applaud and reply read a CommentInfo stored
 * under "commenttag", do nothing without it, and go on only after UserApi.afterLogin calls back. A
 * successful like changes the Comment in place and redraws the row. A successful reply resets the
 * value under CacheUtils.commentKey and refreshes the paged adapter.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

import java.util.Map;

/**
 * 一条评论: 头像, 名字, 时间, 内容; 点赞 (评论的点赞接口在列表的 commenttag 里), 点内容回复这条评论
 */
public class ColumnCommentDataView extends DataView<Comment> {

    FrescoImageView headV;
    TextView nameV;
    TextView timeV;
    TextView contentV;
    ImageView applaudIconV;
    TextView applaudCountV;

    public ColumnCommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.column_comment_item, null));
        headV = getRootView().findViewById(R.id.head);
        nameV = getRootView().findViewById(R.id.name);
        timeV = getRootView().findViewById(R.id.time);
        contentV = getRootView().findViewById(R.id.content);
        applaudIconV = getRootView().findViewById(R.id.applaud_icon);
        applaudCountV = getRootView().findViewById(R.id.applaud_count);
        View.OnClickListener applaudClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applaud();
            }
        };
        applaudIconV.setOnClickListener(applaudClick);
        applaudCountV.setOnClickListener(applaudClick);
        contentV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply();
            }
        });
    }

    @Override
    public void bindView(Comment comment) {
        // A comment without a user object falls back to its own name and an empty head URL, with
        // the default avatar as placeholder.
        boolean hasUser = comment.getUser() != null;
        headV.loadCircleView(hasUser ? comment.getUser().getHead() : "", R.drawable.default_avatar, false);
        nameV.setText(hasUser ? comment.getUser().getName() : comment.getName());
        timeV.setText(comment.getCreateTimeStr());
        contentV.setText(comment.getContent());
        // Zero likes shows the text "赞" instead of a number; a count of 3 shows "3".
        applaudCountV.setText(comment.getApplaudCount() == 0 ? "赞" : comment.getApplaudCount() + "");
        applaudIconV.setImageResource(comment.isApplaud() ? R.drawable.icon_detail_praise_f : R.drawable.icon_detail_praise_h);
    }

    void applaud() {
        // The like and cancel URLs and the extra key/value pair all come from the list's shared
        // CommentInfo, so this row posts to whatever endpoints the list supplies.
        final CommentInfo commentInfo = (CommentInfo) get("commenttag");
        if (commentInfo == null) return;
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The comment is read when the login callback runs, not at tap time, so it is the
                // row's data at that moment.
                final Comment comment = getData();
                // The direction follows the current flag: an unliked comment posts to the add URL,
                // and a liked one to the cancel URL.
                final boolean add = !comment.isApplaud();
                Net net = Net.url(add ? commentInfo.getCommentApplaudAddUrl() : commentInfo.getCommentApplaudCancelUrl());
                net.param(commentInfo.getApplaudKey(), commentInfo.getApplaudValue());
                net.param("comment_id", comment.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            comment.setApplaud(add);
                            // The count moves by one and is clamped at zero; cancelling a like on
                            // a count of 0 keeps 0 rather than -1.
                            comment.setApplaudCount(Math.max(0, comment.getApplaudCount() + (add ? 1 : -1)));
                            // The row may have been rebound to another comment while the request
                            // ran, so it redraws only if it still shows this one; the model change
                            // stays either way.
                            if (getData() == comment) {
                                bindView(comment);
                            }
                        }
                    }
                });
            }
        });
    }

    /** 回复这条评论, 发出后刷新评论列表 */
    void reply() {
        // Without the list's CommentInfo there is no comment URL to post to, so the tap is
        // ignored.
        final CommentInfo commentInfo = (CommentInfo) get("commenttag");
        if (commentInfo == null) return;
        final Activity activity = (Activity) getContext();
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final Comment comment = getData();
                Intent intent = new Intent(activity, CommonCommentActivity.class);
                // The hint uses the name currently on screen, which bindView set from the user's
                // name or the comment's own name.
                intent.putExtra("hint", "回复" + nameV.getText() + ":");
                // The callback goes into a static field before the comment screen starts, so that
                // screen can hand the typed text back; each later reply overwrites it.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String pics, String atUserIds, int type, RichContent.Pic pic) {
                        Net net = Net.url(commentInfo.getCommentUrl());
                        // Each extra pair from CommentInfo goes out with the reply, along with the
                        // parent comment's id and the text.
                        for (Map.Entry<String, String> extra : commentInfo.getCommentExtras().entrySet()) {
                            net.param(extra.getKey(), extra.getValue());
                        }
                        net.param("comment_id", comment.getId());
                        net.param("content", content);
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // On success the value under CacheUtils.commentKey is reset,
                                    // and when the row sits in a DataPageAdapter the list reloads
                                    // so the new reply appears.
                                    CacheUtils.putString(activity, CacheUtils.commentKey, "");
                                    if (getAdapter() instanceof DataPageAdapter) {
                                        ((DataPageAdapter) getAdapter()).refresh();
                                    }
                                }
                            }
                        });
                    }
                };
                activity.startActivity(intent);
            }
        });
    }
}
