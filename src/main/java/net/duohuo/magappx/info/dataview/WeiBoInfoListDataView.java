/*
 * Fills one Weibo-style feed card from a WeiBoInfoItem and handles the card's clicks. bindView
 * sets up the avatar, the author, the vote block, the title and description, a single large
 * picture or a grid of up to three thumbnails, the counters, the goods block and the circle link.
 * The click handlers open links, user pages, the photo pager or the video player, and the share
 * popup; the applause handler posts to the server and then flips the item's local state. A
 * lifecycle observer listens for "update_vote" events while the activity is resumed and patches
 * matching items through the adapter held in a static field.
 */
package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.GoodsContentDataView;
import net.duohuo.magappx.circle.vote.dataview.VoteListDataView;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.info.model.WeiBoInfoItem;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * 这里显示微博cell样式文章列表
 *
 */
public class WeiBoInfoListDataView extends DataView<WeiBoInfoItem> {

    /**
     * Static, so one reference is shared by every card; each bindView overwrites it with that
     * card's adapter, and the vote listener walks its values to find items to refresh.
     */
    private static BeanAdapter  adapter;

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(net.duohuo.core.R.id.content)
    QMUISpanTouchFixTextView contentV;
    @BindView(butterknife.R.id.title)
    TextView titleV;
    @BindView(butterknife.R.id.time)
    TextView timeV;

