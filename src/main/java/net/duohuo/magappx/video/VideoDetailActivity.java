/*
 * Shows one video page: a player at the top of a comment list, with detail, recommendation,
 * hot-comment and sort headers, a comment bar, sharing, a paywall box and a floating mini-player.
 * getNetData (or a tap on a recommendation) fetches the detail, and setData fills the headers and
 * the comment adapter. setData then either loads an iframe page or passes through setVipBox, which
 * decides between setVideo playback and the purchase, VIP and trial buttons. playStyle, floatView,
 * contentId and the comment counts are shared by the scroll, orientation, key, lifecycle and
 * float-window code. The player is moved into a floating window by setFloatView, and a later open
 * of the same contentId takes over its position.
 */
package net.duohuo.magappx.video;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.theme.Theme;
import com.aliyun.player.aliyunplayer.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayer.view.tipsview.TipsView;
import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import java.util.ArrayList;
import java.util.Map;

import net.duohuo.core.ITongdunOperation;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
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
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowHotCommentDataView;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.net.NetParams;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.dataview.VideoDetailTopDataView;
import net.duohuo.magappx.video.dataview.VideoRecommendDataView;
import net.duohuo.magappx.video.model.VideoDetailItem;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * Opened through the "videoContent" scheme. The share and collect links built in setShareData
 * point back here with a contentId query value.
 */
@SchemeName("videoContent")
public class VideoDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, AudioManager.OnAudioFocusChangeListener {
    /**
     * Player found inside another floating window in onCreate. Once this page's player starts,
     * that one is stopped, and it is destroyed when this page's floating window is dismissed.
     */
    AliyunVodPlayerView aliyunVodPlayerView;
    /**
     * Set when the user leaves for a VIP or order flow. onResume then clears it and reloads the
     * detail so the new purchase or membership state is shown.
     */
    boolean isClickVip;
    @BindView(R.id.vip_play)
    TextView vipPlayV;
    /**
     * Parsed detail built in setData. Null until the first response arrives, and the share buttons
     * refuse to open while it is null.
     */
    VideoDetailItem model;
    @BindView(R.id.webView)
    MagWebView webView;
    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @Extra
    String comment_id;
    /**
     * Defaults to "" so the contentId.equals calls in onCreate and onRenderingStart are safe even
     * without an extra. setData and the recommendation click overwrite it.
     */
    @Extra(def = "")
    String contentId;
    /**
     * Holds the comment and applaud endpoints and counts for the comment bar. The adapter reads
     * the same object through the "commenttag" key, so count changes show in both places.
     */
    CommentInfo commentInfo = new CommentInfo();

    Share share = new Share();

    @BindView(R.id.layout)
    ViewGroup layoutV;
    IncludeEmptyAdapter adapter;
    @BindView(R.id.listview)
    LocalListView listview;
    private int page = 1;
    /**
     * Tracks the player's last reported screen mode. The scroll handler skips resizing in Full,
     * and onResume restores it for play style "2".
     */
    AliyunScreenMode aliyunScreenMode;
    /**
     * Layout params of the pay box. They are shared by the scroll handler and setPlayerHeight, and
     * every player height change goes through params.height first.
     */
    ViewGroup.LayoutParams params;
    /**
     * Tallest player height for play style "2", as a float. With a 1080-pixel screen, playerWidth
     * is 760 and threshold is 760*16/9f, about 1351.1.
     */
    float threshold;
    /**
     * Any non-empty value makes initAdapter jump the list to the comments 300 ms after setup.
     */
    @Extra(def = "")
    String jumpToComment;
    /**
     * Path last handed to setVideo: the full URL, the trial URL or the paid URL.
     */
    @Extra(def = "")
    String videoPath;

    @BindView(R.id.videoView)
    AliyunVodPlayerView videoView;

    SurfaceView surfaceView;
    ViewGroup placeholderV;

    @BindView(R.id.purchase)
    TextView purchaseV;

    @BindView(R.id.blank_for_statue)
    View blankForStatueV;

    @BindView(R.id.blank_for_statue2)
    View blankForStatue2V;

    @BindView(R.id.navi_line)
    View naviLineV;

    @BindView(R.id.try_see)
    TextView trySeeV;

    @BindView(R.id.error_tip)
    View errorTipV;

    @BindView(R.id.videolayout)
    ViewGroup videolayoutV;

    /**
     * Collect data built in setShareData. It is only offered in the top share window once it
     * exists.
     */
    Collect collect;
    /**
     * Orientation from the last configuration change. Play style "2" never updates it.
     */
    private boolean portrait;

    @BindView(R.id.video_pay_box)
    ViewGroup videoPayBoxV;

    @BindView(R.id.vip_bg)
    FrescoImageView vipBgV;

    @BindView(R.id.vip_box)
    View vipBoxV;

    @BindView(R.id.vip_opening)
    TextView vipOpeningV;

    @BindView(R.id.vip_toast_text)
    TextView vipToastTextV;

    /**
     * Player width for play style "2": 264/375 of the screen width, so 760 px on a 1080-pixel
     * screen.
     */
    int playerWidth;
    private AudioManager mAudioManager;


