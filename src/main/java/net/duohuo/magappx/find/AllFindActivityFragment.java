/*
 * Shows the same full activity list as a fragment, registered under the fragment scheme name
 * "activitylist" so it can be hosted as a tab. It hides the layout's own navigation bar when one
 * is present and builds the same paging adapter as the activity. When a non-empty "uniqid"
 * argument is given, it also sends "uniqid" and "tab" as request parameters.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("activitylist")
public class AllFindActivityFragment extends TabFragment{

    @BindView(R.id.listview)
    MagListView listView;
    DataPageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.list_activity,null);
        ButterKnife.bind(this,view);
        ProxyTool.inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout may lack navigator_bar, so it is hidden only when found.
        if(getView().findViewById(R.id.navigator_bar)!=null){
            getView().findViewById(R.id.navigator_bar).setVisibility(View.GONE);
        }
        adapter = new DataPageAdapter(getActivity(), "https://app.sample-site.example/mag/activity/v1/activity/activityListAll", "find_item");
        // The "tab" parameter, taken from the "position" argument, is sent only together with a
        // non-empty uniqid. With no uniqid, the request carries neither parameter.
        if(!TextUtils.isEmpty(getArguments().getString("uniqid"))){
            adapter.param("uniqid",getArguments().getString("uniqid"));
            adapter.param("tab",getArguments().getString("position"));
        }
        // Request parameters must be set before next() starts the first load, or that load goes
        // out without them.
        adapter.cache();
        adapter.next();
        listView.setBackgroundResource(R.color.white);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
    }
}
