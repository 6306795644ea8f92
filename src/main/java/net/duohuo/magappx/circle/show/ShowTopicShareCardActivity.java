package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/** 名片分享 */
public class ShowTopicShareCardActivity extends MagBaseActivity {

    String shareUrl;
    String shareDes;
    String sharePic;
    String shareTitle;
    String toChatUrl;

    @BindView(R.id.pic)
    FrescoImageView picV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_topic_share_card_activity);
        setTitle("话题名片");

        // TextUtils.isEmpty covers null as well, so every share field is non-null after this
        // block.
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareDes = getIntent().getStringExtra("shareDes");
        sharePic = getIntent().getStringExtra("sharePic");
        shareTitle = getIntent().getStringExtra("shareTitle");
        toChatUrl = getIntent().getStringExtra("toChatUrl");
        if (TextUtils.isEmpty(this.shareUrl)) this.shareUrl = "";
        if (TextUtils.isEmpty(this.shareDes)) this.shareDes = "";
        if (TextUtils.isEmpty(this.sharePic)) this.sharePic = "";
        if (TextUtils.isEmpty(this.shareTitle)) this.shareTitle = "";
        if (TextUtils.isEmpty(this.toChatUrl)) this.toChatUrl = "";

        // Width is the display width minus a 30dp margin. Height keeps the 750:1334 ratio with
        // integer division, e.g. 1050 px wide gives 1050*1334/750 = 1867 px.
        ViewGroup.LayoutParams layoutParams = this.picV.getLayoutParams();
        layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(getActivity(), 30.0f);
        layoutParams.height = layoutParams.width * 1334 / 750;
        this.picV.setLayoutParams(layoutParams);
        this.picV.setWidthAndHeight(layoutParams.width, layoutParams.height);
        this.picV.loadView(this.sharePic, R.color.image_def);

        // The popup is built fresh on every tap from the fields read above. It is a chat-card
        // share carrying toChatUrl, and hideOtherFunction and hideShareCard run before show.
        getNavigator().setActionText("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 分享
                SharePopWindow sharePopWindow = new SharePopWindow(ShowTopicShareCardActivity.this.getActivity());
                sharePopWindow.hideOtherFunction();
                Share share = new Share();
                share.platforms = "ALL";
                share.url = ShowTopicShareCardActivity.this.shareUrl;
                share.title = ShowTopicShareCardActivity.this.shareTitle;
                share.pic = ShowTopicShareCardActivity.this.sharePic;
                share.description = ShowTopicShareCardActivity.this.shareDes;
                share.shareType = share.shareChatCard;
                share.toChatUrl = ShowTopicShareCardActivity.this.toChatUrl;
                sharePopWindow.setShare(share);
                sharePopWindow.hideShareCard();
                sharePopWindow.show(ShowTopicShareCardActivity.this.getActivity());
            }
        });
    }

}
