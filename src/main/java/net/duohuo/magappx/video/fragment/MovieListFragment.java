/*
 * Shows a paged, pull-to-refresh list of videos for the column whose id comes from the "columnId"
 * argument, loading pages through MovieListAdapter. The first page's JSON also fills a
 * recommended-album header, the empty-state view and the fragment title, and its "totalList" array
 * is kept to pick the "videoIds" sent for later pages. Tapping an item's play control builds one
 * inline MagVideoView, stops any players in floating windows, and moves the player into an overlay
 * on the activity's content frame for fullscreen. Lifecycle and visibility hooks stop, pause or
 * restart the adapter's current video, and back presses arriving through the EventBus
 * "isInterceptBack" event either leave fullscreen or finish the activity.
 */
package net.duohuo.magappx.video.fragment;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayer.widget.MagVideoView;
import com.aliyun.player.source.UrlSource;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.adapter.MovieListAdapter;
import net.duohuo.magappx.video.dataview.VideoRecommendAlbumDataView;
import net.duohuo.magappx.video.model.RecommendAlbumBean;
import net.duohuo.magappx.video.model.VideoListBean;

@FragmentSchemeName("videoColumnList")
public class MovieListFragment extends TabFragment implements FragmentLifecycle {

    /**
     * Bound by ButterKnife in onCreateView and inflated exactly once in onActivityCreated; a
     * ViewStub cannot be inflated a second time, so later code works only through viewStub.
     */
    @BindView(R.id.empty_box)
    ViewStub stub;
    View viewStub;

    private static final int REQUEST_COUNT = 10;

    private MagScollerRecyclerView mRecyclerView;
    private MovieListAdapter recycleAdapter;
    VideoRecommendAlbumDataView videoRecommendAlbumDataView;
    /**
     * The "totalList" array from the most recent first-page load, replaced on every refresh; it is
     * null until page 1 has loaded and feeds FilterUtil.filterVideoIds for pages 2 and up.
     */
    private JSONArray totalArray;


