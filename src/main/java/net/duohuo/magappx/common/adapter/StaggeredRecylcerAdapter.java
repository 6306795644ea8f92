/*
 * Binds one JSON feed item into a card of a two-column staggered grid and handles taps on that
 * card. bindValue chooses between a regular content card and a picture ad by the item's _type.
 * Both cases pass the cover to updatePicLayout, which snaps its height to one of three steps. The
 * item object is set as the tag of the card and the applaud area, and the click listeners read it
 * back from the tapped view. Applauding edits that same object's count and flag before posting to
 * the server, so a later bind of the same object shows the new state.
 */
package net.duohuo.magappx.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

/**
 * Declared abstract, so it is used through subclasses; the views below are filled in by the
 * generated binding class from the inflated item layout.
 */
public abstract class StaggeredRecylcerAdapter extends DataPageRecycleAdapter.MagViewHolder<JSONObject> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.icon_play)
    View playV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.click)
    TextView clickV;

    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.num)
    TextView numV;

    @BindView(R.id.applaud_layout)
    LinearLayout applaudV;
    @BindView(R.id.applaud_icon)
    ImageView applaudIconV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;

    @BindView(R.id.content_layout)
    View contentLayoutV;
    @BindView(R.id.article_group)
    View articleGroup;

    protected Context mcontext;

    /**
     * Cover width in pixels is half the screen width after 45dp of margins; for example, 1080px at
     * density 3 gives (1080 - 135) / 2 = 472.
     */
    int picWidth;
    /**
     * Cover height steps in pixels; updatePicLayout snaps every shown cover to one of these three.
     */
    int maxHeight;
    int middleHeight;
    int minHeight;
    /**
     * Inflates the card without a parent and converts the dp sizes to pixels once per holder,
     * using the application context's density.
     */
    public StaggeredRecylcerAdapter(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.item_staggeredgrid_dataview, null));
        picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(Ioc.getApplicationContext(), 45)) / 2;
        maxHeight = IUtil.dip2px(Ioc.getApplicationContext(), 247);
        middleHeight =IUtil.dip2px(Ioc.getApplicationContext(), 220);
        minHeight = IUtil.dip2px(Ioc.getApplicationContext(), 124);
        this.mcontext = context;

    }

    @Override
    public void bindValue(JSONObject item, int position) {
        // Any exception thrown below is caught and dropped, so binding stops at that point and the
        // remaining views keep whatever state they had before.
        try {
            // Anything except a picture ad gets the full content card.
            if (!"pic_ad".equals(SafeJsonUtil.getString(item,"_type"))) {
                // The ad branch hides these views, so they are shown again here in case this
                // holder last displayed an ad.
                contentLayoutV.setVisibility(View.VISIBLE);
                numV.setVisibility(View.VISIBLE);
                playV.setVisibility(View.VISIBLE);
                contentV.setVisibility(View.VISIBLE);

                // The article group is shown only when show_content_type is 3.
                articleGroup.setVisibility(SafeJsonUtil.getInteger(item,"show_content_type")==3?View.VISIBLE:View.GONE);

                // The first entry of pics_arr is the cover; if this lookup gives null or an empty
                // object, updatePicLayout hides the picture.
                JSONObject  articlePic = SafeJsonUtil.getJSONObject(
                        SafeJsonUtil.getJSONArray(item, "pics_arr"), "0");

                updatePicLayout(articlePic);

                // Non-empty content goes through removeALabel and then parseTopicLink before it is
                // set; empty content hides the text view.
                if (!TextUtils.isEmpty(SafeJsonUtil.getString(item,"content"))) {
                    contentV.setVisibility(View.VISIBLE);
                    String source = TextFaceUtil
                            .removeALabel(SafeJsonUtil.getString(item, "content"));

                    CharSequence str = TextFaceUtil
                            .parseTopicLink(source);
                    contentV.setText(str);
                } else {
                    contentV.setVisibility(View.GONE);
                }
                // These two calls run even when content is empty, acting on whatever text the
                // hidden view still holds.
                TextFaceUtil.addLinks(contentV);
                TextFaceUtil.stripUnderlines(contentV);
                // 昵称
                nameV.setText(SafeJsonUtil.getString(item, "user.name"));


                // A VIP name (user.is_vip equal to "1") takes the color from user.vip_name_color
                // and bold weight; any other name takes grey_light and normal weight.
                boolean vip = "1".equals(SafeJsonUtil.getString(item, "user.is_vip"));
                String vip_color = SafeJsonUtil.getString(item, "user.vip_name_color");
                nameV.setTextColor(vip ? SafeJsonUtil.parseColor(vip_color) : ContextCompat.getColor(mcontext, R.color.grey_light));

                int textStyle = "1".equals(SafeJsonUtil.getString(item, "user.is_vip")) ? Typeface.BOLD : Typeface.NORMAL;
                nameV.setTypeface(Typeface.defaultFromStyle(textStyle));

                headV.loadCircleView(SafeJsonUtil.getString(item, "user.head"),
                        R.color.image_def, true);
                layoutV.setOnClickListener(itemClick);
                layoutV.setTag(item);

                // The play icon shows only when video_url is non-empty.
                playV.setVisibility(TextUtils.isEmpty
                        (SafeJsonUtil.getString(item, "video_url")) ? View.GONE : View.VISIBLE);

                // The picture count badge appears only for items without a video and with more
                // than one picture; for example, 4 entries in pics_arr give "4图".
                if (TextUtils.isEmpty(SafeJsonUtil.getString(item, "video_url")) && SafeJsonUtil.getJSONArray(item, "pics_arr").size() > 1) {
                    numV.setText(SafeJsonUtil.getJSONArray(item, "pics_arr").size() + "图");
                    numV.setVisibility(View.VISIBLE);
                } else {
                    numV.setVisibility(View.GONE);
                }


                // The applaud area is tagged with the item itself, which onplaudClick reads and
                // edits.
                bindApplaudView(item);
                applaudV.setOnClickListener(onplaudClick);
                applaudV.setTag(item);


                // The badge over the avatar shows only when user.cert_pic_url is set.
                if (!TextUtils.isEmpty(SafeJsonUtil.getString(item,"user.cert_pic_url"))){
                    headTagV.loadView(SafeJsonUtil.getString(item,"user.cert_pic_url"),R.color.image_def);
                    headTagV.setVisibility(View.VISIBLE);
                }else {
                    headTagV.setVisibility(View.GONE);
                }
            }else{//广告

                // Ads read their cover from pic_arr rather than pics_arr, hide all content views,
                // and send taps to adClick.
                JSONObject  articlePic = SafeJsonUtil.getJSONObject(
                        SafeJsonUtil.getJSONArray(item, "pic_arr"), "0");
                updatePicLayout(articlePic);
                contentLayoutV.setVisibility(View.GONE);
                contentV.setVisibility(View.GONE);
                numV.setVisibility(View.GONE);
                playV.setVisibility(View.GONE);
                articleGroup.setVisibility(View.GONE);
                layoutV.setOnClickListener(adClick);
                layoutV.setTag(item);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Scales the cover to picWidth while keeping its aspect ratio, then snaps the height: anything
     * above maxHeight becomes maxHeight, middleHeight through maxHeight becomes middleHeight, and
     * anything lower becomes minHeight. For example, with picWidth 472, a 1000x1500 image scales
     * to 708; at density 3 (middle 660, max 741) that snaps to 660.
     */
    protected void updatePicLayout(JSONObject articlePic){
        if (articlePic != null&&articlePic.size()>0) {
            picV.setVisibility(View.VISIBLE);
            int w = SafeJsonUtil.getInteger(articlePic, "width");
            int h = SafeJsonUtil.getInteger(articlePic, "height");
            int artHeight = (int) (h * ((float) picWidth / w));
            if (artHeight > maxHeight) {
                artHeight = maxHeight;
            } else if (artHeight >= middleHeight && artHeight <= maxHeight) {
                artHeight = middleHeight;
            } else {
                artHeight = minHeight;
            }

            ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
            layoutParams.height = artHeight;
            picV.setLayoutParams(layoutParams);

            picV.setWidthAndHeight(picWidth, artHeight);
            picV.setForceStaticImage(true);//强制加载静态的图片

            String url = SafeJsonUtil.getString(articlePic, "url");
            picV.loadView(API.fixUrl(url), R.color.image_def);
        }else{
            picV.setVisibility(View.GONE);
        }
    }

    /**
     * Shows "赞" when the count is below 1 and the number otherwise, so 12 gives "12"; the icon
     * follows is_applaud.
     */
    protected void bindApplaudView(JSONObject contentList) {
        int aplaudCount = SafeJsonUtil.getInteger(contentList, "applaud_count");

        String text = aplaudCount < 1 ? "赞" : ""
                + SafeJsonUtil.getInteger(contentList, "applaud_count");
        clickV.setText(text);
        applaudIconV.setImageResource(SafeJsonUtil.getBoolean(contentList, "is_applaud") ? R.drawable.list_waterfall_icon_praise_f : R.drawable.list_waterfall_icon_praise_n);
    }

    /**
     * Handles taps on a content card. A non-empty video_url opens VideoPlayActivity with the
     * integer id as contentId. Otherwise a non-empty link goes through UrlScheme. Failing both,
     * the string id opens the show view through UrlSchemeProxy.
     */
    View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JSONObject object = (JSONObject)v.getTag();
            if (!TextUtils.isEmpty(SafeJsonUtil.getString(object, "video_url"))) {
                Intent intent = new Intent(mcontext, VideoPlayActivity.class);
                intent.putExtra("contentId", SafeJsonUtil.getInteger(object, "id"));
                mcontext.startActivity(intent);
            } else {
                if (!TextUtils.isEmpty(SafeJsonUtil.getString(object, "link"))) {
                    UrlScheme.toUrl(mcontext, SafeJsonUtil.getString(object, "link"));
                } else {
                    UrlSchemeProxy.showView(mcontext).id(SafeJsonUtil.getString(object, "id")).go();
                }
            }

        }
    };

    /**
     * Ad taps only follow the item's link.
     */
    View.OnClickListener adClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JSONObject object = (JSONObject)v.getTag();
            UrlScheme.toUrl(mcontext, SafeJsonUtil.getString(object, "link"));
        }
    };

    View.OnClickListener onplaudClick = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            // mcontext must be an Activity here, or the cast throws ClassCastException; the toggle
            // itself runs inside the login callback.
            UserApi.afterLogin((Activity) mcontext, new UserApi.LoginCallBack() {

                @Override
                public void onLogin() {
                    JSONObject contentList = (JSONObject) v.getTag();
                    boolean is_applaud = SafeJsonUtil.getBoolean(contentList, "is_applaud");
                    int applaud_count = SafeJsonUtil.getInteger(contentList, "applaud_count");
                    // Toggles locally before the request: an applauded item with count 5 becomes
                    // not applauded with 4, and the reverse; the view is redrawn at once.
                    contentList.put("applaud_count", applaud_count + (is_applaud ? -1 : 1));
                    contentList.put("is_applaud", !is_applaud);

                    bindApplaudView(contentList);

                    String url = "https://app.server.example/mag/circle/v1/show/contentAddApplaud";
                    // The endpoint follows the state before the toggle: cancel if the item was
                    // applauded, add otherwise.
                    if (is_applaud) {
                        url = "https://app.server.example/mag/circle/v1/show/contentCancelApplaud";
                    }
                    Net request = Net.url(url);
                    request.param("content_id", SafeJsonUtil.getString(contentList, "id"));
                    // No progress indicator is shown, and the response handler does nothing.
                    request.showProgress(false);
                    request.post(new Task<Result>() {
                        @Override
                        public void onResult(Result data) {
                        }

                    });
                }
            });
        }
    };
}
