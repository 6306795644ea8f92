/*
 * Shows a paged list of videos in which at most one row plays inline at a time. Each row holder
 * fills its views from a VideoListBean, and a tap on its cover goes to playAgainClick.
 * playAgainClick stops the previous row through stopCurVideoView, makes the tapped holder current
 * in mCurViewHolder, and then either opens the detail screen or calls startCurVideoView.
 * startCurVideoView hides the row's overlays and hands its layout, video box and paths to the
 * registered OnClickListener. stopCurVideoView and onViewDetachedFromWindow undo this: they
 * restore the overlays and stop and destroy a MagVideoView placed as the box's first child. They
 * also toggle the shared floating view.
 */
package net.duohuo.magappx.video.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.aliyunplayer.widget.MagVideoView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.floatingview.FloatingView;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.model.VideoListBean;
import net.duohuo.magappx.video.util.VideoPlayNumCount;

public class MovieListAdapter extends DataPageRecycleAdapter {

    private Context mContext;

    /**
     * dataUrl and beanClass go to the superclass, which loads the pages; the context is also kept
     * in mContext.
     */
    public MovieListAdapter(Context actx, String dataUrl, Class beanClass) {
        super(actx, dataUrl, beanClass);
        this.mContext = actx;
    }

    /**
     * The row whose video was last started, or null when nothing is current. Only playAgainClick
     * sets it and only stopCurVideoView clears it.
     */
    private ViewHolder mCurViewHolder;

    /**
     * position and the string fields cache the bound bean, so the click handlers can act without
     * the bean itself.
     */
    class ViewHolder extends MagViewHolder<VideoListBean> {

        @BindView(R.id.video_box)
        ViewGroup videoBoxV;
        int position;
        ViewGroup layoutV;
        FrescoImageView coverImage;
        ImageButton stopPlayImage;
        String videoPath;
        TextView praiseNumV;
        TextView commentNumV;
        ImageView applaudsIconV;
        View detailV;
        TextView durationV;
        View shareV;
        View videoInfoV;
        TextView playNumV;
        View playAgainV;
        TextView title;
        boolean isIFrame;
        String coverPath;
        String videoId;
        Share share;
        String titles;
        String link;
        String desc;
        int duration;

