/*
 * RecyclerView adapter for a fixed set of three share cards. Each position's view type comes from
 * the type integer in the matching list entry and selects one of three layouts. Each view is
 * passed to AdapterMeasureHelper when it is created and when it is bound. Only the card at
 * position 0 gets content: a column of nine image placeholders and a QR code of shareUrl that
 * carries the app icon.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.zxing.encoding.EncodingHandler;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class ShareContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<JSONObject> list;
    private Context mContext;
    private AdapterMeasureHelper mCardAdapterHelper = new AdapterMeasureHelper();

    /**
     * Encoded into the QR code at position 0; nothing in this class changes it.
     */
    String shareUrl = "http://www.baidu.com";


    public ShareContentAdapter(Context mContext, List<JSONObject> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Only types 0, 1 and 2 create a holder; any other value leaves holder null, and it is
        // returned as is.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(mContext).inflate(R.layout.share_content_item_one, parent, false);
                mCardAdapterHelper.onCreateViewHolder(parent, view);
                holder = new OneViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.share_content_item, parent, false);
                mCardAdapterHelper.onCreateViewHolder(parent, view);
                holder = new TwoViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.share_content_item_three, parent, false);
                mCardAdapterHelper.onCreateViewHolder(parent, view);
                holder = new ThreeViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        // The cast relies on list entry 0 having type 0; any other type there gives a different
        // holder class and the cast throws.
        if (position == 0) {
            OneViewHolder oneViewHolder = (OneViewHolder) holder;
            ShapeUtil.shapeRect(oneViewHolder.contentBoxV, IUtil.dip2px(mContext, 5), "#ffffff");
            // Clearing first keeps a rebind from stacking a second set of nine images.
            oneViewHolder.picBoxV.removeAllViews();
            for (int i = 0; i < 9; i++) {
                View view = View.inflate(mContext, R.layout.image_view_item, null);
                FrescoImageView imageView = view.findViewById(R.id.pic);
                ViewGroup.LayoutParams lpImg = imageView.getLayoutParams();
                // Width is the display width minus 60dp, and height keeps a 315:230 ratio. On a
                // 1080px screen at density 3, width is 1080 - 180 = 900 and height is 900 * 230 /
                // 315 = 657 after integer division.
                lpImg.width = (IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 60));
                lpImg.height = lpImg.width * 230 / 315;
                imageView.setLayoutParams(lpImg);
                oneViewHolder.picBoxV.addView(view);
            }
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_256x256);
            // The QR size is 82dp converted to pixels, and the decoded icon_256x256 bitmap is
            // passed in alongside shareUrl.
            Bitmap qrCode = EncodingHandler.createQRImage(shareUrl, IUtil.dip2px(mContext, 82), bitmap, 0);
            oneViewHolder.qrcodeV.setImageBitmap(qrCode);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry needs an integer type field; if it is missing, getInteger returns null and
        // unboxing it throws.
        return list.get(position).getInteger("type");
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three whatever the list size, so the list must hold at least three
        // entries or getItemViewType fails with an index error.
        return 3;
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_box)
        LinearLayout picBoxV;
        @BindView(R.id.cardView)
        CardView mCardView;
        @BindView(R.id.content_box)
        View contentBoxV;
        @BindView(R.id.layout)
        View layoutV;
        @BindView(R.id.qrcode)
        ImageView qrcodeV;

        public OneViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    /**
     * This holder and the next have no annotated fields, so their bind calls fill nothing.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {

        public TwoViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    public class ThreeViewHolder extends RecyclerView.ViewHolder {

        public ThreeViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

}
