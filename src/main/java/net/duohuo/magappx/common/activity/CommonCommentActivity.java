/*
 * Comment editor: 发送 trims the text, rejects a blank one with a toast, hands the text to the
 * static commentCallBack and closes. The text is saved under CacheUtils.commentKey on every
 * onPause and restored in onCreate, so a single draft is shared by every opening of this screen.
 * With no callback set, the text is dropped and the screen still closes.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.RichContent;

/**
 * 写评论: 发送时交给打开它的页面 (commentCallBack) 去发; 没发的内容存成草稿, 下次打开时还在
 */
public class CommonCommentActivity extends MagBaseActivity {

    public interface CommentCallBack {
        /** type 1: 图片, 2: 视频 */
        void onCommentSuccess(String content, String pics, String atUserIds, int type, RichContent.Pic pic);
    }

    /**
     * The callback is static, so it outlives the activity and is shared by all instances; the last
     * assignment wins.
     */
    public static CommentCallBack commentCallBack;

    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_comment_activity);
        setTitle("评论");
        contentV = findViewById(R.id.content);
        // The hint comes from the opener's "hint" extra.
        contentV.setHint(getIntent().getStringExtra("hint"));
        contentV.setText(CacheUtils.getString(this, CacheUtils.commentKey));
        getNavigator().setActionText("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    void send() {
        String content = contentV.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入评论内容");
            return;
        }
        if (commentCallBack != null) {
            // Only text goes out from here: pics and atUserIds are empty strings, type is 0 and
            // pic is null.
            commentCallBack.onCommentSuccess(content, "", "", 0, null);
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including the one after send's finish, and saves whatever text the
        // box holds at that moment.
        CacheUtils.putString(this, CacheUtils.commentKey, contentV.getText().toString());
    }
}
