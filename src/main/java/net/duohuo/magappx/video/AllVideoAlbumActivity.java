/*
 * Sets fragment_buy_content as the screen's layout. The list view and empty-state stub are
 * declared as ButterKnife-bound fields, and nothing here fills them.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.view.ViewStub;

import butterknife.BindView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 全部视频专辑
 */
public class AllVideoAlbumActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.empty_box)
    ViewStub stub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_buy_content);
    }
}
