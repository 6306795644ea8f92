/*
 * Shows a single video course item. It fetches the item's detail, sizes an Aliyun player box for
 * the landscape style "1" or the portrait style "2", and lists the title, column info, sibling
 * contents and paged comments in one list beneath the player. onCreate builds the list and the
 * comment adapter, then calls initView, whose response drives setDataComment and then either the
 * buy bar or setVideo. setFloatView moves the player into a FloatWindow tagged "tag"+contentId and
 * finishes the activity; reopening the same content takes that window back and resumes from its
 * position. The floatView flag is shared by onStop, onDestroy and the float window's onDismiss, so
 * a player handed to the window is not stopped or destroyed here.
 */
package net.duohuo.magappx.specialcolumn;

import android.app.ActionBar;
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
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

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

import java.util.HashSet;
import java.util.List;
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
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.ColumnCommentDataView;
import net.duohuo.magappx.specialcolumn.dataview.ColumnContentListDataView;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * Registered under the scheme name columnVideoView. The screen reads contentId from the launch
 * extras and keys everything by it: the detail request, the comment list, comment posts, applause
 * and the float-window tag.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, AudioManager.OnAudioFocusChangeListener {

    /**
     * Spacer that replaces statueV while a portrait-style video is full screen. onCreate gives it
     * the same status-bar height as statueV.
     */
    @BindView(R.id.blank_for_statue2)
    View blankForStatue2V;
    @Inject
    EventBus bus;
    /**
     * Sent as a filter on the comment adapter's first load. onLoadSuccess clears both this field
     * and the adapter param after the first successful non-empty page, so later refreshes list
     * every comment.
     */
    @Extra
    String comment_id; //从通知列表进来，只显示这一条通知

    @BindView(R.id.buy)
    TextView buyV;
    @BindView(R.id.buy_layout)
    View buylayoutV;
    /**
     * Header views built in onCreate. initView fills them from the detail response.
     */
    ColumnVideoTitleDataView columnVideoTitleDataView;
    CommentApplaudView commentApplaudView;
    ShowCommentChoiceDataView commentChoiceDataView;
    @Extra
    String contentId;
    ColumnContentListDataView contentListDataView;
    @BindView(R.id.list_empty_image)
    ImageView emptyImageV;
    @BindView(R.id.listview_empty)
    View emptyLayout;
    @BindView(R.id.list_empty_text)
    TextView emptyTextV;
    @BindView(R.id.error_tip)
    View errorTipV;

    @BindView(R.id.layout)
    ViewGroup layoutV;
    @BindView(R.id.listview)
    MagListView listV;
    /**
     * Footer below the comments. onLoadSuccess sets it to true only when a single notified comment
     * was shown.
     */
    LookAllCommentDataView lookAllCommentDataView;
    @BindView(R.id.navi_line)
    View naviLineV;

    /**
     * Header row whose height always copies the player box height. The list rows then start just
     * below the player, which sits over the list.
     */
    ViewGroup placeholderV;

    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    SpecialColumnInforDataView specialColumnInforDataView;
    @BindView(R.id.statue)
    View statueV;
    @BindView(R.id.play_icon)
    ImageView stopPlayImage;

    @BindView(R.id.video_pay_box)
    ViewGroup videoPayBoxV;
    @BindView(R.id.videoView)
    AliyunVodPlayerView videoView;
    @BindView(R.id.videolayout)
    ViewGroup videolayoutV;

    /**
     * One object shared by the adapter (under "commenttag") and commentApplaudView. Its comment
     * count is changed here on post and delete instead of being fetched again.
     */
    CommentInfo commentInfo = new CommentInfo();
    /**
     * Last successful detail response. It is null until initView succeeds, and the share, buy and
     * reply-hint paths do nothing with it until then.
     */
    JSONObject jsonObject;
    boolean isPlay = false;
    /**
     * "1" means landscape and "2" portrait. The default "1" makes onScroll return at once until
     * the detail response sets the real style.
     */
    private String playStyle = "1";
    /**
     * contentId recovered from a matching float window. setVideo auto-plays and seeks only when
     * this equals contentId and position is above zero.
     */
    String source = "";
    /**
     * Read from the float window's player in onCreate. The completion listener resets it to 0 so
     * that later starts do not seek back.
     */
    int position = 0; //播放位置
    /**
     * Lets onScroll expand the box to full portrait height once at the top instead of on every
     * scroll event. Any other scroll event sets it back to 0.
     */
    int status = 0;   //状态 1时，当前滑动位置视频还是大图状态，0表示播放时的小图状态
    /**
     * videoPayBoxV's layout params. onCreate, onScroll and setPlayerHeight all change this object
     * and set it back on the box.
     */
    ViewGroup.LayoutParams params;
    SurfaceView surfaceView;
    /**
     * Full portrait player height, playerWidth*16/9. On a 1080 px wide display it is 760*16/9 ≈
     * 1351.1.
     */
    float threshold;
    /**
     * 264/375 of the display width with integer division. For 1080 px: 285120/375 = 760.
     */
    int playerWidth;
    /**
     * 0 while the player belongs to this activity. setFloatView sets it to 1 just before
     * finishing.
     */
    int floatView = 0;
    IncludeEmptyAdapter adapter;
    String videoPath;
    String picPath;
    // 当前声音焦点
    private int mAudioFocus = AudioManager.AUDIOFOCUS_LOSS;
    AliyunScreenMode aliyunScreenMode;
    /**
     * Player found inside an existing float window during onCreate. It holds the last one found,
     * and setVideo's state listener stops it while onDismiss destroys it.
     */
    AliyunVodPlayerView aliyunVodPlayerView;
    UrlSource urlSource = new UrlSource();
    /**
     * Keeps the scroll to a notified comment to a single time.
     */
    boolean isFirst = true;
    private AudioManager mAudioManager;


    /**
     * Request code for the overlay-permission settings screen. onActivityResult matches it.
     */
    private static final int REQUEST_OVERLAY = 5004;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specialcolumn_videocourse_detail_layout);
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        emptyTextV.setText("内容找不到了，请查看其它精彩内容");
        // On KitKat and later the status-bar strip is painted black and both strips take the
        // system status-bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statueV.setVisibility(View.VISIBLE);
            statueV.setBackgroundColor(Color.BLACK);
            try {
                ViewGroup.LayoutParams layoutParams = statueV.getLayoutParams();
                ViewGroup.LayoutParams layoutParams2 = blankForStatue2V.getLayoutParams();
                layoutParams2.height = IUtil.getStatusHeight();
                layoutParams.height = IUtil.getStatusHeight();
                // The new heights are applied only when the status-bar height lies between 18dp
                // and 50dp. Any exception is swallowed so that setup carries on.
                if (layoutParams.height < IUtil.dip2px(getActivity(), 50) && layoutParams.height > IUtil.dip2px(getActivity(), 18)) {
                    statueV.setLayoutParams(layoutParams);
                    blankForStatue2V.setLayoutParams(layoutParams2);
                }
            } catch (Exception e) {

            }
        }

        // On M and later the content is laid out behind the status bar, which is why statueV is
        // used as a spacer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // onScroll, onResume and the full-screen callback all read this mode.
        aliyunScreenMode = AliyunScreenMode.Small;
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Takes back or silences existing float windows. The key set is copied because matching
        // entries are removed inside the loop. A window tagged for this contentId gives up its
        // position, and its id goes into source before it is dismissed. Players in other windows
        // are stopped and told to stop this page's videoView when they start again, so two videos
        // do not play together.
        try {
            Map<String, IFloatWindow> mFloatWindowMap = FloatWindow.mFloatWindowMap;
            for (String tag : new HashSet<>(mFloatWindowMap.keySet())) {
                ViewGroup view = (ViewGroup) FloatWindow.get(tag).getView();
                if (view != null) {
                    aliyunVodPlayerView = view.findViewById(R.id.videoView);
                    if (aliyunVodPlayerView != null) {
                        if (("tag" + contentId).equals(tag)) {
                            position = aliyunVodPlayerView.getVideoPosition();
                            source = tag;
                            // Stripping "tag" leaves the contentId, which setVideo compares with
                            // contentId to decide whether to resume.
                            source = source.replace("tag", "");
                            mFloatWindowMap.get(tag).dismiss();
                            mFloatWindowMap.remove(tag);
                        } else {
                            aliyunVodPlayerView.onStop();
                            aliyunVodPlayerView.setOnVideoPlayerStateChangedListener(new AliyunVodPlayerView.OnVideoPlayerStateChangedListener() {
                                @Override
                                public void onVideoState(int playerState) {
                                    if (playerState == IPlayer.started) {
                                        if (videoView != null) {
                                            videoView.onStop();
                                        }
                                    }
                                }
                            });
                        }
                    }
                }

            }
        } catch (Exception e) {

        }

        // Orientation watching stays off until setVideo picks a value by play style.
        videoView.getmOrientationWatchDog().stopWatch();


        // On a 1080 px display, playerWidth is 760 and threshold about 1351.1.
        playerWidth = IUtil.getDisplayWidth() * 264 / 375;
        threshold = playerWidth * 16 / 9f;
        surfaceView = videoView.getPlayerView();

        // The box starts at 16:9, for example 1080*9/16 = 607 px. setPlayerHeight changes it once
        // the play style is known.
        params = videoPayBoxV.getLayoutParams();
        params.width = IUtil.getDisplayWidth();
        params.height = IUtil.getDisplayWidth() * 9 / 16;
        videoPayBoxV.setLayoutParams(params);
        videoView.setViewGroup(videoPayBoxV);
        videoView.setFrameLayout(videolayoutV);

        // The placeholder header is added first, so it is the top row and sits under the overlaid
        // player.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.placehoder_view, null);
        listV.addHeaderView(rootView);
        placeholderV = rootView.findViewById(R.id.placeholder);
        ViewGroup.LayoutParams layoutParams = placeholderV.getLayoutParams();
        layoutParams.height = params.height;
        placeholderV.setLayoutParams(layoutParams);
        videoView.setPlaceholder(placeholderV);


        // The video frame and the player surface are given the same size as the box.
        ViewGroup.LayoutParams params1 = videolayoutV.getLayoutParams();
        params1.height = params.height;
        params1.width = IUtil.getDisplayWidth();
        videolayoutV.setLayoutParams(params1);


        if (surfaceView != null) {
            ViewGroup.LayoutParams params2 = surfaceView.getLayoutParams();
            params2.height = params.height;
            params2.width = IUtil.getDisplayWidth();
            surfaceView.setLayoutParams(params2);
        }
        // Pull-to-refresh is turned off. Comments reload only through adapter.refresh calls.
        listV.isRefreshAble(false);
        listV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            // Maps each row position to the height and top last measured while it was the first
            // visible row. getScrollY uses it.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only portrait videos shrink on scroll, and not while full screen.
                if ("1".equals(playStyle)) {
                    return;
                }
                if (aliyunScreenMode == AliyunScreenMode.Full) {
                    return;
                }
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    // Records the first visible child so that rows later scrolled off the top
                    // still add to the scroll distance.
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                }

                // Shrinks the portrait box while the list is scrolled between 0 and threshold
                // minus the 16:9 height. The height works out to threshold − scrollY. With 1080 px
                // the window is 0–744 px, and at scrollY 400 the height is about 951 and the
                // surface width 951*9/16 = 534. At the upper edge the height reaches the 16:9
                // size, 607.
                if (getScrollY() < threshold - IUtil.getDisplayWidth() * 9 / 16 && getScrollY() > 0) {
                    // 表示当前滚动位置
                    if (surfaceView != null) {
                        float percent = 1 - getScrollY() / threshold;
                        params.height = (int) (threshold * percent);
                        videoPayBoxV.setLayoutParams(params);

                        ViewGroup.LayoutParams params1 = videolayoutV.getLayoutParams();
                        params1.height = params.height;
                        videolayoutV.setLayoutParams(params1);


                        ViewGroup.LayoutParams params2 = surfaceView.getLayoutParams();
                        params2.height = params.height;
                        params2.width = params.height * 9 / 16;
                        surfaceView.setLayoutParams(params2);
                    }
                }

                // Back at the top, the full portrait height is restored once, for example 760*16/9
                // = 1351, and status is set to 1.
                if (getScrollY() <= 0 && surfaceView != null && status != 1 && aliyunScreenMode == AliyunScreenMode.Small) {
                    params.height = playerWidth * 16 / 9;
                    videoPayBoxV.setLayoutParams(params);
                    ViewGroup.LayoutParams params1 = videolayoutV.getLayoutParams();
                    params1.height = params.height;
                    videolayoutV.setLayoutParams(params1);

                    ViewGroup.LayoutParams params2 = surfaceView.getLayoutParams();
                    params2.height = params.height;
                    surfaceView.setLayoutParams(params2);
                    status = 1;
                } else {
                    status = 0;
                }

            }

            // Estimates the pixel scroll offset from the recorded rows. It adds the heights of
            // rows above the first visible one and subtracts that row's top. Rows never recorded
            // count as 0. Example: rows 0 and 1 recorded at 607 and 200, first visible row 2 at
            // top −50, gives 807 + 50 = 857.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemReca = (ItemRecod) recordSp.get(i);
                    if (null != itemReca) {
                        height += itemReca.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }
        });
        // Starts the detail request. Its result fills the header data views created below.
        initView();
        // Opens the share screen with data.sharedata. It does nothing before the detail has
        // loaded. initView sets the same listener again.
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jsonObject != null) {
                    JSONObject shareData = SafeJsonUtil.getJSONObject(SafeJsonUtil.getJSONObject(jsonObject, "data"), "sharedata");
                    Intent intent = new Intent(getActivity(), ColumnShareActivity.class);
                    intent.putExtra("sharedata", shareData.toJSONString());
                    startActivity(intent);
                }
            }
        });
        // Header order is placeholder, title, column info, content list, then the comment filter.
        // Comment rows come from the adapter, and the "look all" footer follows them.
        columnVideoTitleDataView = new ColumnVideoTitleDataView(getActivity());
        listV.addHeaderView(columnVideoTitleDataView.getRootView());
        specialColumnInforDataView = new SpecialColumnInforDataView(getActivity());
        listV.addHeaderView(specialColumnInforDataView.getRootView());
        contentListDataView = new ColumnContentListDataView(getActivity());
        listV.addHeaderView(contentListDataView.getRootView());
        listV.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));

        commentChoiceDataView = new ShowCommentChoiceDataView(this);
        listV.addHeaderView(commentChoiceDataView.getRootView());
        commentChoiceDataView.setData("video");

        commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        initcommentApplaudView();

        lookAllCommentDataView = new LookAllCommentDataView(this);
        listV.addFooterView(lookAllCommentDataView.getRootView());

        // Comment list for this content, with type=1 in the URL and type_id as contentId. It is
        // narrowed to comment_id when the screen comes from a notification.
        adapter = new IncludeEmptyAdapter(getActivity(), API.SpecialColumn.commentList + "?type=1", Comment.class, ColumnCommentDataView.class);
        adapter.param("type_id", contentId);
        if (!TextUtils.isEmpty(comment_id)) {
            adapter.param("comment_id", comment_id);
        }
        adapter.set(adapter.EMPTY_KEY_HINT, "暂无回复");
        adapter.set(adapter.EMPTY_KEY_PIC, R.drawable.exception_no_comment);
        adapter.set("commenttag", commentInfo);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
        listV.setAdapter(adapter);

        // Each choice changes one request param and reloads. Params persist between choices, so
        // order() overwrites the sort that isHot set, and poster stays until changed.
        commentChoiceDataView.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void isPoster(boolean b) {
                adapter.param("poster", b);
                adapter.refresh();
            }

            @Override
            public void isHot(boolean b) {
                adapter.param("sort", "hot");
                adapter.refresh();
            }

            @Override
            public void order(boolean b) {
                adapter.param("sort", b ? "asc" : "desc");
                adapter.refresh();
            }
        });

        // Both listeners are registered under the class's simple name, and onDestroy unregisters
        // them under the same key.
        bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        bus.registerListener("comment_delete", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        // Keeps the screen mode in sync with the player. For portrait-style videos it swaps the
        // status strips, hides the comment bar and divider in full screen and drops any float
        // window. For landscape style, onConfigurationChanged does this work.
        videoView.setOnFullClickListener(new AliyunVodPlayerView.OnFullClickListener() {
            @Override
            public void onFullClickListener(AliyunScreenMode aliyunScreenMode) {
                VideoCourseDetailActivity.this.aliyunScreenMode = aliyunScreenMode;
                if ("2".equals(playStyle)) {
                    if (aliyunScreenMode == AliyunScreenMode.Full) { // 全屏
                        blankForStatue2V.setVisibility(View.VISIBLE);
                        statueV.setVisibility(View.GONE);

                        findViewById(R.id.comment_bar).setVisibility(View.GONE);
                        naviLineV.setVisibility(View.GONE);
                        destroyFloatWindow();
                    } else if (aliyunScreenMode == AliyunScreenMode.Small) {
                        blankForStatue2V.setVisibility(View.GONE);
                        statueV.setVisibility(View.VISIBLE);
                        findViewById(R.id.comment_bar).setVisibility(View.VISIBLE);
                        naviLineV.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }


    /**
     * With no comments, a tap goes straight to the comment editor instead of scrolling to an empty
     * section.
     */
    @OnClick(R.id.mask_view)
    public void commentLocation() {
        if (commentInfo.getCommentCount() == 0) {
            commentClick();
            return;
        }
        if (listV.getHeaderViewsCount() + listV.getFooterViewsCount() == listV.getCount()) {
            listV.setSelection(listV.getBottom());
        } else {
            listV.setSelection(9);
        }
    }

    /**
     * Share goes through a click on the more button, so both entry points use the same sharedata
     * path.
     */
    private void initcommentApplaudView() {
        commentApplaudView.setShareListen(new CommentApplaudView.shareListenClick() {
            @Override
            public void shareClick() {
                getActivity().findViewById(R.id.more).performClick();
            }
        });
        // After a successful comment the list is reloaded and the local count goes up by one, so
        // the bar updates without a new detail request.
        commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String hint, String img) {
                adapter.refresh();
                commentInfo.setCommentCount(commentInfo.getCommentCount() + 1);
                commentApplaudView.notifyChange();
            }
        });
        commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            @Override
            public void onApplaudCallBck(Boolean aBoolean) {
                if (aBoolean) {

                } else {
                }
            }
        });
    }

    /**
     * Needs jsonObject, so it is called only from initView's success path. Applause and counts
     * come from data.is_applaud, data.applaud_count and data.comment_count. type=1 targets the
     * content and type=2 targets individual comments.
     */
    private void setDataComment() {
        commentInfo.setCommentUrl(API.SpecialColumn.commentReply + "?type=1");
        commentInfo.addCommentExtra("content_id", contentId);
        commentInfo.setApplaudAddUrl(API.SpecialColumn.applaud + "?type=1");
        commentInfo.setApplaudCancelUrl(API.SpecialColumn.cancelApplaud + "?type=1");
        commentInfo.setApplaudKey("type_id");
        commentInfo.setApplaudValue(contentId);
        commentInfo.setApplaud(SafeJsonUtil.getBoolean(SafeJsonUtil.getJSONObject(jsonObject, "data"), "is_applaud"));
        commentInfo.setShareUrl("http://baidu.com");
        commentInfo.setApplaudCount(SafeJsonUtil.getInteger(jsonObject, "data.applaud_count"));
        commentInfo.setCommentCount(SafeJsonUtil.getInteger(jsonObject, "data.comment_count"));
        commentInfo.setCommentApplaudAddUrl(API.SpecialColumn.applaud + "?type=2");
        commentInfo.setCommentApplaudCancelUrl(API.SpecialColumn.cancelApplaud + "?type=2");
        commentApplaudView.setData(commentInfo);
    }


    /**
     * Opens the comment editor after login. The post itself is sent from here through the static
     * callback, which is assigned before the editor starts. The hint becomes "回复" plus
     * data.user.name once the detail has loaded.
     */
    @OnClick(R.id.mask_comment)
    public void commentClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommonCommentActivity.class);
                intent.putExtra("uploadType", "1");
                intent.putExtra("picupload", "open");
                if (jsonObject != null) {
                    String name = SafeJsonUtil.getString(jsonObject, "data.user.name");
                    intent.putExtra("hint", "回复" + name + ":");
                }

                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String pics, String user_aids, int type, RichContent.Pic pic) {
                        UserPreference user = Ioc.get(UserPreference.class);
                        Net net = Net.url(API.SpecialColumn.commentReply + "?type=1");
                        net.param("type_id", contentId);
                        net.param("content", content);
                        // type 1 sends picture ids. type 2 sends a video id plus its thumbnail as
                        // pics.
                        if (type == 1) {
                            net.param("pics", pics);
                        }
                        if (type == 2 && pic != null) {
                            net.param("video", pic.videoAid);
                            net.param("pics", pic.thumbAid);
                        }
                        // The auth token is added only when the partner-key string resource is
                        // non-empty.
                        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
                            net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
                        }
                        if (!TextUtils.isEmpty(user_aids)) {
                            net.param("users", user_aids);
                        }
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // On success the saved draft and @-user cache are cleared, the
                                // list reloads and the local count rises by one.
                                if (result.success()) {
                                    JSONObject data = result.json();
                                    Comment comment = SafeJsonUtil.parseBean(data.getString("comment"), Comment.class);
                                    CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
                                    CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                    adapter.refresh();
                                    commentInfo.setCommentCount(commentInfo.getCommentCount() + 1);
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
     * Loads or reloads the detail. It also runs again after login and after a purchase, so the buy
     * state and player are rebuilt from the response.
     */
    public void initView() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.showToast(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    jsonObject = result.json();
                    //评论等信息
                    setDataComment();
                    // "column" and "contentList" are read from the top level of the response,
                    // while most fields sit under "data".
                    ColumnInforBean inforBean = JSON.parseObject(SafeJsonUtil.getJSONObject(result.json(), "column").toJSONString(), ColumnInforBean.class);
                    specialColumnInforDataView.setData(inforBean);
                    columnVideoTitleDataView.setData(SafeJsonUtil.getJSONObject(jsonObject, "data"));
                    List<ColumnInfoItem> columnInfoItems = JSON.parseArray(SafeJsonUtil.getJSONArray(result.json(), "contentList").toJSONString(), ColumnInfoItem.class);
                    contentListDataView.set("column_link", inforBean.getLink());
                    contentListDataView.setData(columnInfoItems);
                    JSONObject data = result.getData();

                    playStyle = SafeJsonUtil.getString(data, "play_style"); // 1横屏 2竖屏
                    // Orientation watching is stopped again here. setVideo restarts it only for
                    // landscape style.
                    videoView.getmOrientationWatchDog().stopWatch();

                    // The float button is hidden unless a playable video is set below.
                    findViewById(R.id.floatButton).setVisibility(View.GONE);

                    // has_buy == -1 means the user cannot play: the box falls back to 16:9, the
                    // price bar shows and no video source is loaded.
                    if (SafeJsonUtil.getInteger(data, "has_buy") == -1) {
                        setPlayerHeight(false);
                        buylayoutV.setVisibility(View.VISIBLE);
                        findViewById(R.id.play_icon).setVisibility(View.GONE);
                        buyV.setText(SafeJsonUtil.getString(data, "price_str"));
                    } else {
                        videoView.setPlayStyle(playStyle);
                        setPlayerHeight("2".equals(playStyle));
                        buylayoutV.setVisibility(View.GONE);
                        findViewById(R.id.play_icon).setVisibility(View.VISIBLE);
                        videoPath = data.getString("video");
                        picPath = data.getString("pic_cover");
                        findViewById(R.id.floatButton).setVisibility(View.VISIBLE);
                        setVideo(picPath, videoPath);
                    }
                    findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (jsonObject != null) {
                                JSONObject shareData = SafeJsonUtil.getJSONObject(SafeJsonUtil.getJSONObject(jsonObject, "data"), "sharedata");
                                Intent intent = new Intent(getActivity(), ColumnShareActivity.class);
                                intent.putExtra("sharedata", shareData.toJSONString());
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // A failed detail request shows the empty layout with the "not found" text set
                    // in onCreate.
                    setTitle("详情");
                    seekBar.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取焦点
     */
    private void tryToGetAudioFocus() {
        // Without an AudioManager the focus is treated as gained.
        if (mAudioManager == null) {
            onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
            return;
        }
        int result = mAudioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        // mAudioFocus changes only when the request is granted.
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            mAudioFocus = AudioManager.AUDIOFOCUS_GAIN;
        }
    }

    /**
     * 释放焦点
     */
    public void giveUpAudioFocus() {
        if (mAudioManager == null) {
            return;
        }
        // mAudioFocus becomes a loss only when the system confirms.
        int result = mAudioManager.abandonAudioFocus(this);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            mAudioFocus = AudioManager.AUDIOFOCUS_LOSS;
        }
    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        // Stores the new state before the handler runs.
        mAudioFocus = focusChange;
        configMediaPlayerState();
    }

    /**
     * 音频焦点改变时调用，目前不做处理。
     */
    private void configMediaPlayerState() {
    }

    /**
     * isVertical makes the box playerWidth*16/9 tall (1351 at 1080 px) with a surface playerWidth
     * wide. Otherwise the box is 16:9 (607) and the surface fills it. The placeholder follows the
     * box height so the list never slides under the player.
     */
    private void setPlayerHeight(boolean isVertical) {
        params.height = isVertical ? playerWidth * 16 / 9 : IUtil.getDisplayWidth() * 9 / 16;
        videoPayBoxV.setLayoutParams(params);

        if (placeholderV != null) {
            ViewGroup.LayoutParams layoutParams = placeholderV.getLayoutParams();
            layoutParams.height = params.height;
            placeholderV.setLayoutParams(layoutParams);
        }

        ViewGroup.LayoutParams params1 = videolayoutV.getLayoutParams();
        params1.height = params.height;
        params1.width = IUtil.getDisplayWidth();
        videolayoutV.setLayoutParams(params1);


        if (surfaceView != null) {
            ViewGroup.LayoutParams params2 = surfaceView.getLayoutParams();
            params2.height = isVertical ? params.height : LinearLayout.LayoutParams.MATCH_PARENT;
            params2.width = isVertical ? playerWidth : LinearLayout.LayoutParams.MATCH_PARENT;
            surfaceView.setLayoutParams(params2);
        }
    }


    /**
     * Prepares the player for a cover and a URL. It requests audio focus first. Autoplay is on
     * only when resuming the same content from a float window with a saved position.
     */
    public void setVideo(String pic, String path) {

        tryToGetAudioFocus();
        videoView.clearFocus();
        videoView.setShowReplay(true);
        videoView.setKeepScreenOn(true);

        if (position > 0 && contentId.equals(source)) {
            videoView.setAutoPlay(true);
        } else {
            videoView.setAutoPlay(false);
        }
        videoView.setTheme(Theme.Red);

        // Landscape videos fit inside the box and turn orientation watching on. Portrait videos
        // fill the box with watching off.
        if ("1".equals(playStyle)) { // 横屏视频
            videoView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            videoView.getmOrientationWatchDog().startWatch();
        } else { // 竖屏视频
            videoView.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
            videoView.getmOrientationWatchDog().stopWatch();
        }


        videoView.setCoverUri(pic);

        urlSource.setUri(path);

        // The source is attached 100 ms later on postDelay, so the listeners registered below are
        // already in place when it is set.
        postDelay(new Runnable() {
            @Override
            public void run() {
                videoView.setLocalSource(urlSource);
            }
        }, 100);

        videoView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
            }

            // Retry runs the whole setup again, then starts playback once prepared, even when
            // autoplay is off.
            @Override
            public void onRetryPlay(int i) {
                setVideo(pic, path);
                videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {
                        videoView.start();
                    }
                });
            }

            @Override
            public void onStopPlay() {
            }

            @Override
            public void onRefreshSts() {
            }

            @Override
            public void onWait() {
            }

            // Replay forces autoplay on before restarting.
            @Override
            public void onReplay() {
                if (videoView != null) {
                    videoView.setAutoPlay(true);
                    videoView.rePlay();
                }
            }

            @Override
            public void onExit() {
            }

        });

        // Hides the play icon and binds the seek bar on the first frame. It seeks to the saved
        // position only when resuming this same content.
        videoView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                stopPlayImage.setVisibility(View.GONE);
                videoView.setSeekBar(seekBar);
                if (position != 0 && contentId.equals(source)) {
                    videoView.seekTo(position);
                }
            }
        });


        videoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                position = 0;
            }
        });


        // When this player starts, the float player from onCreate is stopped, so only one plays.
        videoView.setOnVideoPlayerStateChangedListener(new AliyunVodPlayerView.OnVideoPlayerStateChangedListener() {
            @Override
            public void onVideoState(int playerState) {
                if (playerState == IPlayer.started) {
                    if (aliyunVodPlayerView != null) {
                        aliyunVodPlayerView.onStop();
                    }
                }
            }
        });
    }


    @OnClick(R.id.floatButton)
    public void actionSecondClick() {
        // A float window is shown only after the overlay permission check.
        requestOverlayPermission();
    }

    /**
     * 权限申请
     */
    private void requestOverlayPermission() {
        // Before M no runtime overlay permission is checked. From M on, a missing permission leads
        // to a dialog that opens this package's overlay settings, and the answer is handled in
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getActivity())) {
                Ioc.get(IDialog.class).showDialog(getActivity(), "配置提示", "小窗播放视频需要在应用设置中开启悬浮窗权限，是否前往开启权限？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            //若没有权限，提示获取.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, REQUEST_OVERLAY);
                        }
                    }
                }).show();
            } else {
                setFloatView();
            }
        } else {
            setFloatView();
        }
    }

    /**
     * Destroys every float window. It loops over a copy of the keys, so changes to the map during
     * destroy cannot upset the loop.
     */
    private void destroyFloatWindow() {
        try {
            for (String tag : new HashSet<>(FloatWindow.mFloatWindowMap.keySet())) {
                FloatWindow.destroy(tag);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Moves the player into a floating window and closes this screen. Portrait style uses a
     * 149/375-wide window with a 268:149 height (1080 → 429×771). Landscape uses 261/375 with
     * 147:261 (1080 → 751×422). Either way it sits 10dp from the right edge and 58dp above the
     * bottom.
     */
    private void setFloatView() {

        // Any older window is removed first, so only this content floats.
        destroyFloatWindow();

        int width = 0;
        int height = 0;

        if ("2".equals(playStyle)) {
            width = (IUtil.getDisplayWidth() * 149 / 375);
            height = (width * 268 / 149);
        } else {
            width = (IUtil.getDisplayWidth() * 261 / 375);
            height = (width * 147 / 261);
        }


        int x = IUtil.getDisplayWidth() - width - IUtil.dip2px(getActivity(), 10);
        int y = IUtil.getDisplayHeight() - height - IUtil.dip2px(getActivity(), 58);

        // Set before finish so that onStop and onDestroy leave the handed-off player alone.
        floatView = 1;

        setPlayerHeight("2".equals(playStyle));

        // The player is detached here because a view can have only one parent before FloatWindow
        // takes it.
        videolayoutV.removeView(videoView);

        if (videoView.getmOrientationWatchDog() != null) {
            videoView.getmOrientationWatchDog().stopWatch();
        }

        videoView.prohibitOther(contentId, getActivity(), playStyle);

        ImageView img = new ImageView(getApplicationContext());
        img.setImageResource(R.drawable.icon_256x256);
        // The tag "tag"+contentId is what onCreate matches when the same content is opened again.
        FloatWindow
                .with(getApplicationContext())
                .setView(videoView)
                .setWidth(width) //设置控件宽高
                .setHeight(height)
                .setX(x)   //设置控件初始位置
                .setY(y)
                .setMoveType(3, 10, 10)
                .setMoveStyle(700, new BounceInterpolator())
                .setFilter(false)
                .setViewStateListener(mViewStateListener)
                .setPermissionListener(mPermissionListener)
                .setDesktopShow(true)
                .setTag("tag" + contentId)
                .setFilter(false, ShotVideoActivity.class, VideoRecordActivity.class, VideoPlayActivity.class)
                .build();

        // The activity closes. The player keeps running inside the float window.
        finish();
    }

    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFail() {
        }
    };

    /**
     * Its onDismiss does the cleanup that onDestroy skipped while floatView is 1.
     */
    private ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onHide() {
        }

        @Override
        public void onDismiss() {
            // Destroys both players and gives up audio focus when the float window is dismissed.
            if (videoView != null) {
                videoView.onDestroy();
            }

            if (aliyunVodPlayerView != null) {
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
    };

    /**
     * 悬浮窗权限申请回调
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checks the permission itself instead of resultCode. If it was granted, the float window
        // opens. Otherwise a toast asks for it.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY) {
            //检测是否获得悬浮窗权限
            if (Settings.canDrawOverlays(getActivity())) {
                setFloatView();
            } else {
                showToast("请先申请悬浮窗权限");
            }
        }
    }


    @OnClick(R.id.play_icon)
    public void playIconClick() {
        // Manual start for when autoplay is off.
        videoView.start();
        stopPlayImage.setVisibility(View.GONE);
    }



    /**
     * Back and the back arrow do nothing while full screen is locked. Full screen is left first:
     * portrait style through escFull, landscape style by rotating to portrait. Only small mode
     * finishes the screen.
     */
    @OnClick(R.id.navi_back)
    public void naviBackFinish() {
        if (videoView != null) {
            if (!videoView.ismIsFullScreenLocked()) {
                if (videoView.getmCurrentScreenMode() == AliyunScreenMode.Full) {
                    if ("2".equals(playStyle)) {
                        videoView.escFull();
                    } else {
                        videoView.changedToPortrait(true);
                    }
                } else {
                    onfinish();
                }
            }
        } else {
            onfinish();
        }
    }

    /**
     * Purchase entry point. It does nothing before the detail has loaded, and an anonymous user is
     * sent to log in and the detail reloads.
     */
    @OnClick(R.id.buy)
    public void onBuy() {
        if (jsonObject == null) {
            return;
        }

        if (!UserApi.checkLogin()) {
            UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    initView();
                }
            });
        } else {
            String buy_type = SafeJsonUtil.getString(jsonObject, "data.buy_type");
            // Column purchases open the column link. Content purchases call buyContent and reload
            // the detail on success.
            if ("column".equals(buy_type)) {
                UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(jsonObject, "column.link"));
            } else if ("content".equals(buy_type)) {
                Net net = Net.url(API.SpecialColumn.buyContent);
                net.param("id", SafeJsonUtil.getString(jsonObject, "data.id"));
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            initView();
                        } else {
                            // Result code 200001 brings up a recharge prompt. Other failures get
                            // no handling here.
                            if ("200001".equals(result.code())) {
                                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                    @Override
                                    public void onClick(int i) {
                                        if (i == DialogInterface.BUTTON_POSITIVE) {
                                            UrlScheme.toUrl(getActivity(), API.SpecialColumn.recharge);
                                        }
                                    }
                                });
                            }

                        }
                    }
                });
            }

        }

    }

    /**
     * Last orientation seen in onConfigurationChanged.
     */
    private boolean portrait;

    /**
     * Landscape hides the share button and the status strip and enters full screen. Portrait
     * undoes this.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        findViewById(R.id.more).setVisibility(portrait ? View.VISIBLE : View.GONE);
        statueV.setVisibility(portrait ? View.VISIBLE : View.GONE);
        tryFullScreen(!portrait);
        videoModeChange(!portrait);

    }

    /**
     * Hides or shows the action bar, when there is one, and then applies the window full-screen
     * flags.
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


    /**
     * Snapshot of one row's height and top, used by the scroll listener in onCreate.
     */
    public class ItemRecod {
        int height = 0;
        int top = 0;
    }


    /**
     * Full screen sets the window flag and immersive sticky flags on the player, hides the comment
     * bar and divider, and drops any float window. Leaving it clears the flag and shows them
     * again.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void setFullScreen(boolean fullScreen) {

        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 全屏显示，隐藏状态栏和导航栏，并保持沉浸状态
            videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            findViewById(R.id.comment_bar).setVisibility(View.GONE);
            naviLineV.setVisibility(View.GONE);
            destroyFloatWindow();
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //显示虚拟按键
            videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            findViewById(R.id.comment_bar).setVisibility(View.VISIBLE);
            naviLineV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Portrait style brings back the stored player mode. Landscape style follows the current
        // device orientation instead.
        if (videoView != null) {
            videoView.onResume();
            if ("2".equals(playStyle)) {
                if (aliyunScreenMode == AliyunScreenMode.Full) {
                    videoView.setFullScreen(true);
                } else if (aliyunScreenMode == AliyunScreenMode.Small) {
                    videoView.setFullScreen(false);
                }
            } else {
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    tryFullScreen(false);
                    videoModeChange(false);
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    tryFullScreen(true);
                    videoModeChange(true);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Portrait style skips the player's key handling. For landscape style, a false result from
        // the player makes the activity return false without calling super.
        if (videoView != null) {
            if ("2".equals(playStyle)) {
                return super.onKeyDown(keyCode, event);
            }
            if (!videoView.onKeyDown(keyCode, event)) return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The player is stopped only while it still belongs to this activity.
        if (videoView != null && floatView == 0) {
            videoView.onStop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        if (videoView != null) {
            // Playback starts again on every restart.
            videoView.start();
        }
    }


    public void onfinish() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the back arrow, so it leaves full screen before
        // closing.
        naviBackFinish();
    }

    @Override
    public void onLoadSuccess(Task task, int type) {
        // A missing task or result is ignored.
        if (task == null || task.getResult() == null) return;
        // An "isDelete" marker on the adapter means a comment was removed. The count drops by one
        // but not below zero (3 → 2, 0 stays 0), and the marker is cleared.
        if (adapter.get("isDelete") != null) {
            commentInfo.setCommentCount(commentInfo.getCommentCount() < 1 ? 0 : commentInfo.getCommentCount() - 1);
            commentApplaudView.notifyChange();
            adapter.set("isDelete", null);
        }
        // After a successful load of type 1, the comment_id filter is dropped so later loads are
        // unfiltered.
        if (type == 1 && task.getResult().success()) {
            adapter.set("is_open_comment_lzl", "1");
            adapter.param("comment_id", null);
            JSONArray commentList = task.getResult().getList();
            if (commentList == null || commentList.size() <= 0) {
                lookAllCommentDataView.setData(false);
            } else {
                // On the first non-empty load for a notified comment, the "look all" footer is
                // enabled and the list scrolls once.
                if (!TextUtils.isEmpty(comment_id)) {  // 第一次显示跳转过来的某一条评论
                    comment_id = null; // 之后再加载时显示所有评论
                    lookAllCommentDataView.setData(true);
                    if (isFirst) {
                        listV.post(new Runnable() {
                            @Override
                            public void run() {
                                listV.smoothScrollToPosition(listV.getBottom());
                                isFirst = false;
                            }
                        });
                    }
                } else {
                    lookAllCommentDataView.setData(false);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bus != null) {
            bus.unregisterListener("clickAll", getClass().getSimpleName());
            bus.unregisterListener("comment_delete", getClass().getSimpleName());
        }

        // The player and audio focus are released only when they were not handed to a float
        // window. Otherwise that window's onDismiss releases them.
        if (floatView == 0) {
            videoView.onDestroy();
            giveUpAudioFocus();
        }
    }

}
