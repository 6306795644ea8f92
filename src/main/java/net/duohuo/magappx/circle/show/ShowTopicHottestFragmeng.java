/*
 * Shows the hottest content of one topic as a paged list loaded from
 * API.Show.contentTopicAssistanceHot, with topic_id read from the fragment arguments. onCreateView
 * inflates the list layout and binds listView. onActivityCreated then builds the adapter, its data
 * builder, an empty-state header and a load callback, and starts the first load. The data builder
 * tags pintu items before parsing them into ShowItem beans. The load callback shows or hides the
 * empty header based on page 1 only. getAdapter returns the adapter built here.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowTopicHottestFragmeng extends TabFragment {

  @BindView(R.id.listview)
  MagListView listView;

  DataPageAdapter adapter;

  View emptyView;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View wrapContentView = inflater.inflate(R.layout.include_listview, null);
    ButterKnife.bind(this, wrapContentView);
    return wrapContentView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // getArguments() must be non-null here; refreshing stays enabled when the refreshable argument
    // is absent.
    listView.isRefreshAble(getArguments().getBoolean("refreshable", true));
    adapter = new DataPageAdapter(getActivity(), API.Show.contentTopicAssistanceHot, "show_item") {
      @Override
      public void refresh() {
        super.refresh();
      }
    };
    adapter.param("topic_id", getArguments().getString("topic_id"));
    adapter.setDataBuilder(new DataPage.DataBuilder() {
      @Override
      public List buildList(Result result, int page) {
        // Returns null for a failed request or an empty list array, so no ShowItem list is built
        // in either case.
        if ((result.success())) {
          JSONArray datas = result.json().getJSONArray("list");
          if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
              JSONObject item = datas.getJSONObject(i);
              // The null check comes before equals, so items without style_type are left
              // untouched; for example, an item with style_type pintu gains _type pintu, while any
              // other value keeps its JSON as is.
              if (item.getString("style_type")!=null&&item.getString("style_type").equals("pintu")){
                item.put("_type","pintu");
              }
            }
            // The items, with any added _type, are written back to a JSON string and parsed into
            // ShowItem beans.
            return TypeBean.parseList(datas.toJSONString(), ShowItem.class);
          }
        }
        return null;
      }

    });

    listView.setAdapter(adapter);

    // The empty view is added as a list header rather than as the list's empty view, so it scrolls
    // with the rows and its visibility is set by hand below.
    View emptyParent= LayoutInflater.from(getActivity()).inflate(R.layout.list_empty_view, null);
    emptyView = emptyParent.findViewById(R.id.emptylayout);
    ImageView emptyImage = emptyView.findViewById(R.id.list_empty_image);
    TextView emptyText = emptyView.findViewById(R.id.list_empty_text);
    //设置图片及文字
    emptyImage.setImageResource(R.drawable.exception_no_content);
    emptyText.setText("还没有内容哦~");
    //设置空页面默认隐藏
    emptyView.setVisibility(View.GONE);
    adapter.set("isShowLine","true");
    listView.addHeaderView(emptyParent);

    adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
      @Override
      public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
          // Only the first page decides the empty state, so a later page that returns nothing does
          // not show the empty view over rows already loaded.
          if(page == 1) {
            if (task.getResult().getList() == null || task.getResult().getList().size() == 0) {
              //无数据显示
              emptyView.setVisibility(View.VISIBLE);
            } else {
              //有数据隐藏
              emptyView.setVisibility(View.GONE);
            }
          }
        } else {
          // A failed first load also shows the empty view; a failed later page leaves what is
          // already shown.
          if(page == 1){
            emptyView.setVisibility(View.VISIBLE);
          }
        }

      }
    });

    // Runs after the callback is registered, so the first page's result reaches it.
    adapter.refresh();
    listView.setAutoLoad();

  }

  @Override
  public DataPageAdapter getAdapter() {
    return adapter;
  }

}
