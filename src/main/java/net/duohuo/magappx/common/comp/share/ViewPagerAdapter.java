/*
 * Builds the two share-preview pages of a share popup: page 0 is light, with a white vote box and
 * gray goods card, and page 1 is dark, with black backgrounds and white body text. Both show the
 * same post, read from the "data" object: author, time, title or vote title, an optional goods
 * card, a seal image, and text, image and video-cover blocks, plus a QR code made from the app
 * info. While building a page, instantiateItem keeps that page's layout root, QR view and shadow
 * box in fields, then measures the content height 500 ms later, caps it at
 * ShareContentPopwindow.MaxHeight and stores it in twoSize or threeSize. Callers set isHideContent
 * and isShowContent and call updateViewTwo or updateViewThree, which rely on those stored views
 * and sizes, so the matching page must have been instantiated first.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.comp.share.dataview.ShareVoteDataView;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ScrollByViewpager;

/**
 * Each page's root view is also the key object the pager uses for it, and the rest of the page's
 * state lives in fields, so there is at most one live page per position.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ScrollByViewpager viewpager;
    /**
     * The full JSON handed in by the popup; only its "data", "circle" and "appInfo" parts are read
     * from it.
     */
    private JSONObject object;
    private JSONObject data;
    private JSONObject circle;
    private JSONObject appInfo;
    /**
     * App icon decoded once from resources and handed to every QR encoding call on both pages.
     */
    Bitmap bitmap;
    /**
     * The QR target in the normal case; re-read from appInfo each time a page is built, and
     * swapped for downloadUrl when isShowContent is true.
     */
    private String linkUrl;
    private String downloadUrl;
    /**
     * QR image of page 0, kept so updateViewTwo can re-encode it without looking up the view
     * again.
     */
    ImageView qrcodeVtwo;
    /**
     * QR image of page 1, kept so updateViewThree can re-encode it.
     */
    ImageView qrcodeVthree;
    ShareContentPopwindow popwindow ;
    /**
     * Layout root of page 1; null until that page is instantiated, which updateViewThree checks
     * before resizing.
     */
    View threeView;
    /**
     * Layout root of page 0; null until that page is instantiated, which updateViewTwo checks
     * before resizing.
     */
    View twoView;
    /**
     * Mirrored into the popup on every page build and every update call, so changing it alone has
     * no visible effect until one of those runs.
     */
    public boolean isHideContent = false;
    public boolean isShowContent = false;
    /**
     * True once page 0's measured content ran past MaxHeight; reset to false each time page 0 is
     * rebuilt.
     */
    public boolean hasGoBeyondTwo;
    public boolean hasGoBeyondThree;
    /**
     * Created when the adapter is constructed, so the delayed measurement runnables run on that
     * thread's looper.
     */
    public Handler mHandler = new Handler();
    View shadowBoxTwoV;
    View shadowBoxThreeV;

    /**
     * Keeps the popup so page builds and updates can copy the content flags into it and ask it to
     * refresh.
     */
    public ViewPagerAdapter(Context c, JSONObject object, ScrollByViewpager viewpager, ShareContentPopwindow popwindow) {
        mContext = c;
        this.viewpager = viewpager;
        this.object = object;
        data = SafeJsonUtil.getJSONObject(object, "data");
        circle = SafeJsonUtil.getJSONObject(object, "circle");
        appInfo = SafeJsonUtil.getJSONObject(object, "appInfo");
        downloadUrl = SafeJsonUtil.getString(appInfo, "download_url");
        linkUrl = SafeJsonUtil.getString(appInfo, "linkurl");

        bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_256x256);

        this.popwindow = popwindow;
    }

    @Override
    public int getCount() {
        // Fixed at two pages: position 0 takes the light branch in instantiateItem and every other
        // position takes the dark branch.
        return 2;
    }

    /**
     * Stays 0 until a caller sets it; 0 makes instantiateItem use a fixed 120 dp pivot instead of
     * one derived from the screen height.
     */
    private int menuHeight;

    public int getMenuHeight() {
        return menuHeight;
    }

    public void setMenuHeight(int menuHeight) {
        this.menuHeight = menuHeight;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page view itself as the key, so identity comparison
        // is enough here.
        return view == o;
    }

    /**
     * Capped content heights of page 0 and page 1; they stay 0 until the delayed measurement for
     * that page has run.
     */
    int twoSize = 0;
    int threeSize = 0;

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        View view ;

        // Parsed again on every page build from the "vote_content" string; a null result sends
        // each branch down its path with no vote, where the vote view gets null data and the vote
        // badge is hidden.
        VoteListItem voteItem = JSON.parseObject(SafeJsonUtil.getString(data, "vote_content"), VoteListItem.class);
        if (position == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.share_content_item, container, false);
            view.findViewById(R.id.vote_box).setBackgroundColor(Color.parseColor("#ffffff"));
            ShareVoteDataView shareVoteDataView = new ShareVoteDataView(mContext, view.findViewById(R.id.vote_box));

            View goodsBox = view.findViewById(R.id.goods_box);
            FrescoImageView goodPic = view.findViewById(R.id.good_pic);
            TextView goodName = view.findViewById(R.id.good_name);
            TextView price = view.findViewById(R.id.price);

            ImageView qrcode = view.findViewById(R.id.qrcode);
            View layoutView = view.findViewById(R.id.layout);
            TextView from = view.findViewById(R.id.from);
            TextView titleTextView = view.findViewById(butterknife.R.id.title);
            TextView timeTextView = view.findViewById(butterknife.R.id.time);
            TextView userNameTextView = view.findViewById(R.id.user_name);
            TextView voteTextView = view.findViewById(R.id.vote_text);
            TextView purchaseTextView = view.findViewById(R.id.purchase_text);

            RelativeLayout contentView = view.findViewById(R.id.content_view);
            LinearLayout boxContentV = view.findViewById(R.id.box_content);
            View shadowView = view.findViewById(R.id.shadow_view);
            View shadowBoxV = view.findViewById(R.id.shadow_box);
            FrescoImageView head = view.findViewById(R.id.user_heard);
            FrescoImageView tagPic = view.findViewById(R.id.tag_pic);

            // Shadow hidden and overflow flag cleared before measuring, so a rebuilt page only
            // shows the shadow if the new measurement overflows.
            shadowBoxV.setVisibility(View.GONE);
            hasGoBeyondTwo = false;

            // These references replace any left from an earlier build of page 0 and are what
            // updateViewTwo and the getters act on.
            shadowBoxTwoV = shadowBoxV;



            twoView = layoutView;
            qrcodeVtwo = qrcode;
            // Top-to-bottom gradient from transparent white to opaque white, so text fades out
            // where the capped content is cut off.
            ShapeUtil.shapeRectShadow(shadowView, "#00FFFFFF", "#FFFFFFFF", GradientDrawable.Orientation.TOP_BOTTOM);
            ShapeUtil.shapeRectShadow(voteTextView, "#74D9C4", "#38C4A7", IUtil.dip2px(mContext, 18), GradientDrawable.Orientation.LEFT_RIGHT);

            from.setText(SafeJsonUtil.getString(data, "from"));
            titleTextView.setText(SafeJsonUtil.getString(data, "title"));
            timeTextView.setText(SafeJsonUtil.getString(data, "create_time_str"));
            userNameTextView.setText(SafeJsonUtil.getString(data, "user.name"));
            head.loadView(SafeJsonUtil.getString(data, "user.head"), R.drawable.default_avatar, true);

            if (voteItem != null) {
                shareVoteDataView.set("isDarkColor", "flase");
                shareVoteDataView.set("isDrawframe", "true");
                shareVoteDataView.setData(voteItem);
                // A vote's title replaces the post title set just above.
                titleTextView.setText(voteItem.getTitle());
                voteTextView.setVisibility(View.VISIBLE);
            } else {
                shareVoteDataView.setData(null);
                voteTextView.setVisibility(View.GONE);
            }
            // Visibility is decided after the vote override, so the title stays visible when a
            // vote supplies one even if the post title is empty.
            if (TextUtils.isEmpty(titleTextView.getText())) {
                titleTextView.setVisibility(View.GONE);
            }else {
                titleTextView.setVisibility(View.VISIBLE);
            }

            JSONObject goodsInfo = SafeJsonUtil.getJSONObject(data, "goods_info");
            // The goods card shows only when "goods_info" exists and holds at least one key; an
            // empty object hides it like a missing one.
            if (goodsInfo !=null && goodsInfo.size() >0){
                ShapeUtil.shapeRect(goodsBox, IUtil.dip2px(mContext, 10), "#F1F1F1");
                ShapeUtil.shapeRect(purchaseTextView, IUtil.dip2px(mContext,13), "#E4E4E4");
                goodsBox.setVisibility(View.VISIBLE);
                PicSetUitl.setasCircle(goodPic, IUtil.dip2px(mContext, 10));
                goodPic.loadView(SafeJsonUtil.getString(goodsInfo, "cover"), R.color.image_def);
                goodName.setText(SafeJsonUtil.getString(goodsInfo, "title"));
                price.setText(SafeJsonUtil.getString(goodsInfo, "price"));
            }else {
                goodsBox.setVisibility(View.GONE);
            }
            tagPic.loadView(SafeJsonUtil.getString(data, "card_seal"), R.color.white_transparent);
            // The seal image is loaded either way, but hidden when "card_seal" is empty.
            tagPic.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(data, "card_seal")) ? View.GONE : View.VISIBLE);

            JSONArray contentArray = SafeJsonUtil.getJSONArray(data, "content");
            // Cleared first so the content blocks are not added twice if this container already
            // holds children.
            boxContentV.removeAllViews();
            for (int i = 0; i < contentArray.size(); i++) {
                JSONObject contentjJsonObject = SafeJsonUtil.getJSONObjectFromArray(contentArray, i);
                String type = SafeJsonUtil.getString(contentjJsonObject, "type");
                // Blocks whose type is not "text", "img" or "video" are skipped and add nothing.
                if ("text".equals(type)) {
                    final String contenttext = SafeJsonUtil.getString(contentjJsonObject, "content");
                    View item = View.inflate(mContext, R.layout.text_view_item, null);
                    TextView content = item.findViewById(net.duohuo.core.R.id.content);
                    // The text goes through removeALabel and then parseTopicLink before it is
                    // displayed.
                    content.setText(TextFaceUtil.parseTopicLink(TextFaceUtil.removeALabel(contenttext)));
                    boxContentV.addView(item);
                } else if ("img".equals(type)) {
                    JSONArray contentArray_img = SafeJsonUtil.getJSONArray(contentjJsonObject, "list");
                    // An "img" block can hold several pictures, and each one becomes its own row
                    // in the content box.
                    for (int j = 0; j < contentArray_img.size(); j++) {
                        JSONObject imgObject = SafeJsonUtil.getJSONObjectFromArray(contentArray_img, j);
                        View item = View.inflate(mContext, R.layout.image_view_item, null);
                        item.findViewById(R.id.pic_box).setVisibility(View.VISIBLE);
                        item.findViewById(R.id.video_box).setVisibility(View.GONE);
                        ViewGroup picBox = item.findViewById(R.id.pic_box);
                        FrescoImageView pic = item.findViewById(R.id.pic);
                        ViewGroup.LayoutParams layoutParams = picBox.getLayoutParams();
                        // Width is the screen width minus 50 dp and height is 4/3 of that; for
                        // example 1080 px minus 150 px at density 3 gives 930 px wide and 930 * 4
                        // / 3 = 1240 px tall.
                        layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50);
                        layoutParams.height = layoutParams.width * 4 / 3;
                        picBox.setLayoutParams(layoutParams);
                        pic.setWidthAndHeight(layoutParams.width, layoutParams.height);
                        pic.loadView(SafeJsonUtil.getString(imgObject, "pic_url"), R.color.image_def);
                        PicSetUitl.picWithRadius(pic);

                        boxContentV.addView(item);
                    }
                } else if ("video".equals(type)) {
                    JSONArray contentArray_img = SafeJsonUtil.getJSONArray(contentjJsonObject, "list");
                    for (int j = 0; j < contentArray_img.size(); j++) {
                        JSONObject imgObject = SafeJsonUtil.getJSONObjectFromArray(contentArray_img, j);
                        View item = View.inflate(mContext, R.layout.image_view_item, null);
                        item.findViewById(R.id.pic_box).setVisibility(View.GONE);
                        item.findViewById(R.id.video_box).setVisibility(View.VISIBLE);
                        ViewGroup videoBox = item.findViewById(R.id.video_box);
                        FrescoImageView pic = item.findViewById(R.id.video_pic);
                        ViewGroup.LayoutParams layoutParams = videoBox.getLayoutParams();
                        layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50);
                        layoutParams.height = layoutParams.width * 4 / 3;
                        videoBox.setLayoutParams(layoutParams);
                        pic.setWidthAndHeight(layoutParams.width, layoutParams.height);
                        // Video rows show a cover picture taken from "pic_aid" instead of
                        // "pic_url", inside the video box with the picture box hidden.
                        pic.loadView(SafeJsonUtil.getString(imgObject, "pic_aid"), R.color.image_def);
                        PicSetUitl.picWithRadius(pic);

                        boxContentV.addView(item);
                    }
                }
            }
            downloadUrl = SafeJsonUtil.getString(appInfo, "download_url");
            linkUrl = SafeJsonUtil.getString(appInfo, "linkurl");
            // With an empty link no QR is encoded here, and the QR view keeps whatever its layout
            // provides.
            if (!TextUtils.isEmpty(linkUrl)) {
                // 82 dp square code encoding linkUrl, with the app icon bitmap passed to the
                // encoder.
                Bitmap qrcode_bitmap = EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(mContext, 82), bitmap, 0);
                qrcode.setImageBitmap(qrcode_bitmap);

            }
            // after layout, cap the measured content height at MaxHeight and show the shadow if it overflows
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // getHeight reports the size from a finished layout pass, which is why this
                    // reads it inside the delayed runnable and not during the build.
                    twoSize = contentView.getHeight();
                    // For example, if MaxHeight were 1500 and the content measured 2000, twoSize
                    // becomes 1500, the overflow flag is set and the fade shadow is shown; at 1200
                    // nothing is capped.
                    if (twoSize > ShareContentPopwindow.MaxHeight) {
                        twoSize = ShareContentPopwindow.MaxHeight ;
                        hasGoBeyondTwo = true;
                        shadowBoxV.setVisibility(View.VISIBLE);
                    }
                    // Both the content view and the inner box are pinned to the same height, so
                    // the preview stays at the measured or capped size.
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    layoutParams.height = twoSize;
                    contentView.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams layoutParamsBox = boxContentV.getLayoutParams();
                    layoutParamsBox.height = twoSize;
                    boxContentV.setLayoutParams(layoutParamsBox);
                }
            },500);
            // Each page build pushes the current content flags to the popup and asks it to
            // refresh.
            popwindow.isHideContent = isHideContent;
            popwindow.isShowContent = isShowContent;
            popwindow.updateView();
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.share_content_dark_item, container, false);
            view.findViewById(R.id.vote_box).setBackgroundColor(Color.parseColor("#000000"));
            ShareVoteDataView shareVoteDataView = new ShareVoteDataView(mContext, view.findViewById(R.id.vote_box));

            View goodsBox = view.findViewById(R.id.goods_box);
            FrescoImageView goodPic = view.findViewById(R.id.good_pic);
            TextView goodName = view.findViewById(R.id.good_name);
            TextView price = view.findViewById(R.id.price);

            ImageView qrcode = view.findViewById(R.id.qrcode);
            View layoutView = view.findViewById(R.id.layout);
            TextView from = view.findViewById(R.id.from);
            TextView userNameTextView = view.findViewById(R.id.user_name);
            TextView titleTextView = view.findViewById(butterknife.R.id.title);
            TextView timeTextView = view.findViewById(butterknife.R.id.time);
            TextView voteTextView = view.findViewById(R.id.vote_text);
            TextView purchaseTextView = view.findViewById(R.id.purchase_text);

            RelativeLayout contentView = view.findViewById(R.id.content_view);
            LinearLayout boxContentV = view.findViewById(R.id.box_content);
            View shadowView = view.findViewById(R.id.shadow_view);
            View shadowBoxV = view.findViewById(R.id.shadow_box);
            FrescoImageView head = view.findViewById(R.id.user_heard);
            FrescoImageView tagPic = view.findViewById(R.id.tag_pic);

            shadowBoxV.setVisibility(View.GONE);
            // Overflow flag for page 1, reset on every rebuild just as page 0's is.
            hasGoBeyondThree = false;

            shadowBoxThreeV = shadowBoxV;



            // References for page 1 that updateViewThree and the getters use, replaced on every
            // rebuild of this page.
            threeView = layoutView;
            qrcodeVthree = qrcode;
            // Fade from transparent black to opaque black, matching the dark page background.
            ShapeUtil.shapeRectShadow(shadowView, "#00000000", "#FF000000", GradientDrawable.Orientation.TOP_BOTTOM);
            // The dark page's vote badge uses a three-colour gradient, where the light page's uses
            // two.
            ShapeUtil.shapeRectShadow(voteTextView, "#687FF1","#AB2FE3", "#D87465", IUtil.dip2px(mContext, 18), GradientDrawable.Orientation.LEFT_RIGHT);

            from.setText(SafeJsonUtil.getString(data, "from"));
            titleTextView.setText(SafeJsonUtil.getString(data, "title"));
            userNameTextView.setText(SafeJsonUtil.getString(data, "user.name"));
            timeTextView.setText(SafeJsonUtil.getString(data, "create_time_str"));
            head.loadView(SafeJsonUtil.getString(data, "user.head"), R.drawable.default_avatar, true);

            if (voteItem != null) {
                // Tells the vote view to draw in its dark style on this page.
                shareVoteDataView.set("isDarkColor", "true");
                shareVoteDataView.set("isDrawframe", "true");
                shareVoteDataView.setData(voteItem);
                titleTextView.setText(voteItem.getTitle());
                voteTextView.setVisibility(View.VISIBLE);
            } else {
                shareVoteDataView.setData(null);
                voteTextView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(titleTextView.getText())) {
                titleTextView.setVisibility(View.GONE);
            }else {
                titleTextView.setVisibility(View.VISIBLE);
            }

            JSONObject goodsInfo = SafeJsonUtil.getJSONObject(data, "goods_info");
            if (goodsInfo !=null && goodsInfo.size() >0){
                ShapeUtil.shapeRect(goodsBox, IUtil.dip2px(mContext, 10), "#333333");
                ShapeUtil.shapeRect(purchaseTextView, IUtil.dip2px(mContext,13), "#666666");
                goodsBox.setVisibility(View.VISIBLE);
                PicSetUitl.setasCircle(goodPic, IUtil.dip2px(mContext, 10));
                goodPic.loadView(SafeJsonUtil.getString(goodsInfo, "cover"), R.color.image_def);
                goodName.setText(SafeJsonUtil.getString(goodsInfo, "title"));
                price.setText(SafeJsonUtil.getString(goodsInfo, "price"));
            }else {
                goodsBox.setVisibility(View.GONE);
            }
            tagPic.loadView(SafeJsonUtil.getString(data, "card_seal"), R.color.white_transparent);
            tagPic.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(data, "card_seal")) ? View.GONE : View.VISIBLE);

            JSONArray contentArray = SafeJsonUtil.getJSONArray(data, "content");
            boxContentV.removeAllViews();
            for (int i = 0; i < contentArray.size(); i++) {
                JSONObject contentjJsonObject = SafeJsonUtil.getJSONObjectFromArray(contentArray, i);
                String type = SafeJsonUtil.getString(contentjJsonObject, "type");
                if ("text".equals(type)) {
                    final String contenttext = SafeJsonUtil.getString(contentjJsonObject, "content");
                    View item = View.inflate(mContext, R.layout.text_view_item, null);
                    TextView content = item.findViewById(net.duohuo.core.R.id.content);
                    // Body text is set to white here so it stays readable on the black page.
                    content.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                    content.setText(TextFaceUtil.parseTopicLink(TextFaceUtil.removeALabel(contenttext)));
                    boxContentV.addView(item);
                } else if ("img".equals(type)) {
                    JSONArray contentArray_img = SafeJsonUtil.getJSONArray(contentjJsonObject, "list");
                    for (int j = 0; j < contentArray_img.size(); j++) {
                        JSONObject imgObject = SafeJsonUtil.getJSONObjectFromArray(contentArray_img, j);
                        View item = View.inflate(mContext, R.layout.image_view_item, null);
                        item.findViewById(R.id.pic_box).setVisibility(View.VISIBLE);
                        item.findViewById(R.id.video_box).setVisibility(View.GONE);
                        ViewGroup picBox = item.findViewById(R.id.pic_box);
                        FrescoImageView pic = item.findViewById(R.id.pic);
                        ViewGroup.LayoutParams layoutParams = picBox.getLayoutParams();
                        layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50);
                        layoutParams.height = layoutParams.width * 4 / 3;
                        picBox.setLayoutParams(layoutParams);
                        pic.setWidthAndHeight(layoutParams.width, layoutParams.height);
                        pic.loadView(SafeJsonUtil.getString(imgObject, "pic_url"), R.color.image_def);
                        PicSetUitl.picWithRadius(pic);

                        boxContentV.addView(item);
                    }
                } else if ("video".equals(type)) {
                    JSONArray contentArray_img = SafeJsonUtil.getJSONArray(contentjJsonObject, "list");
                    for (int j = 0; j < contentArray_img.size(); j++) {
                        JSONObject imgObject = SafeJsonUtil.getJSONObjectFromArray(contentArray_img, j);
                        View item = View.inflate(mContext, R.layout.image_view_item, null);
                        item.findViewById(R.id.pic_box).setVisibility(View.GONE);
                        item.findViewById(R.id.video_box).setVisibility(View.VISIBLE);
                        ViewGroup videoBox = item.findViewById(R.id.video_box);
                        FrescoImageView pic = item.findViewById(R.id.video_pic);
                        ViewGroup.LayoutParams layoutParams = videoBox.getLayoutParams();
                        layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50);
                        layoutParams.height = layoutParams.width * 4 / 3;
                        videoBox.setLayoutParams(layoutParams);
                        pic.setWidthAndHeight(layoutParams.width, layoutParams.height);
                        pic.loadView(SafeJsonUtil.getString(imgObject, "pic_aid"), R.color.image_def);
                        PicSetUitl.picWithRadius(pic);

                        boxContentV.addView(item);
                    }
                }
            }
            downloadUrl = SafeJsonUtil.getString(appInfo, "download_url");
            linkUrl = SafeJsonUtil.getString(appInfo, "linkurl");
            if (!TextUtils.isEmpty(linkUrl)) {
                Bitmap qrcode_bitmap = EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(mContext, 82), bitmap, 0);
                qrcode.setImageBitmap(qrcode_bitmap);
            }
            // after layout, cap the measured content height at MaxHeight and show the shadow if it overflows
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same delayed cap as page 0, but writing threeSize and hasGoBeyondThree,
                    // which updateViewThree reads.
                    threeSize = contentView.getHeight();
                    if (threeSize > ShareContentPopwindow.MaxHeight) {
                        threeSize = ShareContentPopwindow.MaxHeight;
                        hasGoBeyondThree = true;
                        shadowBoxV.setVisibility(View.VISIBLE);
                    }
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    layoutParams.height = threeSize;
                    contentView.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams layoutParamsBox = boxContentV.getLayoutParams();
                    layoutParamsBox.height = threeSize;
                    boxContentV.setLayoutParams(layoutParamsBox);
                }
            },500);
            popwindow.isHideContent = isHideContent;
            popwindow.isShowContent = isShowContent;
            popwindow.updateView();
        }

        // Registers the page view with the pager for this position before the scale and pivot are
        // set.
        viewpager.setViewPosition(view, position);
        view.setPivotX(IUtil.getDisplayWidth() / 2.0f);
        // With no menu height set, the pivot is 120 dp from the top; otherwise it is the centre of
        // the screen height less the menu, for example (2340 - 540) / 2 = 900 px.
        view.setPivotY(getMenuHeight() == 0 ? IUtil.dip2px(mContext, 120) : ((IUtil.getDisplayHeight() - getMenuHeight()) / 2.0f));
        // Pages start at 80% scale around that pivot.
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view, which is its own key; the fields set in instantiateItem still
        // point at that page's views afterwards.
        container.removeView((View)object);
    }

    /**
     * Applies the current flags to page 0: the shadow shows while content is hidden, the flags are
     * pushed to the popup, and the QR is re-encoded from downloadUrl when isShowContent is true,
     * otherwise from linkUrl. When content is not hidden and page 0 exists, its R.id.container is
     * set back to twoSize and the shadow returns if that page overflowed. An exception inside the
     * try ends the update at that point.
     */
    public void updateViewTwo() {
        shadowBoxTwoV.setVisibility(!isHideContent ? View.GONE:View.VISIBLE);
        popwindow.isHideContent = isHideContent;
        popwindow.isShowContent = isShowContent;
        popwindow.updateView();

        try {
            // Chooses the encoded URL from isShowContent; for example, with isShowContent true the
            // code points at downloadUrl instead of linkUrl.
            Bitmap qrcode_bitmap = EncodingHandler.createQRImage(isShowContent ? downloadUrl : linkUrl, IUtil.dip2px(mContext, 82), bitmap, 0);
            qrcodeVtwo.setImageBitmap(qrcode_bitmap);
            if (!isHideContent && getlayoutTwoView() != null) {
                View layoutView = getlayoutTwoView().findViewById(R.id.container);
                ViewGroup.LayoutParams layoutParams = layoutView.getLayoutParams();
                // twoSize is 0 if this runs before page 0's delayed measurement, which would set
                // the container height to 0.
                layoutParams.height = getTwoSize();
                layoutView.setLayoutParams(layoutParams);
                if (!isHideContent && hasGoBeyondTwo) {
                    shadowBoxTwoV.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Same steps as updateViewTwo, but for page 1's shadow, QR view, layout and threeSize.
     */
    public void updateViewThree() {
        shadowBoxThreeV.setVisibility(!isHideContent ? View.GONE: View.VISIBLE);
        popwindow.isHideContent = isHideContent;
        popwindow.isShowContent = isShowContent;
        popwindow.updateView();
        try {
            // Page 1 is encoded with EncodingHandler.encodeAsBitmap, while page 0 uses
            // createQRImage, with the same size and icon arguments.
            Bitmap qrcode_bitmap = EncodingHandler.encodeAsBitmap(isShowContent ? downloadUrl : linkUrl, IUtil.dip2px(mContext, 82), bitmap, 0);
            qrcodeVthree.setImageBitmap(qrcode_bitmap);
            if (!isHideContent && getlayoutThreeView() != null) {
                View layoutView = getlayoutThreeView().findViewById(R.id.container);
                ViewGroup.LayoutParams layoutParams = layoutView.getLayoutParams();
                // Restores the capped height measured for page 1, or 0 if that measurement has not
                // run yet.
                layoutParams.height = getThreeSize();
                layoutView.setLayoutParams(layoutParams);
                if (!isHideContent && hasGoBeyondThree) {
                    shadowBoxThreeV.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Page 0's measured and capped content height, or 0 before measurement.
     */
    public int getTwoSize() {
        return twoSize;
    }

    public int getThreeSize() {
        return threeSize;
    }

    /**
     * Page 0's layout root, or null before page 0 is built; updateViewTwo checks this before
     * resizing.
     */
    public View getlayoutTwoView() {
        return twoView;
    }
    public View getlayoutThreeView() {
        return threeView;
    }
}
