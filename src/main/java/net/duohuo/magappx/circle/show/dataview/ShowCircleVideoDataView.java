/*
 * Binds a row of up to two videos into video_box and video_box2. Each filled box shows a cover and
 * a title and opens its link through UrlScheme on tap.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;

/**
 * 视频列表的一行: 两个视频的封面和标题, 点击打开视频
 */
public class ShowCircleVideoDataView extends DataView<ShowCircleVideoItem> {

    /**
     * Slot i shows element i of flowItem. Items past the second are not shown.
     */
    static final int[] BOXES = {R.id.video_box, R.id.video_box2};

    public ShowCircleVideoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_circle_video_item, null));
    }

    @Override
    public void bindView(ShowCircleVideoItem item) {
        for (int i = 0; i < BOXES.length; i++) {
            View box = getRootView().findViewById(BOXES[i]);
            // A null list, or a list shorter than the slots, hides the slot with INVISIBLE, which
            // keeps its space. With one item, box 0 shows and box 1 is hidden but still takes
            // room.
            if (item.getFlowItem() == null || i >= item.getFlowItem().size()) {
                box.setVisibility(View.INVISIBLE);
                continue;
            }
            final ShowCircleVideoItem.ShowCircleVideoBean video = item.getFlowItem().get(i);
            box.setVisibility(View.VISIBLE);
            ((FrescoImageView) box.findViewById(R.id.pic)).loadView(video.pic, R.color.image_def);
            ((TextView) box.findViewById(R.id.title)).setText(video.title);
            // The listener is replaced on every bind, so a recycled row opens the video bound
            // last.
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, video.link);
                }
            });
        }
    }
}