    @BindView(R.id.video_play)
    ImageView bigPicPlayV;

    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    /**
     * Three grid thumbnails; slot i pairs with videoPlay[i], and the loops in bindView assume
     * exactly three of each.
     */
    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3})
    FrescoImageView[] picVs;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;

    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.image_num)
    TextView imageNumV;

    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.mask_view)
    View maskViewV;

    @BindView(R.id.click_number)
    TextView clickNumberV;

    @BindView(R.id.share)
    LinearLayout shareV;

    @BindView(R.id.comment)
    LinearLayout comment;


    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;

    @BindView(R.id.pic_zan)
    TextView numberZan;

    @BindView(R.id.applaudicon)
    ImageView zanV;
    Share share;

    VoteListDataView voteListDataView;

    @BindView(R.id.longcontent)
    TextView longcontentV;

    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;


    @BindView(R.id.circle_name)
    TextView circleNameV;

    Drawable iconLeft;
    Drawable iconRight;

    GoodsContentDataView goodsContentDataView;

    //宫格中的视频播放图标
    ImageView[] videoPlay;
    /**
     * Looked up once per card at construction; VoteObserver registers and unregisters its listener
     * on this bus.
     */
    EventBus bus = Ioc.get(EventBus.class);

    @Inject
    UserPreference preference;

    Context contextV;

    FragmentActivity activity;
    /**
     * The context is cast to FragmentActivity, so building this card from any other kind of
     * context throws ClassCastException.
     */
    public WeiBoInfoListDataView(Context context) {
        super(context);
        this.contextV = context;
        this.activity = (FragmentActivity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);

        // Sets the vote box's bottom margin to 0 dp before the vote data view takes over that box.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.findViewById(R.id.vote_box).getLayoutParams();
        params.bottomMargin = IUtil.dip2px(context, 0);
        view.findViewById(R.id.vote_box).setLayoutParams(params);

        voteListDataView = new VoteListDataView(context,  view.findViewById(R.id.vote_box));
        goodsContentDataView = new GoodsContentDataView(context,  view.findViewById(R.id.goods_content_box));



        // The bound fields (picVs, bigPicV, maskViewV and the rest) are read only after setView
        // has been given the inflated layout.
        setView(view);

        // Three equal cells across the screen minus 30 dp; e.g. 1080 px at density 3 gives (1080 -
        // 90) / 3 = 330 px per cell.
        int picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        for (int i = 0 ; i < picVs.length; i++) {
            layoutPic(picVs[i], picWidth, picWidth);
            // Each thumbnail and the big picture get a GifsControllerListener so animated images
            // are handled by that listener when loaded.
            picVs[i].setControllerListener(new GifsControllerListener(picVs[i], context));
        }
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        ViewGroup.LayoutParams lp = maskViewV.getLayoutParams();
        lp.width = picWidth;
        lp.height = picWidth;
        maskViewV.setLayoutParams(lp);
        // The dark mask is sized to one grid cell and rounded with the app's list radius; bindView
        // shows it only when there are more than three pictures.
        ShapeUtil.shapeRect(maskViewV, MajiaApplication.listRadius, "#99000000");
        // Order matches picVs, so videoPlay[i] is the play badge for picVs[i].
        videoPlay = new ImageView[]{imageView1V, imageView2V, imageView3V};

        userNameDataView = new UserNameDataView(context, view);


        // setCompoundDrawables uses the drawables' bounds as given, so both circle-link icons get
        // explicit sizes (13 dp and 11 dp) here.
        iconLeft = context.getResources().getDrawable(R.drawable.share_icon_source);
        iconLeft.setBounds(0, 0, IUtil.dip2px(context, 13), IUtil.dip2px(context, 13));

        iconRight = context.getResources().getDrawable(R.drawable.share_icon_arrow);
        iconRight.setBounds(0, 0, IUtil.dip2px(context, 11), IUtil.dip2px(context, 11));

        // Both branches add the observer to the same activity's lifecycle; the listener therefore
        // lives from ON_RESUME to ON_STOP of the hosting activity.
        VoteObserver voteObserver = new VoteObserver();
        if (context instanceof  MagBaseActivity){
            activity.getLifecycle().addObserver(voteObserver);
        }else {
            ((FragmentActivity)context).getLifecycle().addObserver(voteObserver);
        }


        // The large single picture spans the screen minus 10 dp each side at a 347:195 ratio; e.g.
        // 1020 px wide gives 1020 * 195 / 347 = 573 px high (integer division).
        bigPicWidth = IUtil.getDisplayWidth() - IUtil.dip2px(context, 10 * 2);
        bigPicHeight = bigPicWidth * 195 / 347;

    }

    private int bigPicWidth;
    private int bigPicHeight;

    /**
     * Sets both the layout params and the image view's own width and height, so the loaded image
     * and the view's box use the same size.
     */
    public void layoutPic(FrescoImageView imageView, int w, int h) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = w;
        lp.height = h;
        imageView.setWidthAndHeight(w, h);
        imageView.setLayoutParams(lp);
    }


    /**
     * Every visibility is set explicitly on each call, so rebinding the same view to another item
     * leaves nothing from the previous item on screen.
     */
    @Override
    public void bindView(WeiBoInfoItem item) {
        // The share info is kept in a field because shareClick runs later and reads it from there
        // instead of from getData().
        shareInfo = item.getShareInfo();
        adapter = (BeanAdapter) getAdapter();

        // With no user, the avatar is not reloaded and only the certification tag is hidden.
        if (item.getUser()!= null) {
            headV.loadView(API.fixUrl(item.getUser().getHead()), R.drawable.default_avatar, true);
            // 认证图标
            if (TextUtils.isEmpty(item.getUser().getCertPicUrl())) {
                headTag.setVisibility(View.GONE);
            } else {
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(item.getUser().getCertPicUrl(), R.color.image_def);
            }
        } else {
            headTag.setVisibility(View.GONE);
        }
        userNameDataView.setData(item.getUser());

        // A null vote is still passed on, so the vote view can clear itself for items without a
        // vote.
        if (item.getVoteContent() != null){
            voteListDataView.set("isDetail", "flase");
            voteListDataView.setData(item.getVoteContent());
        }else {
            voteListDataView.setData(null);
        }

        // Appends " · " and the certification text only when the user exists, the show flag parses
        // as true and the text is non-empty; otherwise only the publish time is shown.
        if(item.getUser()!= null && SafeJsonUtil.getBoolean(item.getUser().getShowCertInfo()) && !TextUtils.isEmpty(item.getUser().getCertDes())){
            timeV.setText(item.getPublishTime() + " · " +  item.getUser().getCertDes());
        }else {
            timeV.setText(item.getPublishTime());
        }
        // Lets links inside the title spannable take taps while taps elsewhere fall through to the
        // title's click handler (itemClick).
        titleV.setOnTouchListener(new LinkMovementMethodOverride());
        titleV.setText(item.getTitleSpannable());
        titleV.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        // For showContentType "3" the title spannable goes into longcontentV and both the title
        // and content views are hidden.
        if ("3".equals(item.getShowContentType())){
            titleV.setVisibility(View.GONE);
            contentV.setVisibility(View.GONE);
            longcontentV.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
            longcontentV.setText(item.getTitleSpannable());

        }else {
            longcontentV.setVisibility(View.GONE);
            // With no title and no description, the title view is allowed up to 6 lines in normal
            // weight; the earlier visibility check has already hidden it because the title is
            // empty.
            if (TextUtils.isEmpty(item.getDes()) && TextUtils.isEmpty(item.getTitle())) {
                titleV.setMaxLines(6);
                contentV.setVisibility(View.GONE);
                titleV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                titleV.setMaxLines(2);
                // The title is bold only when a description follows it; contentV forwards its
                // touch events to the parent so taps outside links still reach the card.
                titleV.setTypeface(Typeface.defaultFromStyle(TextUtils.isEmpty(item.getDes()) ? Typeface.NORMAL : Typeface.BOLD));
                contentV.setMovementMethodDefault();
                contentV.setNeedForceEventToParent(true);
                contentV.setVisibility(View.VISIBLE);
                contentV.setText(TextFaceUtil.parseFaceLink(item.getDes()));
                TextFaceUtil.addLinks(contentV);
                TextFaceUtil.stripUnderlines(contentV);
                titleV.setVisibility(TextUtils.isEmpty(item.getTitle())? View.GONE: View.VISIBLE);
                contentV.setVisibility(TextUtils.isEmpty(item.getDes())?View.GONE: View.VISIBLE);
            }
        }


        List<Pic> items = item.getPicList();

        // Hides all three thumbnails, their play badges, the mask and the count first, so the
        // branches below only switch on what this item needs.
        for(int i = 0; i< 3; i++){
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlay[i].setVisibility(View.GONE);
        }
        maskViewV.setVisibility(View.INVISIBLE);
        imageNumV.setVisibility(View.INVISIBLE);

        if (items == null || items.size() == 0) {
            //置为不显示
            layoutPicBoxV.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);

        } else {
            layoutPicBoxV.setVisibility(View.VISIBLE);
            picBoxV.setVisibility(View.VISIBLE);

            // Caps the loop at the three grid slots; a list of 7 pictures still fills only slots 0
            // to 2.
            int maxIndex = items.size() > 3 ? 3 : items.size();
            for (int i = 0; i < maxIndex; i++) {
                //单图
                if (items.size() == 1) {
                    if ("3".equals(item.getShowContentType())){
                        layoutPic(bigPicV, bigPicWidth, bigPicHeight);
                    }else {
                        layoutPic(bigPicV, IUtil.dip2px(context, 180), IUtil.dip2px(context, 120));
                    }
                    bigPicV.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(items.get(i).getVideoUrl())) {
                        bigPicPlayV.setVisibility(View.GONE);
                        // The tag tells picClick what was tapped: 0 opens the photo pager at index
                        // 0, and 4 plays the video of picture 0.
                        bigPicV.setTag(0);
                    } else {
                        bigPicPlayV.setVisibility(View.VISIBLE);
                        bigPicV.setTag(4);
                    }
                    bigPicV.loadView(API.fixUrl(items.get(i).getUrl()), R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                } else {
                    //多图
                    bigPicV.setVisibility(View.GONE);
                    bigPicPlayV.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    picVs[i].loadView(API.fixUrl(items.get(i).getUrl()), R.color.image_def);
                    if (TextUtils.isEmpty(items.get(i).getVideoUrl())) {
                        videoPlay[i].setVisibility(View.GONE);
                        // Grid tags are the slot index for pictures and the index plus 4 for
                        // videos; e.g. a video in the third slot gets tag 6, and picClick reads
                        // items.get(2).
                        picVs[i].setTag(i);
                    } else {
                        videoPlay[i].setVisibility(View.VISIBLE);
                        picVs[i].setTag(i + 4);
                    }
                }

            }

        }
        // An empty count is treated as "0"; a count such as "5" shows the mask with "+5", and a
        // value that does not parse throws and is ignored, leaving the mask hidden.
        try {
            int i = Integer.parseInt(TextUtils.isEmpty(item.getPicsCount()) ? "0" : item.getPicsCount());
            if (i > 3) {
                maskViewV.setVisibility(View.VISIBLE);
                imageNumV.setVisibility(View.VISIBLE);
                imageNumV.setText("+" + item.getPicsCount());
            }
        } catch (Exception e) {
        }

        // A zero count shows the text label instead of the number; the applause count below works
        // the same way.
        if (item.getCommentCount() == 0){
            clickNumberV.setText("评论");
        }else {
            clickNumberV.setText(item.getCommentCount() + "");
        }

        if (item.isApplaud()){
            zanV.setImageResource(R.drawable.list_weibo_icon_praise_f);
        }else {
            zanV.setImageResource(R.drawable.list_weibo_icon_praise_n);
        }

        if (item.getApplaudCount() == 0){
            numberZan.setText("赞");
        }else {
            numberZan.setText(item.getApplaudCount() + "");
        }

        // The goods block is shown only when the goods info parses to a JSON object with at least
        // one key.
        JSONObject object = SafeJsonUtil.parseJSONObject(item.getGoodsInfo());
        if (object != null && object.size() > 0){
            goodsContentBoxV.setVisibility(View.VISIBLE);
            goodsContentDataView.setData(object);
        }else {
            goodsContentBoxV.setVisibility(View.GONE);
        }

        // The circle link is shown only when both the name and the link are non-empty, since
        // circleNameClick navigates to the link.
        circleNameV.setVisibility(TextUtils.isEmpty(item.getCircle_name()) || TextUtils.isEmpty(item.getCircle_link())?View.GONE:View.VISIBLE);
        circleNameV.setText(item.getCircle_name());
        circleNameV.setCompoundDrawables(iconLeft, null, iconRight, null);

    }
    /**
     * Touch handler for the title: if a ClickableSpan lies under the finger it consumes the touch
     * and fires the span, otherwise it lets normal click handling run.
     */
    public class LinkMovementMethodOverride implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;

                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Converts the touch point from view coordinates to text layout coordinates by
                    // removing padding and adding the scroll offset, then maps it to a line and a
                    // character offset.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();
                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] link = buffer.getSpans(off, off,
                        ClickableSpan.class);
                    // Both DOWN and UP are consumed over a link so the view's own click does not
                    // fire as well; the span's onClick runs only on UP.
                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            link[0].onClick(widget);
                        }
                        return true;
                    }
                }

            }

            // Returning false for text without spans, for other actions, or for touches off a link
            // lets the title's OnClick (itemClick) handle the tap.
            return false;

        }
    }
    UserNameDataView userNameDataView;



    @OnClick(R.id.circle_name)
    public void circleNameClick() {
        // Opens the circle link of the currently bound item.
        UrlScheme.toUrl(context, getData().getCircle_link());
    }

    @OnClick(R.id.thumbs_up)
    public void applaudClick(){
        // The body runs only once the user is logged in; items whose type is not "2", "3" or "6"
        // get no request.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                boolean applaud = getData().isApplaud();
                // applaud is the state before the tap: true selects the cancel endpoint, false the
                // add endpoint, with types "2" and "6" on one path and "3" on another.
                if ("6".equals(getData().getType()) || "2".equals(getData().getType()) || "3".equals(getData().getType()) ) {
                    String url = "";

                    if ("6".equals(getData().getType()) || "2".equals(getData().getType()) ) {
                        if (!applaud) {
                             url = "https://app.sample-host.example/mag/circle/v1/Forum/contentAddApplaud";
                        } else {
                            url = "https://app.sample-host.example/mag/circle/v1/Forum/contentCancelApplaud";
                        }
                    }else if ("3".equals(getData().getType())){
                        if (!applaud) {
                            url = "https://app.sample-host.example/mag/circle/v1/show/contentAddApplaud";
                        } else {
                            url = "https://app.sample-host.example/mag/circle/v1/show/contentCancelApplaud";
                        }
                    }
                     Net request = Net.url(url);

                    // Types "2" and "3" send the item's type value as content_id, while type "6"
                    // sends the item's id.
                    if ("3".equals(getData().getType()) || "2".equals(getData().getType())){
                        request.param("content_id", getData().getTypeValue());
                    }else if ("6".equals(getData().getType())){
                        request.param("content_id", getData().getId());
                    }

                    request.post(new Task<Result>() {

                        @Override
                        public void onResult(Result result) {

                            // On failure nothing changes locally; on success the state read at
                            // that moment is inverted and the count moves by one, e.g. not
                            // applauded with 4 becomes applauded with 5.
                            if (!result.success()) return;
                            boolean applaud = getData().isApplaud();
                            getData().setApplaudCount(getData().getApplaudCount() + (applaud?-1:1));
                            if (applaud) {
                                zanV.setImageResource(R.drawable.list_weibo_icon_praise_n);
                                getData().setApplaud(false);
                            } else {
                                zanV.setImageResource(R.drawable.list_weibo_icon_praise_f);
                                getData().setApplaud(true);
                            }
                            // notifyChange is called after the item has been updated, so the new
                            // count and icon are shown.
                            notifyChange();

                        }
                    });

                }
            }
        });

    }
    @OnClick({R.id.title, R.id.content, R.id.longcontent,R.id.click_number})
    public void itemClick() {
        // The navigation and the browse record both use the bound item, so nothing happens before
        // data is set.
        if (getData() == null) return;

            String title = getData().getTitle();
            // An empty title is recorded in the browse history as "[图片]" or "[视频]", depending on
            // whether the first picture has a video URL, or as "" when there are no pictures.
            if(TextUtils.isEmpty(title)){
                title = "";
                if (getData().getPicList() != null && getData().getPicList().size()>0){
                    title = TextUtils.isEmpty(getData().getPicList().get(0).getVideoUrl())?"[图片]":"[视频]";
                }
            }
            BrowseRecords.browseRecords(title, getData().getLink());
        UrlScheme.toUrl(context, getData().getLink());
    }

    @OnClick(R.id.head)
    public void headClick() {
        if (getData() == null) return;
        UrlSchemeProxy.userHome(context)
                .userId(getData().getUserId())
                .go();
    }

    @OnClick({R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic_layout_single_pic})
    public void picClick(View v) {
        List<Pic> items = getData().getPicList();
        // The tag set in bindView decides the action: values 0 to 2 are picture indexes and values
        // 4 to 6 are video slots, each offset by 4.
        int index = (int) v.getTag();
        //图片是否为视频
        if (index >= 4) {
            String urlPlay = "";
            String urlPic ="";
            // Maps tags 4, 5 and 6 to pictures 0, 1 and 2 and passes that picture's video URL and
            // small image to the video player.
            if (index == 4) {
                urlPlay = items.get(0).getVideoUrl();
                urlPic = items.get(0).getUrlSmall();
            }
            if (index == 5) {
                urlPlay = items.get(1).getVideoUrl();
                urlPic = items.get(1).getUrlSmall();
            }
            if (index == 6) {
                urlPlay = items.get(2).getVideoUrl();
                urlPic = items.get(2).getUrlSmall();
            }
            Intent intent = new Intent(context, VideoPicActivity.class);
            intent.putExtra("url", urlPlay);
            intent.putExtra("urlPic", urlPic);
            context.startActivity(intent);
            if (context instanceof Activity){
                ((Activity)context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        }else {
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            // The pager receives every picture URL, including pictures beyond the three shown, and
            // starts at the tapped index.
            String [] pics = new String[items.size()];
            for (int i = 0 ; i < items.size(); i++ ){
                pics[i] = items.get(i).getUrl();
            }
            intent.putExtra("pics",pics);
            intent.putExtra("index" ,index);
            context.startActivity(intent);
            if (context instanceof Activity){
                ((Activity)context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        }
    }
    WeiBoInfoItem.ShareInfo shareInfo;
    /**
     * 分享
     */
    @OnClick(R.id.share)
    public void shareClick(){
        // No share info was set by bindView, so there is nothing to share.
        if(shareInfo==null){
            return;
        }
        share = new Share();
        share.platforms = "ALL";
        share.pic = shareInfo.getShare_pic();
        // The share uses the share info's picture, URL, description and title, and the item link
        // for both the chat URL and the original URL.
        share.type = 0;
        share.url =  shareInfo.getShare_url();
        share.description = shareInfo.getDes();
        share.title =  shareInfo.getTitle();
        share.shareType = share.shareChat;
        share.typeText="";
        share.toChatUrl =getData().getLink();
        share.originalUrl = getData().getLink();
        if(share==null){
            showToast("数据加载中，请稍后再试...");
        }

        // A new popup is built on each tap, with its share card hidden, and shown over the hosting
        // activity.
        window = new SharePopWindow(activity, true);
        window.setShare(share);
        window.hideShareCard();
        window.show(activity);


    }
    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }
    SharePopWindow window;

    public class VoteObserver implements  LifecycleObserver{

        /**
         * Registers under the event "update_vote" with the key VoteObserver's simple class name,
         * which is the same for every card; onStop removes it with the same pair.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {

            if (bus != null) {
                bus.registerListener("update_vote", getClass().getSimpleName(), new OnEventListener() {
                    @Override
                    public boolean doInUI(Event e) {
                        try {
                            // An event without parameters, or one that arrives before any card has
                            // set the static adapter, is passed straight to the default handling.
                            if (adapter == null || e.getParams().length == 0) {
                                return super.doInUI(e);
                            }
                            VoteListItem voteCard = (VoteListItem) e.getParams()[0];
                            // Only WeiBoInfoItem entries with a vote are checked; the first whose
                            // vote content id equals the event's vote gets the new vote, the list
                            // is refreshed, and the search stops.
                            List<TypeBean> values = adapter.getValues();
                            for (int i = 0; i < values.size(); i++) {
                                if (!(values.get(i).getData() instanceof WeiBoInfoItem)) {
                                    continue;
                                }
                                WeiBoInfoItem weiBoItem = (WeiBoInfoItem) values.get(i).getData();
                                VoteListItem data = weiBoItem.getVoteContent();
                                if (data != null && voteCard != null) {
                                    if (voteCard.getContentId().equals(data.getContentId())) {
                                        weiBoItem.setVoteContent(voteCard);
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e1) {

                        }
                        return super.doInUI(e);
                    }
                });
            }
        }

        /**
         * Removing the listener at ON_STOP pairs with registering it at ON_RESUME, so vote updates
         * are applied only while the activity is in the foreground.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            if (bus != null) {
                bus.unregisterListener("update_vote", getClass().getSimpleName());
            }
        }

    }
}