        /**
         * ButterKnife.bind must run first, since it fills videoBoxV and attaches the click
         * handlers; the other views are looked up by hand below.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutV = itemView.findViewById(R.id.layout);

            // The player area spans the display width with a 16:9 height computed in integer math:
            // a width of 1080 px gives 1080 * 9 / 16 = 607 px.
            ViewGroup.LayoutParams layoutParams = layoutV.getLayoutParams();
            layoutParams.width = IUtil.getDisplayWidth();
            layoutParams.height = layoutParams.width * 9 / 16;

            layoutV.setLayoutParams(layoutParams);

            coverImage = itemView.findViewById(R.id.cover_image);
            stopPlayImage = itemView.findViewById(R.id.cover_stop_play);

            title = itemView.findViewById(R.id.title);
            playNumV = itemView.findViewById(R.id.play_num);
            videoInfoV = itemView.findViewById(R.id.video_info);
            praiseNumV = itemView.findViewById(R.id.praise_num);
            commentNumV = itemView.findViewById(R.id.comment_num);
            detailV = itemView.findViewById(R.id.toDetail);
            durationV = itemView.findViewById(R.id.duration);
            shareV = itemView.findViewById(R.id.share_icon);
            applaudsIconV = itemView.findViewById(R.id.applauds_icon);
            playAgainV = itemView.findViewById(R.id.play_again);

            // The cover gets the same size as the player area so that it overlays it exactly, and
            // the image view is given that size for loading too.
            ViewGroup.LayoutParams cLp = coverImage.getLayoutParams();
            cLp.width = IUtil.getDisplayWidth();
            cLp.height = cLp.width * 9 / 16;
            coverImage.setLayoutParams(cLp);
            coverImage.setWidthAndHeight(cLp.width, cLp.height);

            // The share menu casts the row's context to Activity, so that context must be an
            // Activity or the cast throws on tap.
            shareV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareConfig shareConfig = ShareConfig.newBuilder((Activity) itemView.getContext())
                            .setShare(share)
                            .appendPlatItems(ShareConfig.plats).build();
                    new ShareDynamicPopWindow((Activity) itemView.getContext(), shareConfig).show((Activity) itemView.getContext());
                }
            });
        }

        @Override
        public void bindValue(VideoListBean bean, int pos) {
            // Any exception stops the remaining assignments and is ignored, which leaves the later
            // views as they were.
            try {
                position = pos;
                videoPath = bean.getVideo_url();
                isIFrame = bean.getIs_iframe();
                coverPath = bean.getCover_pic_url();
                videoId = bean.getVideo_content_id();
                share = bean.getShareInfo();
                titles = bean.getTitle();
                link = bean.getLink();
                desc = bean.getDesc();
                duration = bean.duration;

                coverImage.loadView(coverPath,R.color.image_def);
                title.setText(bean.getTitle());
                // A praise count of 0 shows the word 赞 instead of a number. The comment count is a
                // string and shows 评论 only when it is exactly "0".
                praiseNumV.setText(bean.getPraise_num() == 0 ? "赞" : (bean.getPraise_num() + ""));
                commentNumV.setText("0".equals(bean.getComment_num()) ? "评论" : bean.getComment_num());
                playNumV.setText(bean.getPlay_num());
                durationV.setText(bean.getDuration());
                applaudsIconV.setImageResource(bean.getIs_praise() ? R.drawable.icon_detail_praise_f : R.drawable.icon_detail_praise_h);
            }catch (Exception e) {

            }
        }

        @OnClick({R.id.praise_num, R.id.applauds_icon})
        public void praiseClick() {
            // The body runs only after UserApi.afterLogin reports a login; the bean is read from
            // vaules at the position stored by the last bindValue.
            UserApi.afterLogin((Activity) itemView.getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    VideoListBean bean = (VideoListBean) vaules.get(position);
                    boolean is_praise = bean.getIs_praise();
                    int praise_num = bean.getPraise_num();
                    // The toggle is applied locally first. For example, an unpraised item with 4
                    // praises becomes "1" with 5, and a praised item with 5 becomes "-1" with 4.
                    bean.setIs_praise(!is_praise?"1":"-1");
                    if(!is_praise){
                        praise_num ++;
                    }else{
                        praise_num -- ;
                    }
                    bean.setPraise_num(praise_num);
                    praiseNumV.setText(bean.getPraise_num()==0?"赞":(bean.getPraise_num()+""));
                    applaudsIconV.setImageResource(!is_praise?R.drawable.icon_detail_praise_f:R.drawable.icon_detail_praise_h);
                    // The endpoint is chosen from the state before the toggle, so an unpraised
                    // item posts to contentAddApplaud. onResult does nothing with the answer, so
                    // the local state stays as set above.
                    Net request = Net.url(is_praise ? API.Video.contentCancelApplaud : API.Video.contentAddApplaud);
                    request.param("content_id", videoId);
                    request.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                        }

                    });

                }
            });


        }

        @OnClick({R.id.toDetail, R.id.comment_icon, R.id.comment_num})
        public void detailClick() {
            // Opens VideoDetailActivity with the cached videoId as the contentId extra;
            // playAgainClick also uses it for content that is not played inline.
            Intent intent = new Intent(itemView.getContext(), VideoDetailActivity.class);
            intent.putExtra("contentId", videoId);
            itemView.getContext().startActivity(intent);
        }

        @OnClick({R.id.layout, R.id.cover_stop_play})
        public void playAgainClick() {
            // The previous row is stopped before this holder becomes current, which keeps a single
            // playing row.
            stopCurVideoView();
            mCurViewHolder = ViewHolder.this;
            // A null or empty path becomes "" so that the endsWith checks below cannot fail on
            // null.
            if (TextUtils.isEmpty(mCurViewHolder.videoPath)) {
                mCurViewHolder.videoPath = "";
            }
            // iframe and audio content open the detail page instead of playing inline
            if (mCurViewHolder.isIFrame || mCurViewHolder.videoPath.endsWith(".mp3") || mCurViewHolder.videoPath.endsWith(".MP3")) {
                detailClick();
            } else {
                startCurVideoView();
                // The browse record is written only on the inline-play path, after playback has
                // been handed to the listener.
                BrowseRecords.videoBrowseRecords(mCurViewHolder.coverPath, mCurViewHolder.titles, mCurViewHolder.desc, mCurViewHolder.link, mCurViewHolder.duration);
                coverImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_movie_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(final MagViewHolder holder) {
        if (holder instanceof ViewHolder) {

            try {
                ViewHolder vh = (ViewHolder) holder;
                vh.coverImage.setVisibility(View.VISIBLE);
                vh.stopPlayImage.setVisibility(View.VISIBLE);
                vh.videoInfoV.setVisibility(View.VISIBLE);
                vh.playAgainV.setVisibility(View.GONE);
                if (FloatingView.get() != null && FloatingView.get().getView() != null) {
                    FloatingView.get().getView().setVisibility(View.VISIBLE);
                }
                if (vh.videoBoxV.getChildCount() > 0) {
                    MagVideoView mag = (MagVideoView) vh.videoBoxV.getChildAt(0);
                    mag.onStop();
                    mag.onDestroy();
                }
                vh.videoBoxV.removeAllViews();
            } catch (Exception e) {

            }

        }
    }

    public void pauseCurVideoView() {

    }

    @SuppressLint("NewApi")
    public void startCurVideoView() {
        // Does nothing unless playAgainClick has set a current holder.
        if (mCurViewHolder != null) {
            // Each start counts one play for the video id.
            VideoPlayNumCount.videoPlayNumCount(mCurViewHolder.videoId);
            mCurViewHolder.stopPlayImage.setVisibility(View.GONE);
            mCurViewHolder.videoInfoV.setVisibility(View.GONE);
            mCurViewHolder.playAgainV.setVisibility(View.GONE);
            // Without a registered listener nothing is placed into videoBoxV, so only the overlays
            // change.
            if (onClickListener != null) {
                onClickListener.onClick(mCurViewHolder.layoutV, mCurViewHolder.videoBoxV, mCurViewHolder.playAgainV, mCurViewHolder.videoPath, mCurViewHolder.coverPath, mCurViewHolder.videoId);
            }
            // Hiding the floating view and pausing the voice course player keep two sources from
            // playing at once; the music is paused only when a floating view exists.
            if (FloatingView.get() != null && FloatingView.get().getView() != null) {
                FloatingView.get().getView().setVisibility(View.GONE);
                if (VoiceCourseDetailActivity.mBinder != null && VoiceCourseDetailActivity.mBinder.isplaying()) {
                    VoiceCourseDetailActivity.mBinder.pauseMusic();
                }
            }

        }
    }

    public void restartCurVideoView() {
        restartCurVideoView(-1);
    }

    @SuppressLint("NewApi")
    public void restartCurVideoView(long pos) {
        // Only hides the floating view and pauses voice playback, and only when there is a current
        // holder.
        if (mCurViewHolder != null && FloatingView.get() != null && FloatingView.get().getView() != null) {
            FloatingView.get().getView().setVisibility(View.GONE);
            if (VoiceCourseDetailActivity.mBinder != null && VoiceCourseDetailActivity.mBinder.isplaying()) {
                VoiceCourseDetailActivity.mBinder.pauseMusic();
            }
        }
    }

    public boolean isCurVideoPlaying() {
        // Reports whether a holder is current, not whether its player is actually running.
        return mCurViewHolder != null;
    }

    public void stopCurVideoView() {
        if (mCurViewHolder != null) {
            try {
                // mCurViewHolder is cleared after the try block, so it is released even if the
                // teardown throws.
                mCurViewHolder.coverImage.setVisibility(View.VISIBLE);
                mCurViewHolder.stopPlayImage.setVisibility(View.VISIBLE);
                mCurViewHolder.videoInfoV.setVisibility(View.VISIBLE);
                mCurViewHolder.playAgainV.setVisibility(View.GONE);
                if (FloatingView.get() != null && FloatingView.get().getView() != null) {
                    FloatingView.get().getView().setVisibility(View.VISIBLE);
                }
                // Only the first child of the box is treated as the player; it is stopped before
                // it is destroyed, and the box is then emptied.
                if (mCurViewHolder.videoBoxV.getChildCount() > 0) {
                    MagVideoView mag = (MagVideoView) mCurViewHolder.videoBoxV.getChildAt(0);
                    mag.onStop();
                    mag.onDestroy();
                }
                mCurViewHolder.videoBoxV.removeAllViews();
            } catch (Exception e) {

            }
            mCurViewHolder = null;
        }
    }

    /**
     * Receives everything needed to play a row inline: the player area, the box for the player
     * view, the replay view, the video and cover paths, and the id.
     */
    public interface OnClickListener {
        void onClick(ViewGroup layout, ViewGroup videoBox, View playAgain, String videoPath, String coverPath, String videoId);
    }

    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public boolean needBackstagePlay() {
        return false;
    }
}
