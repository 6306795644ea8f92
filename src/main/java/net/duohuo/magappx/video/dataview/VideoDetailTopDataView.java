/*
 * Shows a video's title, a line with its source and play count, and its album name, and opens the
 * album link on tap once data is bound.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoDetailItem;

/**
 * 视频详情顶部: 标题, 来源和播放数, 所在专辑 (点了打开专辑)
 */
public class VideoDetailTopDataView extends DataView<VideoDetailItem> {

    TextView titleV;
    TextView infoV;
    TextView albumV;

    public VideoDetailTopDataView(Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.video_detail_top_view, null));
        titleV = getRootView().findViewById(R.id.title);
        infoV = getRootView().findViewById(R.id.info);
        albumV = getRootView().findViewById(R.id.album);
        albumV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any data is bound does nothing.
                if (getData() != null) {
                    UrlScheme.toUrl(getContext(), getData().album_link);
                }
            }
        });
    }

    @Override
    public void bindView(VideoDetailItem item) {
        VideoDetailItem.Info info = item.getInfo();
        // Without an info block the views keep whatever they showed before, including the album
        // line.
        if (info == null) return;
        titleV.setText(info.getTitle());
        // Each part is dropped when empty; source "News" with play_num "120" gives "News  120次播放",
        // and an empty source gives just "120次播放".
        infoV.setText((TextUtils.isEmpty(info.getSource()) ? "" : info.getSource() + "  ") + (TextUtils.isEmpty(info.play_num) ? "" : info.play_num + "次播放"));
        albumV.setVisibility(TextUtils.isEmpty(item.album_name) ? View.GONE : View.VISIBLE);
        albumV.setText("专辑: " + item.album_name);
    }
}
