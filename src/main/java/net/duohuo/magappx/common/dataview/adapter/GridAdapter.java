/*
 * Adapts a list of icon navigator items to a grid in which each cell shows a title, a picture and
 * an optional corner badge, and a click opens the item's link. Badges for corner types 2 to 5
 * appear only while the database holds no IconNavigatorDbBean for the item id plus
 * UrlScheme.appcode. Clicking a type 2 item saves such a record, which keeps its red dot hidden
 * afterwards. getView stores the item, its id and its corner type as view tags, and onClick reads
 * them back.
 */
package net.duohuo.magappx.common.dataview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconNavigatorDbBean;
import net.duohuo.magappx.common.dataview.model.IconNavigatorItem;

public class GridAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * -1 keeps the icon size from the layout; any other value becomes both the width and the
     * height in pixels.
     */
    private int width = -1;
    private LayoutInflater inflater;
    private List<IconNavigatorItem.ItemsBean> mDatas;
    Context context;
    DhDB db;

    /**
     * The list is kept by reference, so changes made to it show after notifyDataSetChanged.
     */
    public GridAdapter(Context context, List<IconNavigatorItem.ItemsBean> datas) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = datas;
        this.db = Ioc.get(DhDB.class);
    }

    public int getCount() {
        return mDatas.size();
    }

    public Object getItem(int i) {
        return mDatas.get(i);
    }

    /**
     * Every item reports id 0, so the ids cannot tell items apart.
     */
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

            viewHolder.tagV = convertView.findViewById(R.id.tag);
            viewHolder.tagV.setAnim(true);

            // The width is applied only to newly inflated cells, so setImageWidth must be called
            // before the grid first lays out; recycled cells keep their earlier size.
            if (width != -1) {
                ViewGroup.LayoutParams params = viewHolder.iv.getLayoutParams();
                params.width = width;
                params.height = width;
                viewHolder.iv.setLayoutParams(params);
            }
            viewHolder.iconItem = convertView.findViewById(R.id.icon_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getCount equals the list size, so this normally holds; it guards positions past the end.
        if (position < mDatas.size()) {
            final IconNavigatorItem.ItemsBean item = mDatas.get(position);
            item.uploadUmengEvent(true);
            viewHolder.tv.setText(item.getTitle());
            viewHolder.iv.loadView(item.getPic(), R.color.image_def);
            viewHolder.iconItem.setOnClickListener(this);
            viewHolder.iconItem.setTag(item);
            IUtil.touchAlpha(viewHolder.iconItem);
            // Hidden before the query so that, if the query throws, a recycled cell does not keep
            // showing its old badge.
            viewHolder.tagV.setVisibility(View.INVISIBLE);
            // onClick reads these tags back: the badge holds the item id and the picture holds the
            // corner type.
            viewHolder.tagV.setTag(item.getId());
            viewHolder.iv.setTag(item.getCornerType());
            try {
                IconNavigatorDbBean itemDb = db.queryFrist(IconNavigatorDbBean.class, "iconId = ? and code = ?", item.getId(), UrlScheme.appcode);
                // Type "1" never shows a badge. Types "2" to "5" show the red dot, newest, hottest
                // or the item's own corner picture, but only when itemDb is null. For example,
                // type "3" with a saved record falls to the final else and stays hidden.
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

    @Override
    public void onClick(View v) {
        try {
            ((IconNavigatorItem.ItemsBean) v.getTag()).uploadUmengEvent(false);
            UrlScheme.toUrl(context, ((IconNavigatorItem.ItemsBean) v.getTag()).getLink());
            // Only corner type 2 is recorded, so badges of types 3 to 5 return on the next bind.
            // The record is saved once per id and appcode.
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

    /*设置img的宽度*/
    public void setImageWidth(int width) {
        this.width = width;

    }

    class ViewHolder {
        public TextView tv;
        public ViewGroup iconItem;
        public FrescoImageView iv;
        public FrescoImageView tagV;
    }

}
