/*
 * Fills a container with one inflated cover-and-name item per recommended album, and each item
 * opens its own album link on tap.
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
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.RecommendAlbumBean;

import java.util.List;

/**
 * 视频栏目列表顶上推荐的专辑, 点了打开专辑
 */
public class VideoRecommendAlbumDataView extends DataView<List<RecommendAlbumBean>> {

    ViewGroup listV;

    public VideoRecommendAlbumDataView(Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.video_recommend_album_view, null));
        listV = getRootView().findViewById(R.id.album_list);
    }

    @Override
    public void bindView(List<RecommendAlbumBean> albums) {
        // Clearing first keeps a rebind from adding the albums twice; an empty list leaves the
        // container empty.
        listV.removeAllViews();
        // album is final, so each click listener keeps its own album; the second item opens the
        // second album's link.
        for (final RecommendAlbumBean album : albums) {
            // Inflating with listV as parent but attachToRoot false applies its layout params
            // without attaching the view; the addView call below attaches it.
            View item = LayoutInflater.from(getContext()).inflate(R.layout.video_recommend_album_item, listV, false);
            ((FrescoImageView) item.findViewById(R.id.cover_image)).loadView(album.pic, R.color.image_def);
            ((TextView) item.findViewById(R.id.title)).setText(album.name);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), album.link);
                }
            });
            listV.addView(item);
        }
    }
}