    /**
     * Set in onActivityPause when a video was playing and paused rather than stopped;
     * onActivityResume reads it once and clears it.
     */
    private boolean mNeedRestart;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_movie_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new view means a new adapter in initView, so the header flag is reset to let the first
        // successful load add the album header again.
        isRecommnedAdd = false;
        videoRecommendAlbumDataView = new VideoRecommendAlbumDataView(getActivity());
        // The stub is inflated here, before initView starts the first load, so the load callback
        // always finds viewStub set; it stays hidden until a first page comes back empty.
        viewStub = stub.inflate();
        ImageView imageView = viewStub.findViewById(R.id.list_empty_image);
        TextView textView = viewStub.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_content);
        textView.setText("内容找不到了，请查看其他精彩内容");
        viewStub.setVisibility(View.GONE);
        bus = Ioc.get(EventBus.class);
        // The fullscreen overlay is inflated without a parent and stays detached until the player
        // switches to Full mode.
        view = LayoutInflater.from(getContext()).inflate(R.layout.full_view, null);
        // The activity's content frame; the overlay is added here in fullscreen so it covers
        // everything else in the activity.
        frameLayout = getActivity().findViewById(android.R.id.content);
        initView(getView());
    }

    EventBus bus;


    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.video_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        // The adapter requests API.Video.columnVideoList and parses items as VideoListBean; the
        // "column_id" param must be set before refresh() so page 1 is requested for this column.
        // getArguments() must not be null here.
        recycleAdapter = new MovieListAdapter(getActivity(), API.Video.columnVideoList, VideoListBean.class);
        recycleAdapter.param("column_id", getArguments().getString("columnId"));
        recycleAdapter.refresh();
        mRecyclerView.setAdapter(recycleAdapter.getLRecyclerViewAdapter());


        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int pageNum) {
                // Only page-1 results drive the header, empty view and title; later pages just
                // append items.
                if (pageNum == 1) {
                    if (task.getResult().json().containsKey("recommend_album")) {
                        if (task.getResult().json().getJSONArray("recommend_album").size() > 0) {
                            List<RecommendAlbumBean> recommendAlbumBeanList = SafeJsonUtil.parseList(task.getResult().json().getJSONArray("recommend_album"), RecommendAlbumBean.class);
                            videoRecommendAlbumDataView.setData(recommendAlbumBeanList);
                            // The header view is added to the wrapping adapter only once; later
                            // page-1 loads (refreshes) only replace its data through setData.
                            if (!isRecommnedAdd) {
                                isRecommnedAdd = true;
                                recycleAdapter.getLRecyclerViewAdapter().addHeaderView(videoRecommendAlbumDataView.getRootView());
                            }
                        }
                    }


                    totalArray = task.getResult().json().getJSONArray("totalList");
                    // Example: a column with no videos returns an empty list on page 1, so the
                    // empty view is shown over the list; any non-empty first page hides it again.
                    if (task.getResult().getList().size() == 0) {
                        viewStub.setVisibility(View.VISIBLE);
                    } else {
                        viewStub.setVisibility(View.GONE);
                    }

                    // An empty "name" falls back to a generic title with the not-found image and
                    // text; a present name becomes the title and switches the empty view to the
                    // inaccessible image and its own text, so which message shows depends on
                    // whether the column itself was found.
                    if (TextUtils.isEmpty(SafeJsonUtil.getString(task.getResult().json(), "name"))) {
                        setFragmentTitle(pageNum, "详情");
                        ImageView imageView = viewStub.findViewById(R.id.list_empty_image);
                        TextView textView = viewStub.findViewById(R.id.list_empty_text);
                        imageView.setImageResource(R.drawable.exception_no_content);
                        textView.setText("内容找不到了，请查看其他精彩内容");
                    } else {
                        setFragmentTitle(pageNum, SafeJsonUtil.getString(task.getResult().json(), "name"));
                        ImageView imageView = viewStub.findViewById(R.id.list_empty_image);
                        TextView textView = viewStub.findViewById(R.id.list_empty_text);
                        imageView.setImageResource(R.drawable.exception_inaccessible);
                        textView.setText("暂无视频");
                    }
                }
            }
        });
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing "videoIds" makes the refreshed page 1 unfiltered; the page listener
                // below only sets the parameter again for pages after the first.
                recycleAdapter.param("videoIds", null);
                recycleAdapter.refresh();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });

        recycleAdapter.setOnLoadPageListener(new DataPage.OnLoadPageListener() {
            @Override
            public void onLoadPageListener(int pageNum) {
                // Example: for page 3 the request carries FilterUtil.filterVideoIds(3,
                // totalArray), so later pages depend on totalArray from the last page-1 load.
                if (pageNum > 1) {
                    recycleAdapter.param("videoIds", FilterUtil.filterVideoIds(pageNum, totalArray));
                }
            }
        });


        // 设置播放器的监听器
        recycleAdapter.setOnClickListener(new MovieListAdapter.OnClickListener() {
            @Override
            public void onClick(ViewGroup content_box, final ViewGroup viewGroup, final View iv_play_again, final String url, String coverUrl,String currentKey) {


                // Every floating-window player is stopped; the window whose key equals currentKey
                // is destroyed, dismissed and removed, and each remaining one gets a listener that
                // stops the inline player if it starts again. Looping over a copy of the key set
                // keeps the remove call from breaking the iteration. Any exception here is caught
                // so the inline player below is still created.
                try {
                    Map<String, IFloatWindow> mFloatWindowMap = FloatWindow.mFloatWindowMap;
                    for (String key : new ArrayList<>(mFloatWindowMap.keySet())) {
                        ViewGroup root = (ViewGroup) FloatWindow.get(key).getView();
                        if (root != null) {
                            // The field ends up holding the player from the last window visited;
                            // the inline player's state listener uses it to stop that floating
                            // player when inline playback starts.
                            aliyunVodPlayerView = root.findViewById(R.id.videoView);
                            aliyunVodPlayerView.onStop();
                            if(currentKey.equals(key)){
                                aliyunVodPlayerView.onDestroy();
                                mFloatWindowMap.get(key).dismiss();
                                mFloatWindowMap.remove(key);
                            }else {
                                aliyunVodPlayerView.setOnVideoPlayerStateChangedListener(new AliyunVodPlayerView.OnVideoPlayerStateChangedListener() {
                                    @Override
                                    public void onVideoState(int stateCode) {
                                        if (stateCode == IPlayer.started) {

                                            if (magVideoView != null) {
                                                magVideoView.onStop();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception E) {
                    E.getMessage();
                }

                // Only one inline player exists at a time: the previous one is destroyed before a
                // new one is placed into this item's slot.
                if(magVideoView != null){
                    magVideoView.onDestroy();
                    magVideoView = null;

                }
                magVideoView = new MagVideoView(getContext());
                magVideoView.destroyOrientationWatchDog();
                viewGroup.removeAllViews();
                viewGroup.addView(magVideoView);
                magVideoView.setFullScreenOwnHandle(true);
                magVideoView.setKeepScreenOn(true);
                magVideoView.setAutoPlay(true);

                magVideoView.setCoverUri(coverUrl);
                // urlSource is a single field shared by all clicks; its cover path and URI are
                // overwritten with this item's values before being handed to the new player.
                urlSource.setCoverPath(coverUrl);
                urlSource.setUri(url);
                magVideoView.setLocalSource(urlSource);
                magVideoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {
                        magVideoView.onResume();
                    }
                });
                // On completion the replay button appears; tapping it hides the button again and
                // replays the same source in the same player.
                magVideoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion() {
                        iv_play_again.setVisibility(View.VISIBLE);
                    }
                });
                iv_play_again.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv_play_again.setVisibility(View.GONE);
                        magVideoView.rePlay();
                    }
                });
                // mScreenMode is recorded for onBackPressed. Full forces landscape and fullscreen
                // flags, moves the player and replay button out of the list item into the
                // overlay's full_view and puts the overlay on top of the content frame; Small
                // reverses the flags and moves both views back into viewGroup and content_box.
                // Host activities of type IndexTabActivity are told through "FullScreen" and
                // "unFullScreen" events.
                magVideoView.setOnchangeScreenMode(new MagVideoView.OnchangeScreenMode() {
                    @Override
                    public void onchangeScreenMode(AliyunScreenMode screenMode) {
                        if (screenMode != null && viewGroup != null) {
                            mScreenMode = screenMode;
                            WindowManager.LayoutParams attrs = getActivity().getWindow()
                                    .getAttributes();
                            if (screenMode == AliyunScreenMode.Full) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                getActivity().getWindow().setAttributes(attrs);
                                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                ((ViewGroup) (magVideoView.getParent())).removeView(magVideoView);
                                ((ViewGroup) (iv_play_again.getParent())).removeView(iv_play_again);
                                FrameLayout full_view = MovieListFragment.this.view.findViewById(R.id.full_view);
                                full_view.removeAllViews();
                                full_view.addView(magVideoView);
                                full_view.addView(iv_play_again);
                                // Removing before adding avoids adding a view that already has a
                                // parent when the overlay is still attached, and re-adding makes
                                // it the last, topmost child of the content frame.
                                frameLayout.removeView(MovieListFragment.this.view);
                                frameLayout.addView(MovieListFragment.this.view);
                                if (getActivity() instanceof IndexTabActivity) {
                                    Ioc.get(EventBus.class).fireEvent("FullScreen");
                                }
                            } else if (screenMode == AliyunScreenMode.Small) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                getActivity().getWindow().setAttributes(attrs);
                                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                FrameLayout full_view = MovieListFragment.this.view.findViewById(R.id.full_view);
                                full_view.removeAllViews();
                                frameLayout.removeView(MovieListFragment.this.view);
                                // full_view.removeAllViews() above has already detached the
                                // player, so this removeView only guards against it still having
                                // viewGroup as parent before it is added back.
                                viewGroup.removeView(magVideoView);
                                viewGroup.addView(magVideoView);
                                content_box.removeView(iv_play_again);
                                content_box.addView(iv_play_again);
                                if (getActivity() instanceof IndexTabActivity) {
                                    Ioc.get(EventBus.class).fireEvent("unFullScreen");
                                }
                            }
                        }
                    }
                });
                magVideoView.setOnVideoPlayerStateChangedListener(new MagVideoView.OnVideoPlayerStateChangedListener() {
                    @Override
                    public void onVideoState(int stateCode) {
                        // When the inline player starts, the floating-window player remembered in
                        // aliyunVodPlayerView is stopped, so the two do not play together.
                        if (stateCode == IPlayer.started) {
                            if (aliyunVodPlayerView != null) {
                                aliyunVodPlayerView.onStop();
                            }

                        }
                    }
                });

            }
        });

        // Any earlier "isInterceptBack" listeners are cleared before this fragment registers under
        // its class simple name; onDestroy unregisters the same name.
        bus.clearEvents("isInterceptBack");
        bus.registerListener("isInterceptBack", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                onBackPressed();
                return super.doInUI(event);
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving visibility only stops the adapter's current video when one is actually playing;
        // becoming visible again restarts nothing.
        if (!isVisibleToUser) {
            if (recycleAdapter != null && recycleAdapter.isCurVideoPlaying()) {
                recycleAdapter.stopCurVideoView();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (recycleAdapter != null && recycleAdapter.isCurVideoPlaying()) {
                recycleAdapter.stopCurVideoView();
            }
        }
    }

    AliyunVodPlayerView aliyunVodPlayerView;

    @Override
    public void onPause() {
        super.onPause();
        if (recycleAdapter != null) {
            recycleAdapter.stopCurVideoView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recycleAdapter != null) {
            recycleAdapter.stopCurVideoView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the inline player created on click; the adapter's own video is stopped earlier
        // in onPause and onDestroyView.
        if (magVideoView != null) {
            magVideoView.onDestroy();
            magVideoView = null;
        }
        if (bus != null) {
            bus.unregisterListener("isInterceptBack", getClass().getSimpleName());
        }
    }

    /**
     * view is the detached fullscreen overlay and frameLayout the activity's content frame that
     * receives it; both are set in onActivityCreated.
     */
    View view;
    FrameLayout frameLayout;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public MagBaseActivity getMainActivity() {
        // Throws ClassCastException if the host activity is not a MagBaseActivity.
        return ((MagBaseActivity) getActivity());
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {
        if (recycleAdapter != null) {
            recycleAdapter.stopCurVideoView();
        }
    }

    @Override
    public void onActivityPause() {
        if (recycleAdapter != null) {
            // Nothing happens when the adapter allows background playback. Otherwise a playing
            // video is paused and flagged for onActivityResume, and a video that is not playing is
            // stopped; for example, a paused app with a playing clip resumes that clip later.
            if (!recycleAdapter.needBackstagePlay()) {
                mNeedRestart = recycleAdapter.isCurVideoPlaying();
                if (mNeedRestart) {
                    recycleAdapter.pauseCurVideoView();
                } else {
                    recycleAdapter.stopCurVideoView();
                }
            }
        }
    }

    boolean isRecommnedAdd;

    @Override
    public void onActivityResume() {
        if (recycleAdapter != null) {
            if (mNeedRestart) {
                recycleAdapter.restartCurVideoView();
                mNeedRestart = false;
            }
        }
    }

    @Override
    public void onActivityDestroy() {
        if (recycleAdapter != null) {
            recycleAdapter.stopCurVideoView();
        }
    }

    AliyunScreenMode mScreenMode;

    @Override
    public void onBackPressed() {
        // Back leaves fullscreen only when the last recorded mode is Full and an inline player
        // exists; every other case finishes the activity.
        if (mScreenMode != null) {
            if (mScreenMode == AliyunScreenMode.Full) {
                if (magVideoView != null) {
                    magVideoView.setScreenModeSmall();
                } else {
                    getActivity().finish();
                }
            } else {
                getActivity().finish();
            }
        } else {
            getActivity().finish();
        }
    }


    MagVideoView magVideoView;

    @Override
    public void refresh() {
        if (mRecyclerView != null) {
            // Pulled to the top, the list refreshes at once; otherwise the first call only scrolls
            // to the top and a later call refreshes.
            if (mRecyclerView.isOnTop()) {
                mRecyclerView.forceToRefresh();
            } else {
                mRecyclerView.smoothScrollToPosition(0);
            }
        }

    }

    UrlSource urlSource = new UrlSource();

}