    /**
     * Lays out the page and prepares the data views. It then fires the detail request before
     * initAdapter creates the adapter, relying on the reply arriving after this method returns on
     * the main thread. Order matters: the placeholder header is added here before initAdapter adds
     * the others, which fixes the list positions used later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_activity);
        // The status-bar spacer is painted black so it blends with the player area under the
        // translucent status bar.
        findViewById(R.id.blank_for_statue).setBackgroundColor(Color.BLACK);
        netParams = new NetParams(getBaseContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);  //全屏模式下：activity的大小会因为Statusbar和navigationBar的显示和消失而改变
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // The second spacer, shown only in play style "2" fullscreen, is sized to the
                // status bar. The new height is applied only when it lies between 18 and 50 dp, so
                // odd readings keep the layout default; any exception leaves it untouched.
                ViewGroup.LayoutParams linearParams = blankForStatue2V.getLayoutParams();
                linearParams.height = IUtil.getStatusHeight();
                if (linearParams.height < IUtil.dip2px(getActivity(), 50) && linearParams.height > IUtil.dip2px(getActivity(), 18)) {
                    blankForStatue2V.setLayoutParams(linearParams);
                }
            } catch (Exception e) {
            }
        }
        setSwipeBackEnable(false);
        webView.setVisibility(View.GONE);
        aliyunScreenMode = AliyunScreenMode.Small;
        findViewById(R.id.navi_action).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Sharing needs the loaded model and is refused while the error tip is showing.
                // Otherwise a toast asks the user to wait for loading.
                if (share != null && model != null && errorTipV.getVisibility() != View.VISIBLE) {
                    SharePopWindow window = new SharePopWindow(getActivity());
                    window.setShare(share);
                    if (collect != null) {
                        window.setCollect(collect);
                        window.showCollect();
                    }
                    window.hideShareCard();
                    window.hideReport();
                    window.showWordOfCommand();
                    window.show(getActivity());
                    window.setCallBack(new SharePopWindow.CallBack() {

                        @Override
                        public void onRefresh() {
                            if (adapter != null) {
                                adapter.refresh();
                            }
                        }
                    });
                } else {
                    showToast("数据加载中，请稍后再试...");
                }

            }
        });


        // Looks at every existing floating mini-player. A key copy is iterated because the
        // matching entry is removed inside the loop.
        try {
            Map<String, IFloatWindow> mFloatWindowMap = FloatWindow.mFloatWindowMap;
            for (String tag : new ArrayList<>(mFloatWindowMap.keySet())){
                ViewGroup view = (ViewGroup) FloatWindow.get(tag).getView();
                if (view != null){
                    aliyunVodPlayerView = view.findViewById(R.id.videoView);
                    if (aliyunVodPlayerView != null){
                        // The floating player for this same content hands over: its position and
                        // tag are kept so onRenderingStart can seek there, then it is dismissed
                        // and dropped from the map.
                        if (contentId.equals(tag)){
                            position = aliyunVodPlayerView.getVideoPosition();
                            source = tag;
                            mFloatWindowMap.get(tag).dismiss();
                            mFloatWindowMap.remove(tag);
                        } else {
                            // A floating player for other content is stopped. It also gets a
                            // listener that stops this page's player whenever it starts playing
                            // again, so two videos never play together.
                            aliyunVodPlayerView.onStop();
                            aliyunVodPlayerView.setOnVideoPlayerStateChangedListener(new AliyunVodPlayerView.OnVideoPlayerStateChangedListener() {
                                @Override
                                public void onVideoState(int playerState) {
                                    if (playerState == IPlayer.started && videoView != null){
                                        videoView.onStop();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }catch (Exception e){}

        // Orientation tracking is off until setVideo decides by play style whether rotation may
        // switch the player to fullscreen.
        videoView.getmOrientationWatchDog().stopWatch();
        playerWidth = IUtil.getDisplayWidth() * 264 / 375;
        threshold = playerWidth * 16 / 9f;
        surfaceView = videoView.getPlayerView();
        params = videoPayBoxV.getLayoutParams();
        params.width = IUtil.getDisplayWidth();
        // Initial player box is 16:9 across the full width: 1080*9/16 = 607 px on a 1080-pixel
        // screen.
        params.height = IUtil.getDisplayWidth() * 9 / 16;
        videoPayBoxV.setLayoutParams(params);
        videoView.setViewGroup(videoPayBoxV);
        videoView.setFrameLayout(videolayoutV);
        // An empty header the same height as the player reserves room for it above the list
        // content. The player floats over this header, and the player view is given it so it can
        // resize it.
        View placeholderView = LayoutInflater.from(getActivity()).inflate(R.layout.placehoder_view, null);

        listview.addHeaderView(placeholderView);
        placeholderV = placeholderView.findViewById(R.id.placeholder);
        ViewGroup.LayoutParams linearParams = placeholderV.getLayoutParams();
        linearParams.height = params.height;
        placeholderV.setLayoutParams(linearParams);
        videoView.setPlaceholder(placeholderV);

        ViewGroup.LayoutParams linearParams2 = videolayoutV.getLayoutParams();
        linearParams2.height = params.height;
        linearParams2.width = IUtil.getDisplayWidth();
        videolayoutV.setLayoutParams(linearParams2);

        if (surfaceView != null) {
            ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
            lp.height = params.height;
            lp.width = IUtil.getDisplayWidth();
            surfaceView.setLayoutParams(lp);
        }


        // Shrinks a tall play-style-"2" player as the list scrolls up and restores it at the top.
        // Both are skipped in play style "1" and in fullscreen.
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Per-position ItemRecod cache of header and row heights and tops, filled as rows
            // become first visible, so getScrollY can rebuild a pixel offset that ListView does
            // not give.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if ("1".equals(playStyle)) return;
                if (aliyunScreenMode == AliyunScreenMode.Full) return;
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstVisiableChildView = view.getChildAt(0);
                if (firstVisiableChildView != null) {
                    // Records the first visible row's height and top under its position. Only rows
                    // that have been first visible are known, so getScrollY undercounts rows
                    // skipped by a fast fling or setSelection.
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (itemRecod == null) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstVisiableChildView.getHeight();
                    itemRecod.top = firstVisiableChildView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                }

                // Resizes only while scrolled between 0 and threshold minus the 16:9 height. With
                // threshold 1351.1 and 607 px, that window is 0 < scrollY < 744.1, so the player
                // never goes below 16:9 height.
                if (getScrollY() < threshold - IUtil.getDisplayWidth() * 9 / 16 && getScrollY() > 0 && surfaceView != null) {
                    // percent times threshold equals threshold minus scrollY. At scrollY 300 the
                    // box becomes 1051 px tall and the video surface 1051*9/16 = 591 px wide,
                    // keeping its 9:16 shape.
                    float percent = 1 - getScrollY() / threshold;
                    params.height = (int) (threshold * percent);
                    videoPayBoxV.setLayoutParams(params);
                    ViewGroup.LayoutParams linearParams2 = videolayoutV.getLayoutParams();
                    linearParams2.height = params.height;
                    videolayoutV.setLayoutParams(linearParams2);
                    ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
                    lp.height = params.height;
                    lp.width = lp.height * 9 / 16;
                    surfaceView.setLayoutParams(lp);

                }
                // At the top in small mode the box returns to playerWidth*16/9 (1351 px for a 760
                // px player). status marks that this reset just ran; any event that does not reset
                // sets it back to 0.
                if (getScrollY() <= 0 && surfaceView != null && status != 1
                        && aliyunScreenMode == AliyunScreenMode.Small) {
                    params.height = playerWidth * 16 / 9;
                    videoPayBoxV.setLayoutParams(params);
                    ViewGroup.LayoutParams linearParams2 = videolayoutV.getLayoutParams();
                    linearParams2.height = params.height;
                    videolayoutV.setLayoutParams(linearParams2);
                    ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
                    lp.height = params.height;
                    surfaceView.setLayoutParams(lp);
                    status = 1;
                } else {
                    status = 0;
                }
            }

            // Pixel offset: the summed heights of recorded rows above the first visible one, minus
            // that row's top. For example, rows of 607 and 400 px above a first row with top -50
            // give 607+400+50 = 1057.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (itemRecod != null) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (itemRecod == null) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }
        });
        // These data views must exist before initAdapter adds their root views as list headers and
        // before setData fills them.
        videoDetailTopDataView = new VideoDetailTopDataView(this);
        commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        showHotCommentDataView = new ShowHotCommentDataView(this);
        lookAllCommentDataView = new LookAllCommentDataView(this);
        videoRecommendDataView = new VideoRecommendDataView(this);
        commentChoiceDataView = new ShowCommentChoiceDataView(this);
        setCallBackComment();
        getNetData();
        // A recommendation tap reloads the page in place. The current player is stopped, the float
        // button and web view are hidden, and the new detail is requested. Taps within 1000 ms of
        // the last one are ignored.
        videoRecommendDataView.addOnClickListener(new VideoRecommendDataView.OnClickListener() {
            @Override
            public void onClick(final String cid, String videoUrl, String videoType) {
                if (OnClickUtil.isFastDoubleClick(1000)){
                    return;
                }
                findViewById(R.id.navi_action_second).setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                if (videoView != null) {
                    videoView.onStop();
                }
                // contentId is switched before the reply arrives, so the reply for the tapped item
                // refreshes the comments for it through setData and init.
                contentId = cid;
                isPlay = false;
                Net net = Net.url(API.Video.videoDetail2);
                net.param("video_content_id", contentId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result r) {
                        if (r.success()) {
                            setData(r);
                        }
                    }
                });

            }
        });
        initAdapter();
        // A deleted comment anywhere refreshes this list. The registration is keyed by class name
        // and removed in onDestroy.
        bus.registerListener("comment_delete", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        try {
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tryToGetAudioFocus();
        // The player reports mode changes here. Only play style "2" swaps the status spacers and
        // hides the comment bar and divider in fullscreen; entering fullscreen also closes any
        // floating window.
        videoView.setOnFullClickListener(new AliyunVodPlayerView.OnFullClickListener() {
            @Override
            public void onFullClickListener(AliyunScreenMode aliyunScreenMode) {
                VideoDetailActivity.this.aliyunScreenMode = aliyunScreenMode;
                if ("2".equals(playStyle)){
                    if (aliyunScreenMode == AliyunScreenMode.Full){
                        blankForStatue2V.setVisibility(View.VISIBLE);
                        blankForStatueV.setVisibility(View.GONE);
                        findViewById(R.id.comment_bar).setVisibility(View.GONE);
                        naviLineV.setVisibility(View.GONE);
                        destroyFloatWindow();
                    }else if (aliyunScreenMode == AliyunScreenMode.Small){
                        blankForStatue2V.setVisibility(View.GONE);
                        blankForStatueV.setVisibility(View.VISIBLE);
                        findViewById(R.id.comment_bar).setVisibility(View.VISIBLE);
                        naviLineV.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    /**
     * The secondary navigation action sends the video to a floating window, after the overlay
     * permission check.
     */
    @OnClick(R.id.navi_action_second)
    public void actionSecondClick() {
        requestOverlayPermission();
    }


