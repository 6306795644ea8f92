/*
 * Fills a video course's header from a JSON object. The constructor inflates video_detail_top_view
 * once, and every bindView call rewrites its three TextViews.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * 视频课程的标题, 发布时间和学习人数
 */
public class ColumnVideoTitleDataView extends DataView<JSONObject> {

    public ColumnVideoTitleDataView(Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.video_detail_top_view, null));
    }

    /**
     * Each TextView is looked up by id on every bind rather than cached. The info line is the
     * publish-date and view-count strings joined by two spaces. The des text goes into the view
     * with id album.
     */
    @Override
    public void bindView(JSONObject data) {
        ((TextView) getRootView().findViewById(R.id.title)).setText(SafeJsonUtil.getString(data, "title"));
        ((TextView) getRootView().findViewById(R.id.info)).setText(SafeJsonUtil.getString(data, "pubdate_str") + "  " + SafeJsonUtil.getString(data, "view_count_str"));
        ((TextView) getRootView().findViewById(R.id.album)).setText(SafeJsonUtil.getString(data, "des"));
    }
}
