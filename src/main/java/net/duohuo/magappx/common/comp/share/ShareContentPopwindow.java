package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.view.ScrollByViewpager;

/**
 * 内容图片: 内容做成浅色/深色两张卡片左右切换, 可隐藏内容, 二维码可换成下载应用; 卡片作为图片分享或保存
 */
public class ShareContentPopwindow extends PopupWindow {
    /** 卡片内容的最大高度, 超出时显示渐隐 */
    public static int MaxHeight;

    public boolean isHideContent = false;
    public boolean isShowContent = false;

    Activity activity;
    ScrollByViewpager viewpager;
    ViewPagerAdapter adapter;
    View hideContentV;
    View showContentV;

    /** object: data (内容), circle, appInfo (download_url, linkurl) */
    public ShareContentPopwindow(final Activity activity, JSONObject object) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_content_popwindow, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        MaxHeight = IUtil.getDisplayHeight() / 2;
        hideContentV = getContentView().findViewById(R.id.hide_content);
        showContentV = getContentView().findViewById(R.id.show_content);
        viewpager = getContentView().findViewById(R.id.viewpager);
        viewpager.setPageTransformer(false, new GalleryTransformer());
        adapter = new ViewPagerAdapter(activity, object, viewpager, this);
        viewpager.setAdapter(adapter);
        hideContentV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.isHideContent = !isHideContent;
                adapter.updateViewTwo();
                adapter.updateViewThree();
            }
        });
        showContentV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.isShowContent = !isShowContent;
                adapter.updateViewTwo();
                adapter.updateViewThree();
            }
        });
        getContentView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ShareConfig config = ShareConfig.newBuilder(activity).appendPlatItems(ShareConfig.platsExcludeLetter).appendOtherItem(MAG_SHARE.SAVE_PIC).build();
        List<ShareItem> items = new ArrayList<>(config.getPlatItems());
        items.addAll(config.getOtherItems());
        ViewGroup platBox = getContentView().findViewById(R.id.plat_box);
        for (final ShareItem item : items) {
            platBox.addView(ShareDynamicPopWindow.itemView(activity, item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Share share = new Share();
                    share.type = 1;
                    share.mBitmap = getCard();
                    new ShareHelper(activity, share).sharePlat(item);
                }
            }));
        }
    }

    /** 当前卡片的图片 */
    Bitmap getCard() {
        View card = viewpager.getCurrentItem() == 0 ? adapter.getlayoutTwoView() : adapter.getlayoutThreeView();
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void updateView() {
        hideContentV.setSelected(isHideContent);
        showContentV.setSelected(isShowContent);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
