/*
 * Lists the recommended videos of a VideoDetailItem and reports a tap to the single listener set
 * by addOnClickListener, passing the content id, the video URL and the is_iframe flag as text. The
 * box is hidden when the list is null or empty, and the rows are rebuilt on every bind.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.VideoDetailItem;
import net.duohuo.magappx.video.model.VideoListBean;

/**
 * 视频详情里的推荐视频, 点一条在本页换成它
 */
public class VideoRecommendDataView extends DataView<VideoDetailItem> {

    /**
     * Receives the tapped video's id and URL, and its type as String.valueOf(is_iframe).
     */
    public interface OnClickListener {
        void onClick(String cid, String videoUrl, String videoType);
    }

    ViewGroup listV;
    OnClickListener onClickListener;

    public VideoRecommendDataView(Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.video_recommend_view, null));
        listV = getRootView().findViewById(R.id.recommend_list);
    }

    public void addOnClickListener(OnClickListener onClickListener) {
        // Only one listener is kept; a second call replaces the first.
        this.onClickListener = onClickListener;
    }

    @Override
    public void bindView(VideoDetailItem item) {
        listV.removeAllViews();
        boolean empty = item.getList() == null || item.getList().isEmpty();
        getRootView().findViewById(R.id.recommend_box).setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) return;
        for (final VideoListBean bean : item.getList()) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.video_recommend_item, listV, false);
            ((FrescoImageView) row.findViewById(R.id.cover_image)).loadView(bean.getCover_pic_url(), R.color.image_def);
            ((TextView) row.findViewById(R.id.title)).setText(bean.getTitle());
            ((TextView) row.findViewById(R.id.duration)).setText(bean.getDuration());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // The listener is looked up at tap time, so one set after binding still
                        // gets taps, and with none set the tap is ignored.
                        onClickListener.onClick(bean.getVideo_content_id(), bean.getVideo_url(), String.valueOf(bean.is_iframe));
                    }
                }
            });
            listV.addView(row);
        }
    }
}