    /**
     * Request code used to spot the return from the overlay-permission settings screen in
     * onActivityResult.
     */
    private static final int REQUEST_OVERLAY = 5004;

    /**
     * From Android M on, drawing over other apps needs a grant. Without it a dialog offers the
     * settings page and the result comes back through onActivityResult; with it, or on older
     * versions, the float view opens at once.
     */
    private void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (!Settings.canDrawOverlays(getActivity())) {
                Ioc.get(IDialog.class).showDialog(getActivity(), "配置提示", "小窗播放视频需要在应用设置中开启悬浮窗权限，是否前往开启权限？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent permIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(permIntent, REQUEST_OVERLAY);
                        }
                    }
                }).show();
            } else {
                setFloatView();
            }
        }else {
            setFloatView();
        }
    }

    /**
     * Destroys every floating window by tag, using a key copy because destroy changes the map.
     * Errors are ignored.
     */
    private void destroyFloatWindow(){
        try{
            for (String key : new ArrayList<>(FloatWindow.mFloatWindowMap.keySet())){
                FloatWindow.destroy(key);
            }
        }catch (Exception e){

        }
    }

    /**
     * Moves this page's player into a floating window and closes the page. The player object lives
     * on, so onStop and onDestroy check floatView before stopping it.
     */
    private void setFloatView(){
        destroyFloatWindow();
        int floatWindowWidth,floatWindowHeight;
        // Play style "2" gives a tall window and other styles a wide one. On a 1080-pixel screen,
        // style "2" is 429 by 771 px and the others are 751 by 422 px (1080*261/375 = 751,
        // 751*147/261 = 422).
        if ("2".equals(playStyle)){
            floatWindowWidth = IUtil.getDisplayWidth() * 149 / 375;
            floatWindowHeight = floatWindowWidth * 268 / 149;
        }else {
            floatWindowWidth = IUtil.getDisplayWidth() * 261 / 375;
            floatWindowHeight = floatWindowWidth * 147 / 261;
        }
        // Anchors the window 10 dp from the right edge and 58 dp above the bottom. For example,
        // 1080-751-30 = 299 at a density of 3.
        int x = IUtil.getDisplayWidth() - floatWindowWidth - IUtil.dip2px(getActivity(), 10);
        int y = IUtil.getDisplayHeight() - floatWindowHeight - IUtil.dip2px(getActivity(), 58);
        floatView = 1;
        setPlayerHeight("2".equals(playStyle));
        // The player must be detached from this layout before the floating window adds it, because
        // an Android view may have only one parent.
        videolayoutV.removeView(videoView);
        if (videoView.getmOrientationWatchDog() != null){
            videoView.getmOrientationWatchDog().stopWatch();
        }

        videoView.prohibitOther(contentId,getActivity(),playStyle);
        ImageView imageView = new ImageView(getApplicationContext());
        imageView.setImageResource(R.drawable.icon_256x256);
        FloatWindow.with(getApplicationContext())
                .setView(videoView)
                .setWidth(floatWindowWidth)                               //设置悬浮控件宽高
                .setHeight(floatWindowHeight)
                .setX(x)                                   //设置控件初始位置
                .setY(y)
                .setMoveType(3, 10, 10)
                .setMoveStyle(700, new BounceInterpolator())   //设置贴边动画时长为700ms,加速反弹效果
                .setFilter(false)
                .setViewStateListener(mViewStateListener)    //监听浮窗的生命周期
                .setPermissionListener(mPermissionListener)  //监听浮窗权限申请结果
                .setDesktopShow(true)
                .setTag(contentId)
                .setFilter(false, ShotVideoActivity.class,VideoRecordActivity.class,VideoPlayActivity.class)        //设置指定界面不显示浮窗
                .build();
        // The page finishes right away. The floating player keeps playing, and mViewStateListener
        // cleans up when the window is dismissed.
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY){
            if (Settings.canDrawOverlays(getActivity())) {
                setFloatView();
            } else {
                showToast("请先申请悬浮窗权限");
            }
        }
    }

    /**
     * Asks for long-lived music-stream focus. Without an AudioManager, the gain is recorded
     * through onAudioFocusChange so the state stays consistent.
     */
    private void tryToGetAudioFocus() {
        if (mAudioManager == null) {
            onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
            return;
        }
        int result = mAudioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mAudioFocus = AudioManager.AUDIOFOCUS_GAIN;
        }
    }

    /**
     * Releases focus and records the loss only if the system accepts. It runs in onDestroy when no
     * floating window holds the player, or when that window is dismissed.
     */
    public void giveUpAudioFocus() {
        if (mAudioManager == null) {
            return;
        }
        int result = mAudioManager.abandonAudioFocus(this);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mAudioFocus = AudioManager.AUDIOFOCUS_LOSS;
        }
    }

    /**
     * Latest focus state, starting at loss until a grant or change arrives.
     */
    private int mAudioFocus = AudioManager.AUDIOFOCUS_LOSS;
    private boolean mPlayOnFocusGain;

    @Override
    public void onAudioFocusChange(int focusChange) {
        this.mAudioFocus = focusChange;
        configMediaPlayerState();
    }

    private void configMediaPlayerState() {
        // 焦点状态只做记录，不调整播放
    }


    /**
     * Builds the comment list. The four data headers follow the placeholder from onCreate, and the
     * footer view links to all comments. content_id is not yet set here; init adds it once setData
     * has the detail.
     */
    public void initAdapter() {
        listview.isRefreshAble(false);
        listview.addHeaderView(videoDetailTopDataView.getRootView());
        listview.addHeaderView(videoRecommendDataView.getRootView());
        listview.addHeaderView(showHotCommentDataView.getRootView());
        listview.addHeaderView(commentChoiceDataView.getRootView());
        listview.addFooterView(lookAllCommentDataView.getRootView());
        // Comment rows come from the video comment endpoint under the "comment" key. The
        // empty-state hint and picture are set below.
        adapter = new IncludeEmptyAdapter(getActivity(), API.Video.showCommentv2, "comment");
        listview.setAdapter(adapter);
        adapter.set("commenttag", commentInfo);
        commentChoiceDataView.setData("video");
        adapter.addOnLoadSuccessCallBack(this);
        adapter.set(adapter.EMPTY_KEY_HINT, "暂无回复");
        adapter.set(adapter.EMPTY_KEY_PIC, R.drawable.exception_no_comment);

        // Each filter choice changes a request parameter and reloads the first page: poster-only,
        // hot sort, or ascending and descending order.
        commentChoiceDataView.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void isPoster(boolean check) {
                adapter.param("poster", check);
                adapter.refresh();
            }

            @Override
            public void isHot(boolean check) {
                adapter.param("sort", "hot");
                adapter.refresh();
            }

            @Override
            public void order(boolean check) {
                adapter.param("sort", check ? "asc" : "desc");
                adapter.refresh();
            }
        });
        // Five header views come before the adapter rows, so position 5 is past them. The 300 ms
        // delay lets the list lay out first.
        if (!TextUtils.isEmpty(jumpToComment)) {
            listview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listview.setSelection(5);
                }
            }, 300);
        }
    }

    /**
     * Fetches the detail for the current contentId. It is called at start, after a purchase and
     * when returning from a VIP flow; failed replies leave the page as it was.
     */
    public void getNetData() {
        Net net = Net.url(API.Video.videoDetail2);
        net.param("video_content_id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    setData(r);
                }
            }
        });

    }


    /**
     * Rebuilds the page from one detail reply. A reply with "info" shows the content, while a
     * missing "info" switches to the error state with comments cleared. Either way a
     * VideoDetailItem is built from list, info, album name and album link, so the top and
     * recommendation views always get a model.
     */
    public void setData(Result r) {
        JSONObject data = new JSONObject();
        JSONArray list = r.getList();
        JSONObject info = (JSONObject) r.get("info");
        aliyunScreenMode = AliyunScreenMode.Small;
        link = r.get("album_link") == null ? "" : r.get("album_link").toString();
        albumName = r.get("album_name") == null ? "" : r.get("album_name").toString();
        seekBar.setVisibility(View.GONE);
        if (info != null) {
            info.put("link", link);
            // Missing counts fall back to "0". A non-numeric value would make Integer.parseInt
            // throw NumberFormatException out of the reply handler.
            commentCount = Integer.parseInt(r.get("comment_count") == null ? "0" : r.get("comment_count").toString());
            applaudCount = Integer.parseInt(r.get("applaud_count") == null ? "0" : r.get("applaud_count").toString());
            data.put("list", list);
            data.put("info", info);
            data.put("album_name", albumName);
            data.put("album_link", link);
            // An empty or missing play style is treated as "1", the wide 16:9 layout. Only "2"
            // turns on the tall layout.
            playStyle = SafeJsonUtil.getString(info,"play_style");
            if (TextUtils.isEmpty(playStyle)){
                playStyle = "1";
            }
            model = JSON.parseObject(data.toJSONString(), VideoDetailItem.class);

            // The returned id replaces the requested one so comments, share links and the float
            // tag all use the server's id.
            contentId = model.getInfo().getVideoContentId();
            videoDetailTopDataView.setData(model);
            videoRecommendDataView.setData(model);

            videoView.setVisibility(View.VISIBLE);
            errorTipV.setVisibility(View.GONE);
            findViewById(R.id.comment_bar).setVisibility(View.VISIBLE);

            videoDetailTopDataView.getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);

            showHotCommentDataView.getRootView().findViewById(R.id.comment_hot_box).setVisibility(View.VISIBLE);

            commentChoiceDataView.getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);

            adapter.isShowEmptyView = false;
            // init must follow the contentId update, because it sends content_id with the comment
            // request.
            init();
            isApplaud = model.getInfo().getIsPraise() == 1;

            setShareData();
            setDataComment();
            pic = model.getInfo().getCoverPicTburl();
            findViewById(R.id.navi_action_second).setVisibility(View.GONE);
            // Iframe videos play in the web view at 16:9 height, with no paywall or rotation.
            // Their play count and browse record are reported here, since the player callbacks
            // never run for them.
            if (model.getInfo().getIsIframe() == 1) {
                setPlayerHeight(false);
                webView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                webView.loadFromNet(model.getInfo().getIframeUrl());
                VideoPlayNumCount.videoPlayNumCount(model.getInfo().getVideoContentId());
                vipBoxV.setVisibility(View.GONE);
                videoView.getmOrientationWatchDog().stopWatch();
                BrowseRecords.videoBrowseRecords(pic, model.getInfo().getTitle(), model.getInfo().getSource(), link, model.getInfo().getDuration());
            } else {
                //步骤： 1 判断是否免费观看，2 判断是否开启了试看 3判断是否开启vip
                videoView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);

                // infoData holds the paywall fields that setVipBox and the button handlers read.
                infoData = model.getInfo();
                setVipBox();
            }

        } else {
            data.put("list", list);
            data.put("info", info);
            data.put("album_name", albumName);
            data.put("album_link", link);
            model = JSON.parseObject(data.toJSONString(), VideoDetailItem.class);
            videoDetailTopDataView.setData(model);
            videoRecommendDataView.setData(model);
            setShareData();
            videoView.setVisibility(View.GONE);
            errorTipV.setVisibility(View.VISIBLE);
            adapter.clear();
            adapter.notifyDataSetChanged();
            videoOccurError();
            findViewById(R.id.comment_bar).setVisibility(View.GONE);

            videoDetailTopDataView.getRootView().findViewById(R.id.layout).setVisibility(View.GONE);

            showHotCommentDataView.getRootView().findViewById(R.id.comment_hot_box).setVisibility(View.GONE);

            commentChoiceDataView.getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);

            adapter.isShowEmptyView = true;
        }
    }

    /**
     * Points the adapter at the current content and reloads page 1. A comment_id from the intent
     * goes with the first request only, because onLoadSuccess clears that parameter afterwards.
     */
    public void init() {
        adapter.param("content_id", contentId);
        if (!TextUtils.isEmpty(comment_id)) {
            adapter.param("comment_id", comment_id);
        }
        listview.setAdapter(adapter);
        // The hot-comment view shares the main adapter.
        showHotCommentDataView.setAdapter(adapter);
        adapter.refresh();
    }


    /**
     * Configures the player and starts path with the given cover. It is called for free, paid and
     * trial playback and again by retry. Play style "1" fits the video and lets rotation go
     * fullscreen; other styles fill the box with rotation off.
     */
    public void setVideo(final String pic, final String path) {
        findViewById(R.id.navi_action).setVisibility(View.VISIBLE);
        findViewById(R.id.navi_action_second).setVisibility(View.VISIBLE);
        videoView.clearFocus();
        videoView.setShowReplay(true);
        videoView.setKeepScreenOn(true);
        videoView.setTheme(Theme.Red);
        if ("1".equals(playStyle)) {
            videoView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            videoView.getmOrientationWatchDog().startWatch();
        } else {
            videoView.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
            videoView.getmOrientationWatchDog().stopWatch();
        }
        videoView.setAutoPlay(true);
        videoView.setCoverUri(pic);
        urlSource.setUri(path);
        // The source is set after a 100 ms delay so the settings above are in place before loading
        // starts. urlSource is one shared object, so a fast second call replaces the path the
        // first delayed task sees.
        postDelay(new Runnable() {
            @Override
            public void run() {
                videoView.setLocalSource(urlSource);
            }
        }, 100);
        videoView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onExit() {

            }

            @Override
            public void onRetryPlay(int i) {
                // Retry repeats the whole setup with the same cover and path.
                setVideo(pic, path);
            }

            @Override
            public void onReplay() {
                if (videoView != null) {
                    videoView.rePlay();
                }
            }


            @Override
            public void onContinuePlay() {
            }

            @Override
            public void onStopPlay() {
            }
            @Override
            public void onWait() {

            }

            @Override
            public void onRefreshSts() {
                //刷新sts凭证
            }

        });
        videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The custom seek bar is attached once the stream is prepared, when its duration
                // is known.
                videoView.setSeekBar(seekBar);
            }
        });

        videoView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {

            @Override
            public void onRenderingStart() {
                // Resumes from the floating player's position only when this page shows the same
                // content it came from; source holds that window's tag.
                if (position != 0 && contentId.equals(source)) {
                    videoView.seekTo(position);
                }

            }

        });

        videoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {

            @Override
            public void onCompletion() {
                // A finished video clears the position. When the trial clip ends, the trial is
                // marked used and the paywall is drawn again with the "trial ended" texts and no
                // trial button.
                position = 0;
                if (isTrySee) {
                    infoData.setHasTry(true);
                    isTrySee = false;
                    setVipBox();
                }
            }
        });
        videoView.setOnVideoPlayerStateChangedListener(new AliyunVodPlayerView.OnVideoPlayerStateChangedListener() {
            @Override
            public void onVideoState(int playerState) {
                // Starting this player stops any floating player left from onCreate.
                if (playerState == IPlayer.started && aliyunVodPlayerView != null){
                    aliyunVodPlayerView.onStop();
                }
            }
        });
    }

    /**
     * With auto true the box is playerWidth*16/9 tall and the surface is playerWidth wide; with
     * auto false it is a 16:9 full-width box with the surface filling it. The placeholder header
     * follows the same height so the list content begins below the player.
     */
    private void setPlayerHeight(boolean auto) {
        params.height = auto ? playerWidth * 16 / 9 : IUtil.getDisplayWidth() * 9 / 16;
        videoPayBoxV.setLayoutParams(params);
        if (placeholderV != null){
            ViewGroup.LayoutParams linearParams = placeholderV.getLayoutParams();
            linearParams.height = params.height;
            placeholderV.setLayoutParams(linearParams);
        }

        ViewGroup.LayoutParams linearParams2 = videolayoutV.getLayoutParams();
        linearParams2.height = params.height;
        linearParams2.width = IUtil.getDisplayWidth();
        videolayoutV.setLayoutParams(linearParams2);

        if (surfaceView != null) {
            ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
            lp.height = auto ? params.height : ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = auto ? playerWidth : ViewGroup.LayoutParams.MATCH_PARENT;
            surfaceView.setLayoutParams(lp);
        }

    }

    VideoDetailItem.Info infoData;

    /**
     * Does nothing until infoData is set. Free content plays straight away. Otherwise the cover is
     * shown behind the paywall, one message is picked from the trial, VIP and purchase flags, and
     * the buttons are chosen. The texts chosen first are replaced below when can_view is true.
     */
    public void setVipBox() {
        if (infoData != null) {
            videoView.setPlayStyle(playStyle);
            setPlayerHeight("2".equals(playStyle));
            if (infoData.isIs_free()) {
                videoPath = model.getInfo().getVideoUrl();
                setVideo(pic, videoPath);
                vipBoxV.setVisibility(View.GONE);
            } else {
                videoView.getmOrientationWatchDog().stopWatch();
                findViewById(R.id.navi_action).setVisibility(View.GONE);
                vipBoxV.setVisibility(View.VISIBLE);
                vipBgV.loadView(pic, R.drawable.vipvideo_bg);
                // Trial is on only when the flag is the string "1". hasTry becomes true only after
                // a trial clip finishes in this page.
                if ("1".equals(infoData.getIs_open_try_see())) {
                    if (infoData.isHasTry()) {
                        // Message order: both VIP and purchase allowed, then VIP only, then
                        // purchase only. If neither flag is set, the text from the last call
                        // remains.
                        if (infoData.isIs_open_join() && infoData.isIs_need_order()) {
                            vipToastTextV.setText("试看结束，本片需购买或开通VIP免费看");
                        }else if(infoData.isIs_open_join()){
                            vipToastTextV.setText("试看结束，VIP会员可免费观看");
                        }else if (infoData.isIs_need_order()){
                            vipToastTextV.setText("试看结束，本片需购买观看");
                        }
                    } else {
                        if (infoData.isIs_open_join() && infoData.isIs_need_order()) {
                            vipToastTextV.setText("购买此视频或开通VIP会员可免费观看，点击试看");
                        }else if(infoData.isIs_open_join()){
                            vipToastTextV.setText("VIP会员可免费观看，点击试看");
                        }else if (infoData.isIs_need_order()){
                            vipToastTextV.setText("本片需购买观看，点击试看");
                        }

                    }
                } else {
                    if (infoData.isIs_open_join() && infoData.isIs_need_order()) {
                        vipToastTextV.setText("此视频需购买或开通VIP会员可免费观看");
                    }else if(infoData.isIs_open_join()){
                        vipToastTextV.setText("VIP会员可免费观看");
                    }else if (infoData.isIs_need_order()){
                        vipToastTextV.setText("此视频为付费内容，请购买后查看");
                    }
                }

                // When viewing is allowed, only the play button shows. The text tells a buyer from
                // a member, and the last branch has the purchase text with a trailing period.
                if (infoData.isCan_view()) {
                    vipPlayV.setVisibility(View.VISIBLE);
                    trySeeV.setVisibility(View.GONE);
                    vipOpeningV.setVisibility(View.GONE);
                    purchaseV.setVisibility(View.GONE);
                    if (infoData.isHas_order()) {
                        vipToastTextV.setText("已购买此付费视频，点击开始观看");
                    } else if (infoData.isIs_join()) {
                        vipToastTextV.setText("已是VIP会员，可免费观看此视频");
                    } else {
                        vipToastTextV.setText("已购买此付费视频，点击开始观看.");
                    }
                } else {
                    vipPlayV.setVisibility(View.GONE);
                    // Without access, the purchase and VIP buttons each show with their
                    // server-supplied label when their flag is on. The trial button shows only
                    // while a trial is enabled and not yet used.
                    if (infoData.isIs_need_order()) {
                        purchaseV.setVisibility(View.VISIBLE);
                        purchaseV.setText(infoData.getOrder_str());
                    } else {
                        purchaseV.setVisibility(View.GONE);
                    }

                    if (infoData.isIs_open_join()) {
                        vipOpeningV.setVisibility(View.VISIBLE);
                        vipOpeningV.setText(infoData.getJoin_str());
                    } else {
                        vipOpeningV.setVisibility(View.GONE);
                    }

                    if ("1".equals(infoData.getIs_open_try_see()) && !infoData.isHasTry()) {
                        trySeeV.setVisibility(View.VISIBLE);
                    } else {
                        trySeeV.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * Fills the share and collect objects from the share info. It does nothing when any level is
     * missing, so collect can stay null and the top share window then omits it.
     */
    public void setShareData() {
        if (model == null || model.getInfo() == null || model.getInfo().getShareInfo() == null) {
            return;
        }
        share.platforms = "ALL";
        share.type = 0;
        share.pic = model.getInfo().getShareInfo().getSharePic();
        share.title = model.getInfo().getShareInfo().getTitle();
        share.description = model.getInfo().getShareInfo().getDes();
        share.url = model.getInfo().getShareInfo().getShareUrl();
        share.shareType = share.shareChat;
        share.typeText = "";
        // Chat and original links both use the app scheme back to this page with the current
        // contentId.
        share.toChatUrl = UrlScheme.appcode + "://videoContent?contentId=" + contentId;
        share.originalUrl = UrlScheme.appcode + "://videoContent?contentId=" + contentId;
        collect = new Collect();
        collect.setPic(model.getInfo().getShareInfo().getSharePic());
        collect.setUserId("1");
        collect.setTitle(model.getInfo().getShareInfo().getTitle());
        collect.setKey("video_" + contentId);
        collect.setCatName(albumName);
        collect.setLink(UrlScheme.appcode + "://videoContent?contentId=" + contentId);

    }

    /**
     * Buying needs a login and a confirmation. The order link is requested with GET; success
     * reloads the detail, while failure sets isClickVip so the next onResume reloads instead.
     */
    @OnClick(R.id.purchase)
    public void purchaseClick() {
        if (infoData != null) {
            UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定购买?", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Net net = Net.url(infoData.getOrder_link());
                                net.showProgress(false);
                                net.get(new Task<Result>() {
                                    @Override
                                    public void onResult(Result r) {
                                        if (r.success()) {
                                            getNetData();
                                        } else {
                                            isClickVip = true;
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            });

        }
    }

    @OnClick(R.id.vip_opening)
    public void vipOpeningClcik() {
        if (infoData != null) {
            isClickVip = true;
            // The VIP link opens elsewhere. isClickVip makes onResume refresh the paywall when the
            // user comes back.
            UrlScheme.toUrl(getActivity(), infoData.getOrder_join_link());
        }
    }

    boolean isTrySee;

    /**
     * Plays the trial URL. isTrySee makes onCompletion mark the trial as used and redraw the
     * paywall.
     */
    @OnClick(R.id.try_see)
    public void trySeeClick() {
        if (infoData != null) {
            isTrySee = true;
            videoPath = infoData.getTry_see_video_url();
            vipBoxV.setVisibility(View.GONE);
            setVideo(pic, videoPath);
        }
    }

    /**
     * Shown only when can_view is true. It hides the paywall and plays the full URL.
     */
    @OnClick(R.id.vip_play)
    public void vipPlayClick() {
        if (infoData != null) {
            videoPath = infoData.getVideoUrl();
            vipBoxV.setVisibility(View.GONE);
            setVideo(pic, videoPath);
        }
    }


    /**
     * 播放异常.
     */
    public void videoOccurError() {
        // Stops playback and shows the error tip. setData calls it when the reply has no "info".
        videoView.onStop();
        errorTipV.setVisibility(View.VISIBLE);
    }


    CommentApplaudView commentApplaudView;


    /**
     * Wires the comment bar. A comment posted through it refreshes the list and adds one to the
     * shared count.
     */
    private void setCallBackComment() {
        initShare();
        commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(final String comment, String pics) {
                adapter.refresh();
                commentInfo.setCommentCount(commentInfo.getCommentCount() + 1);
                commentApplaudView.notifyChange();
            }
        });

        commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            @Override
            public void onApplaudCallBck(Boolean isSuccess) {
                if (isSuccess) {

                }
            }
        });
    }


    /**
     * The comment bar's share button opens a share window with the extra functions hidden. It asks
     * the user to wait while the model is not loaded.
     */
    public void initShare() {
        commentApplaudView.setShareListen(new CommentApplaudView.shareListenClick() {
            @Override
            public void shareClick() {
                if (share != null && model != null) {
                    SharePopWindow window = new SharePopWindow(getActivity());
                    window.setShare(share);
                    window.hideShareCard();
                    window.hideOtherFunction();
                    window.show(getActivity());
                } else {
                    showToast("数据加载中，请稍后再试...");
                }


            }
        });


    }


    /**
     * Opens the comment composer after login. The composer hands its content back through a static
     * callback, and this page posts the comment for the current contentId.
     */
    @OnClick(R.id.comment_hint)
    public void commentClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommonCommentActivity.class);
                intent.putExtra("uploadType", "1");
                intent.putExtra("picupload", "open");
                if (model!=null&&model.getUser() != null) {
                    intent.putExtra("hint", "回复" + model.getUser().getName() + ":");
                }
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {

                    @Override
                    public void onCommentSuccess(String content, String pics, String atUserIdStr, int style, RichContent.Pic richPic) {
                        UserPreference preference = Ioc.get(UserPreference.class);
                        Net net = Net.url(API.Video.contentAddComment);
                        net.param("content", content);
                        net.param("content_id", contentId);
                        // style 1: 图片, 2: 视频
                        if (style == 1) {
                            net.param("pics", pics);
                        }
                        if (style == 2 && richPic != null) {
                            net.param("video", richPic.videoAid);
                            net.param("pics", richPic.thumbAid);
                        }
                        // The "auth" value is added only when the partner key resource is
                        // non-empty.
                        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
                            net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
                        }
                        if (!TextUtils.isEmpty(atUserIdStr)) {
                            net.param("users", atUserIdStr);
                        }
                        netParams.setNetParams(net);
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result r) {
                                // On success the returned comment is appended and the list is
                                // scrolled. The saved draft text and @-user cache are reset, and
                                // the count goes up by one.
                                if (r.success()) {
                                    Comment comment = SafeJsonUtil.parseBean(r.json().getString("comment"), Comment.class);
                                    adapter.add(comment);
                                    listview.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            listview.smoothScrollToPosition(listview.getBottom());
                                        }
                                    }, 100);
                                    CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
                                    CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                    commentInfo.setCommentCount(commentInfo.getCommentCount() + 1);
                                    adapter.notifyDataSetChanged();
                                    commentApplaudView.notifyChange();
                                }
                            }
                        });
                    }
                };
                getActivity().startActivity(intent);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });
    }

    /**
     * Built in onCreate and used by the comment post to add shared request parameters.
     */
    NetParams netParams;

    @Extra(def = "")
    String pic;
    /**
     * Tag of the floating window whose position was taken over in onCreate. It stays "" when no
     * window matched.
     */
    String source = "";
    /**
     * Playback position, in the player's units, from the matching floating window. A value of 0
     * means no seek.
     */
    int position = 0;
    /**
     * Becomes 1 once the player has moved into a floating window. After that, onStop and onDestroy
     * leave the player and audio focus alone.
     */
    int floatView = 0;
    String link = "";
    boolean isApplaud = false;

    /**
     * Copies the content's endpoints, id and counts into commentInfo and pushes it to the comment
     * bar. It runs on each successful detail load.
     */
    private void setDataComment() {
        commentInfo.setCommentUrl(API.Video.contentAddComment);
        commentInfo.addCommentExtra("content_id", contentId);
        commentInfo.setApplaudAddUrl(API.Video.contentAddApplaud);
        commentInfo.setApplaudCancelUrl(API.Video.contentCancelApplaud);
        commentInfo.setApplaud(isApplaud);
        commentInfo.setApplaudKey("content_id");
        commentInfo.setApplaudValue(contentId);
        commentInfo.setShareUrl("http://baidu.com");
        commentInfo.setApplaudCount(applaudCount);
        commentInfo.setCommentCount(commentCount);
        commentInfo.setCommentApplaudAddUrl(API.Video.applaudComment);
        commentInfo.setCommentApplaudCancelUrl(API.Video.cancelApplaudComment);
        commentApplaudView.setData(commentInfo);

    }


    /**
     * With no comments the button opens the composer. Otherwise it jumps toward the comment rows,
     * choosing a different target when the list holds only headers and footers.
     */
    @OnClick(R.id.comment_btn)
    public void commentLocation() {
        if (commentInfo.getCommentCount() == 0) {
            commentClick();
        } else {
            if (listview.getHeaderViewsCount() + listview.getFooterViewsCount() == listview.getCount()) {
                listview.setSelection(listview.getBottom());
            } else {
                listview.setSelection(9);
            }
        }
    }

    /**
     * Play style "2" ignores rotation and is handled by the player's own fullscreen callback.
     * Other styles hide the navigation action and spacer in landscape and go fullscreen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if ("2".equals(playStyle)){
            return;
        }
        portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        findViewById(R.id.navi_action).setVisibility(portrait ? View.VISIBLE : View.GONE);
        blankForStatueV.setVisibility(portrait ? View.VISIBLE : View.GONE);
        tryFullScreen(!portrait);
        videoModeChange(!portrait);
    }

    /**
     * Hides or shows any action bar, then changes the window flags and comment bar.
     */
    private void tryFullScreen(boolean fullScreen) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (fullScreen) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
        setFullScreen(fullScreen);

    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            // Fullscreen hides the status and navigation bars in sticky immersive mode, hides the
            // comment bar and divider, and closes any floating window.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            findViewById(R.id.comment_bar).setVisibility(View.GONE);
            naviLineV.setVisibility(View.GONE);
            destroyFloatWindow();
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            findViewById(R.id.comment_bar).setVisibility(View.VISIBLE);
            naviLineV.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onPause() {
        // Only a visible web view, the iframe case, is paused and resumed with the page.
        if (webView.getVisibility() == View.VISIBLE) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The player is stopped only while it still belongs to this page. After setFloatView it
        // plays in the floating window.
        if (videoView != null && floatView == 0){
            videoView.onStop();
        }

        if (bus != null) {
            // Removes the "clickAll" listener added in onResume, so each visible period has
            // exactly one.
            bus.unregisterListener("clickAll", getClass().getSimpleName());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (videoView != null){
            // Play style "2" skips the player's key handling. For other styles, a false result
            // from the player is returned as is and the activity's own onKeyDown is skipped.
            if ("2".equals(playStyle)) {
                return super.onKeyDown(keyCode, event);
            }
            if (!videoView.onKeyDown(keyCode, event)){
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        if (webView.getVisibility() == View.VISIBLE) {
            webView.onResume();
        }
        super.onResume();
        bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        // Resumes the player, then restores the layout. Play style "2" reapplies the last full or
        // small mode; other styles follow the current orientation.
        if (videoView != null){
            videoView.onResume();
            if ("2".equals(playStyle)){
                if (aliyunScreenMode == AliyunScreenMode.Full){
                    videoView.setFullScreen(true);
                }else if (aliyunScreenMode == AliyunScreenMode.Small){
                    videoView.setFullScreen(false);
                }
            }else {
                int ori = getResources().getConfiguration().orientation;
                if (ori == Configuration.ORIENTATION_PORTRAIT) {
                    tryFullScreen(false);
                    videoModeChange(false);
                } else if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                    tryFullScreen(true);
                    videoModeChange(true);
                }
            }

        }
        // Returning from a VIP or order flow reloads the detail once so the paywall reflects the
        // new state.
        if (isClickVip){
            isClickVip = false;
            getNetData();
        }

    }


    /**
     * Back and the navigation back button share this path. A locked fullscreen ignores them,
     * fullscreen is left first (escFull for style "2", rotation to portrait otherwise), and only
     * the small mode finishes the page.
     */
    @OnClick(R.id.navi_back_image)
    public void naviBackFinish() {
        if (videoView != null){
            if (!videoView.ismIsFullScreenLocked()){
                if (videoView.getmCurrentScreenMode() == AliyunScreenMode.Full){
                    if ("2".equals(playStyle)){
                        videoView.escFull();
                    }else {
                        videoView.changedToPortrait(true);
                    }
                }else {
                    onfinish();
                }
            }
        }else {
            onfinish();
        }
    }

    public void onfinish() {
        finish();
    }

    @Override
    public void onBackPressed() {
        naviBackFinish();
    }

    int commentCount = 0;
    int applaudCount = 0;
    String albumName = "";
    boolean isPlay = false;
    private String playStyle = "1";

    /**
     * Runs after each comment page load. Page 1 refreshes the hot comments and clears the one-time
     * comment_id parameter. When the page was opened for a specific comment, the look-all footer
     * is switched on and the list scrolls once to the bottom.
     */
    @Override
    public void onLoadSuccess(Task task, int taskId) {
        if (task == null || task.getResult() == null) {
            return;
        }
        if (taskId == 1) {//最新评论第一页
            page = taskId;
        }
        // A set "isDelete" marker means a comment was deleted. The count drops by one but never
        // below 0, and the marker is cleared so it is counted once.
        if (adapter.get("isDelete") != null) {
            commentInfo.setCommentCount(commentInfo.getCommentCount() < 1 ? 0 : commentInfo.getCommentCount() - 1);
            commentApplaudView.notifyChange();
            adapter.set("isDelete", null);
        }
        if (taskId == 1 && task.getResult().success()) {
            adapter.set("is_open_comment_lzl", "1");
            showHotCommentDataView.setData(SafeJsonUtil.parseList(task.getResult().json().getString("hot_list"), Comment.class));
            adapter.param("comment_id", null);
            JSONArray array = task.getResult().getList();
            if (array != null && array.size() > 0) {
                // comment_id is cleared so later reloads behave as the normal list. isFirst limits
                // the automatic scroll to the first such load.
                if (!TextUtils.isEmpty(comment_id)) {
                    comment_id = null;
                    lookAllCommentDataView.setData(true);
                    if (isFirst) {
                        listview.post(new Runnable() {
                            @Override
                            public void run() {
                                listview.smoothScrollToPosition(listview.getBottom());
                                isFirst = false;
                            }
                        });
                    }

                } else {
                    lookAllCommentDataView.setData(false);

                }
            } else {
                lookAllCommentDataView.setData(false);
            }

        }


    }


    /**
     * Releases the bus listener and web view. The player and audio focus are released here only
     * when no floating window holds them; otherwise mViewStateListener does it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bus != null) {
            bus.unregisterListener("comment_delete", getClass().getSimpleName());
        }
        webView.removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        if (floatView == 0){
            videoView.onDestroy();
            giveUpAudioFocus();
        }
    }

    /**
     * Height and top of one list row, stored by position for the scroll offset.
     */
    public class ItemRecod {
        int height = 0;
        int top = 0;
    }

    int width = IUtil.getDisplayWidth();

    /**
     * 1 right after the scroll handler restored the tall player at the top, otherwise 0.
     */
    int status = 0;

    ShowHotCommentDataView showHotCommentDataView;

    LookAllCommentDataView lookAllCommentDataView;

    /**
     * Limits the scroll to a deep-linked comment to the first matching load.
     */
    boolean isFirst = true;

    ShowCommentChoiceDataView commentChoiceDataView;

    VideoDetailTopDataView videoDetailTopDataView;

    VideoRecommendDataView videoRecommendDataView;


    int type = 2;

    /**
     * One reused source object. setVideo sets its URI before each load.
     */
    UrlSource urlSource = new UrlSource();

    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFail() {

        }
    };

    /**
     * 小窗口状态监听
     */
    private ViewStateListener mViewStateListener = new ViewStateListener() {
        //当windowView从window上dismiss或者removeView时回调此方法。
        @Override
        public void onDismiss() {
            if (videoView != null){
                videoView.onDestroy();
            }

            if (aliyunVodPlayerView != null){
                aliyunVodPlayerView.onDestroy();
            }

            giveUpAudioFocus();
        }


        @Override
        public void onMoveAnimStart() {
        }

        @Override
        public void onMoveAnimEnd() {
        }

        @Override
        public void onBackToDesktop() {
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onHide() {
        }

        @Override
        public void onPositionUpdate(int x, int y) {

        }
    };

}
