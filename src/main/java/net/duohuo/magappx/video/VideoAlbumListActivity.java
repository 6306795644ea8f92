/*
 * Takes title and albumId from intent extras, each defaulting to an empty string, shows the
 * buy-content layout, and uses title as the screen title.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 一个视频专辑 (title, albumId)
 */
public class VideoAlbumListActivity extends MagBaseActivity {

    @Extra(def = "")
    String title;
    @Extra(def = "")
    String albumId;
    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_buy_content);
        // setTitle uses whatever the title field holds at this point, which is an empty string by
        // its Extra default.
        setTitle(title);
    }
}
