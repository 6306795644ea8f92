/*
 * Adapts one page of a paged icon grid. The full list is shared between pages, and this adapter
 * shows itemSize cells starting at curIndex times pageSize. Each cell shows a title, a 46 dp
 * square picture and a corner badge chosen as in GridAdapter: a saved database record per item id
 * and appcode decides whether badges 2 to 5 show. A click opens the item's link and, for corner
 * type 2, saves that record so its red dot stays hidden.
 */
package net.duohuo.magappx.common.dataview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconNavigatorDbBean;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

public class GridScrollAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater inflater;
    private List<IconNavigatorScrollItem.ItemsBean> mDatas;
    private int curIndex;//记录当前显示的页数
    Context context;
    DhDB db;
    private int width;
    private int itemSize;
    private int pageSize;
    /**
     * itemSize is the number of cells on this page. With curIndex 0 the page starts at the first
     * item.
     */
    public GridScrollAdapter(Context context, List<IconNavigatorScrollItem.ItemsBean> datas, int curIndex, int itemSize, int pageSize) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;

        this.mDatas = datas;
        this.curIndex = curIndex;
        this.itemSize = itemSize;
        this.pageSize = pageSize;
        // 46 dp is converted to pixels once here and set as the picture's width and height on each
        // bind.
        this.width = IUtil.dip2px(context, 46);
        this.db = Ioc.get(DhDB.class);
    }

    public int getCount() {
        return itemSize;
    }

    /**
     * Maps a page position to a list index the same way getView does.
     */
    public Object getItem(int i) {
        return mDatas.get(i+curIndex*pageSize);
    }

    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = convertView.findViewById(R.id.textView);
            viewHolder.iv = convertView.findViewById(R.id.icon_scroll);
            viewHolder.iv.setAnim(true);
            viewHolder.iconItem = convertView.findViewById(R.id.icon_item);
            viewHolder.tagV = convertView.findViewById(R.id.tag);
            viewHolder.tagV.setAnim(true);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // For example, curIndex 2, pageSize 8 and position 3 give pos 19. When itemSize reaches
        // past the list end, those cells skip binding, so a newly inflated cell stays empty.
        int pos = position+curIndex*pageSize;
        if (pos < mDatas.size()) {
            final IconNavigatorScrollItem.ItemsBean item = mDatas.get(pos);
            item.uploadUmengEvent(true);
            viewHolder.tv.setText(item.getTitle());
            viewHolder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewHolder.iv.setWidthAndHeight(width, width);
            viewHolder.iv.loadView(item.getPic(), R.color.image_def);
            viewHolder.iconItem.setOnClickListener(this);
            viewHolder.iconItem.setTag(item);
            // onClick reads these tags back: the badge holds the item id and the picture holds the
            // corner type.
            viewHolder.tagV.setTag(item.getId());
            viewHolder.iv.setTag(item.getCornerType());

            // The badge is not hidden before this block, so when the query throws, a recycled cell
            // keeps its earlier badge visibility.
            try {
                IconNavigatorDbBean itemDb = db.queryFrist(IconNavigatorDbBean.class, "iconId = ? and code = ?", item.getId(), UrlScheme.appcode);

                // Type "1" is always hidden, types "2" to "5" are visible only without a saved
                // record, and any other value is hidden.
                if ("1".equals(item.getCornerType())) {
                    viewHolder.tagV.setVisibility(View.INVISIBLE);
                } else if ("2".equals(item.getCornerType()) && itemDb == null) {
                    viewHolder.tagV.setVisibility(View.VISIBLE);
                    viewHolder.tagV.loadView("", R.drawable.icon_reddot);
                } else if ("3".equals(item.getCornerType()) && itemDb == null) {
                    viewHolder.tagV.setVisibility(View.VISIBLE);
                    viewHolder.tagV.loadView("", R.drawable.icon_newest);
                } else if ("4".equals(item.getCornerType()) && itemDb == null) {
                    viewHolder.tagV.setVisibility(View.VISIBLE);
                    viewHolder.tagV.loadView("", R.drawable.icon_hottest);
                } else if ("5".equals(item.getCornerType()) && itemDb == null) {
                    viewHolder.tagV.setVisibility(View.VISIBLE);
                    viewHolder.tagV.loadView(item.getCornerPic(), R.color.image_def);
                } else {
                    viewHolder.tagV.setVisibility(View.INVISIBLE);
                }

            } catch (Exception throwable) {
            }
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv;
        public ViewGroup iconItem;
        public FrescoImageView iv;
        public FrescoImageView tagV;
    }

    @Override
    public void onClick(View v) {
        try {
            ((IconNavigatorScrollItem.ItemsBean) v.getTag()).uploadUmengEvent(false);
            UrlScheme.toUrl(context, ((IconNavigatorScrollItem.ItemsBean) v.getTag()).getLink());
            // The ids are looked up under the clicked iconItem, so the picture and badge must be
            // its descendants. Any exception, including a tag that is not an item, is swallowed
            // and the click goes no further.
            if (v.findViewById(R.id.icon_scroll).getTag() != null && "2".equals(v.findViewById(R.id.icon_scroll).getTag().toString())) {
                v.findViewById(R.id.tag).setVisibility(View.INVISIBLE);
                if (v.findViewById(R.id.tag).getTag() != null) {
                    String tagId = v.findViewById(R.id.tag).getTag().toString();
                    IconNavigatorDbBean itemDb = db.queryFrist(IconNavigatorDbBean.class, "iconId = ? and code = ?", tagId, UrlScheme.appcode);
                    if (itemDb == null) {
                        itemDb = new IconNavigatorDbBean();
                        itemDb.code = UrlScheme.appcode;
                        itemDb.iconId = tagId;
                        db.save(itemDb);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
