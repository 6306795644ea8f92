/*
 * Shows a two-column card feed, where each row is one JSON object and is either a regular post or
 * a picture ad chosen by its "_type". Each adapter owns one Net request for its URL, and a
 * ReceycleDataPage built over that request and this adapter handles refresh, next page and
 * hasMore. param, cache and hideProgress change that request directly. Rows live in vaules and are
 * added, removed and cleared through the locked methods, each of which sends the matching
 * RecyclerView notification. Click listeners read the row object back from the view tag, and the
 * applaud listener edits that same object in place so that later binds show the change.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

public class MagRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Guards the mutations of vaules made by addAll, remove and clear.
     */
    private final Object lock = new Object();
    Context mcontext;
    /**
     * Column width for one card: the display width minus 45dp, halved, which gives two columns.
     */
    int picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(Ioc.getApplicationContext(), 45)) / 2;
    /**
     * The three fixed heights that updatePicLayout snaps every picture to, from tallest to
     * shortest.
     */
    int maxHeight = IUtil.dip2px(Ioc.getApplicationContext(), 247);
    int middleHeight = IUtil.dip2px(Ioc.getApplicationContext(), 220);
    int minHeight = IUtil.dip2px(Ioc.getApplicationContext(), 124);

    /**
     * Mirrors the request parameters, holding only non-null, non-empty values, for callers that
     * read them back.
     */
    public HashMap<String, Object> params = new HashMap<String, Object>();
    /**
     * Row data in display order; getItemCount and onBindViewHolder index into it by adapter
     * position.
     */
    public List<JSONObject> vaules = new ArrayList<JSONObject>();

    ReceycleDataPage dataPage;
    Net net;
    String mType;

    /**
     * Progress display is turned off on the request so page loads run without a dialog; the paging
     * object shares this same request.
     */
    public MagRecycleAdapter(Context context, String url) {
        this.mcontext = context;
        net = Net.url(url);
        net.showProgress(false);
        dataPage = new ReceycleDataPage(net, this);
    }

    /**
     * The type string changes only the multi-picture badge text in onBindViewHolder.
     */
    public MagRecycleAdapter(Context context, String url, String type) {
        this.mcontext = context;
        net = Net.url(url);
        net.showProgress(false);
        dataPage = new ReceycleDataPage(net, this);
        this.mType = type;
    }

    /**
     * The value always goes to the request, including null, while the params map drops the key for
     * null or an empty string instead of storing it.
     */
    public void param(String key, Object value) {
        net.param(key, value);
        if (value == null) {
            params.remove(key);
        } else if (value instanceof String && TextUtils.isEmpty(((String) value))) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void cache() {
        net.cache();
    }

    public void cache(CachePolicy policy) {
        net.cache(policy);
    }

    public void singlePage() {
        dataPage.singlePage();
    }

    public void refresh() {
        dataPage.refresh();
    }

    public Boolean hasMore() {
        return dataPage.hasMore();
    }

    public void next() {
        dataPage.next();
    }

    public void hideProgress() {
        net.showProgress(false);
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack back) {
        dataPage.addOnLoadSuccessCallBack(back);
    }

    public void setTempOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack back) {
        dataPage.setTempOnLoadSuccessCallBack(back);
    }

    public void setOnLoadPageListener(DataPage.OnLoadPageListener back) {
        dataPage.setOnLoadPageListener(back);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_staggeredgrid_dataview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while reading the row or setting views is caught and ignored, so
        // the row keeps whatever was set before the throw.
        try {
            JSONObject jsonObject = vaules.get(position);
            // Rows whose "_type" is anything other than "pic_ad", including a missing value, take
            // the regular-post path.
            if (!"pic_ad".equals(SafeJsonUtil.getString(jsonObject, "_type"))) {
                CardViewHolder viewHolder = (CardViewHolder) holder;
                // Holders are recycled, and the ad path hides these views, so a post must show
                // them again before the per-item checks below hide some of them.
                viewHolder.contentLayoutV.setVisibility(View.VISIBLE);
                viewHolder.numV.setVisibility(View.VISIBLE);
                viewHolder.playV.setVisibility(View.VISIBLE);
                viewHolder.contentV.setVisibility(View.VISIBLE);
                // The article marker shows only when "show_content_type" is 3.
                viewHolder.articleGroup.setVisibility(SafeJsonUtil.getInteger(jsonObject, "show_content_type")  == 3 ?  View.VISIBLE : View.GONE);
                JSONArray picArray = SafeJsonUtil.getJSONArray(jsonObject, "pics_arr");

                // The first picture, read at key "0", decides the card's picture height and image.
                JSONObject field = SafeJsonUtil.getJSONObject(picArray, "0");
                updatePicLayout(field, viewHolder);
                if (TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject, "content"))) {
                    viewHolder.contentV.setVisibility(View.GONE);
                } else {
                    viewHolder.contentV.setVisibility(View.VISIBLE);
                    viewHolder.contentV.setText(
                            TextFaceUtil.parseTopicLink(TextFaceUtil.removeALabel(SafeJsonUtil.getString(jsonObject, "content"))));
                }
                // Links and underline removal run after the text is set, and they also run when
                // the content view is hidden.
                TextFaceUtil.addLinks(viewHolder.contentV);
                TextFaceUtil.stripUnderlines(viewHolder.contentV);
                viewHolder.nameV.setText(SafeJsonUtil.getString(jsonObject, "user.name"));
                boolean is_vip = "1".equals(SafeJsonUtil.getString(jsonObject, "user.is_vip"));
                String vip_name_color = SafeJsonUtil.getString(jsonObject, "user.vip_name_color");
                // VIP users get their own name color and others get the light grey resource; the
                // check below replaces this whenever no color string is given.
                viewHolder.nameV.setTextColor(is_vip ? SafeJsonUtil.parseColor(vip_name_color) : ContextCompat.getColor(mcontext, R.color.grey_light));
                // With an empty color, a user whose is_vip is "1" gets the vip_color resource, so
                // VIP names never fall back to the parsed result of an empty string.
                if (TextUtils.isEmpty(vip_name_color)) {
                    viewHolder.nameV.setTextColor(ContextCompat.getColor(mcontext, "1".equals(SafeJsonUtil.getString(jsonObject, "user.is_vip")) ?
                            R.color.vip_color : R.color.grey_light));
                }
                viewHolder.nameV.setTypeface(Typeface.defaultFromStyle("1".equals(SafeJsonUtil.getString(jsonObject,
                        "user.is_vip")) ? Typeface.BOLD : Typeface.NORMAL));
                viewHolder.headV.loadCircleView(SafeJsonUtil.getString(jsonObject, "user.head"), R.color.image_def, true);
                // The row object is kept on the tag so itemClick can read it without a position
                // lookup.
                viewHolder.layoutV.setOnClickListener(itemClick);
                viewHolder.layoutV.setTag(jsonObject);
                viewHolder.playV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject, "video_url")) ? View.GONE : View.VISIBLE);
                // The picture-count badge appears only for posts with no video and more than one
                // picture; for example, 3 pictures with no type give "3图", while the
                // "infoWaterfallList" type always gives "多图".
                if (TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject, "video_url")) && SafeJsonUtil.getJSONArray(jsonObject, "pics_arr").size() > 1) {
                    if (TextUtils.isEmpty(mType)) {
                        viewHolder.numV.setText(SafeJsonUtil.getJSONArray(jsonObject, "pics_arr").size() + "图");
                    } else {
                        viewHolder.numV.setText("infoWaterfallList".equals(mType) ? "多图" : (SafeJsonUtil.getJSONArray(jsonObject, "pics_arr").size() + "图"));
                    }
                    viewHolder.numV.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.numV.setVisibility(View.GONE);
                }
                // Counts below 1 show the "赞" label instead of a number.
                viewHolder.clickV.setText((SafeJsonUtil.getInteger(jsonObject, "applaud_count") < 1 ? "赞" : ("" + SafeJsonUtil.getInteger(jsonObject, "applaud_count"))));
                viewHolder.applaudV.setOnClickListener(onplaudClick);
                viewHolder.applaudV.setTag(jsonObject);
                // The filled or outline icon follows the row's "is_applaud" flag, which
                // onplaudClick toggles.
                viewHolder.applaudIconV.setImageResource(SafeJsonUtil.getBoolean(jsonObject, "is_applaud") ? R.drawable.list_waterfall_icon_praise_f : R.drawable.list_waterfall_icon_praise_n);
                if (!TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject, "user.cert_pic_url"))) {
                    //加载用户认证图
                    viewHolder.headTagV.loadView(SafeJsonUtil.getString(jsonObject, "user.cert_pic_url"), R.color.image_def);
                    viewHolder.headTagV.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.headTagV.setVisibility(View.GONE);
                }
            } else {
                //广告
                CardViewHolder viewHolder = (CardViewHolder) holder;

                // Ad rows read their picture from "pic_arr", not "pics_arr", and hide every
                // post-only part of the card.
                JSONArray picArray = SafeJsonUtil.getJSONArray(jsonObject, "pic_arr");
                JSONObject field = SafeJsonUtil.getJSONObject(picArray, "0");
                updatePicLayout(field, viewHolder);
                viewHolder.contentLayoutV.setVisibility(View.GONE);
                viewHolder.contentV.setVisibility(View.GONE);
                viewHolder.numV.setVisibility(View.GONE);
                viewHolder.playV.setVisibility(View.GONE);
                viewHolder.articleGroup.setVisibility(View.GONE);
                // Ads always open their "link" when tapped.
                viewHolder.layoutV.setOnClickListener(adClick);
                viewHolder.layoutV.setTag(jsonObject);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Hides the picture when there is no picture object; otherwise it scales the image to the
     * column width and snaps the height to one of three values: above maxHeight becomes maxHeight,
     * from middleHeight to maxHeight becomes middleHeight, and anything below becomes minHeight.
     */
    public void updatePicLayout(JSONObject onePic, CardViewHolder viewHolder) {
        if (onePic == null || onePic.size() <= 0) {
            viewHolder.picV.setVisibility(View.GONE);
        } else {
            viewHolder.picV.setVisibility(View.VISIBLE);
            // For example, on a display 1080 px wide where 45dp, 247dp, 220dp and 124dp come to
            // 135, 741, 660 and 372 px, picWidth is 472, so a 1000x1500 picture gives 708 and
            // snaps to 660.
            int height = (int) (((float) picWidth / SafeJsonUtil.getInteger(onePic, "width")) * SafeJsonUtil.getInteger(onePic, "height"));
            if (height > maxHeight) {
                height = maxHeight;
            } else if (height >= middleHeight && height <= maxHeight) {
                height = middleHeight;
            } else {
                height = minHeight;
            }
            // Both the layout height and the image view's own width and height are set, so the
            // cell is sized before the image loads.
            ViewGroup.LayoutParams layoutParams = viewHolder.picV.getLayoutParams();
            layoutParams.height = height;
            viewHolder.picV.setLayoutParams(layoutParams);
            viewHolder.picV.setWidthAndHeight(picWidth, height);
            viewHolder.picV.loadView(API.fixUrl(SafeJsonUtil.getString(onePic, "url")), R.color.image_def);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A bind with payloads changes nothing; only a payload-free bind runs the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    /**
     * Opens the tapped post: a non-empty "video_url" starts VideoPlayActivity with the numeric id;
     * otherwise a non-empty "link" is opened as a URL scheme; otherwise the post is shown by its
     * id.
     */
    View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JSONObject jsonObject = (JSONObject) v.getTag();
            if (!TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject, "video_url"))) {
                Intent intent = new Intent(mcontext, VideoPlayActivity.class);
                intent.putExtra("contentId", SafeJsonUtil.getInteger(jsonObject, "id"));
                mcontext.startActivity(intent);
            } else if (!TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject, "link"))) {
                UrlScheme.toUrl(mcontext, SafeJsonUtil.getString(jsonObject, "link"));
            } else {
                UrlSchemeProxy.showView(mcontext)
                        .id(SafeJsonUtil.getString(jsonObject, "id"))
                        .go();
            }
        }
    };
    View.OnClickListener adClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JSONObject jsonObject = (JSONObject) v.getTag();
            UrlScheme.toUrl(mcontext, SafeJsonUtil.getString(jsonObject, "link"));
        }
    };
    /**
     * Toggles the applaud state once the user is logged in. mcontext must be an Activity, because
     * it is cast for the login check.
     */
    View.OnClickListener onplaudClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UserApi.afterLogin((Activity) mcontext, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    // The tag is the same object stored in vaules, so changing it here also
                    // updates what a later rebind shows.
                    JSONObject jsonObject = (JSONObject) view.getTag();
                    boolean isApplaud = SafeJsonUtil.getBoolean(jsonObject, "is_applaud");
                    // The count and flag change before the request is sent, so the card updates at
                    // once; for example, 5 applauds and not yet applauded becomes 6 and applauded.
                    jsonObject.put("applaud_count", SafeJsonUtil.getInteger(jsonObject, "applaud_count") + (isApplaud ? -1 : 1));
                    jsonObject.put("is_applaud", !isApplaud);                 // 设置赞的效果
                    ((TextView) view.findViewById(R.id.click)).setText(SafeJsonUtil.getInteger(jsonObject, "applaud_count") < 1 ? "赞" : ("" + SafeJsonUtil.getInteger(jsonObject, "applaud_count")));
                    ((ImageView) view.findViewById(R.id.applaud_icon)).setImageResource(SafeJsonUtil.getBoolean(jsonObject, "is_applaud") ? R.drawable.list_waterfall_icon_praise_f : R.drawable.list_waterfall_icon_praise_n);
                    // The endpoint follows the state before the toggle: not yet applauded means
                    // add, otherwise cancel.
                    Net applaudNet = Net.url(!isApplaud ? "https://app.host.example/mag/circle/v1/show/contentAddApplaud" : "https://app.host.example/mag/circle/v1/show/contentCancelApplaud");
                    applaudNet.param("content_id", SafeJsonUtil.getString(jsonObject, "id"));
                    applaudNet.showProgress(false);
                    // The server reply is ignored, so the local toggle stays whatever the request
                    // returns.
                    applaudNet.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {

                        }
                    });
                }
            });
        }
    };

    @Override
    public int getItemCount() {
        return vaules.size();
    }

    /**
     * A null list is ignored. The old size is read before appending, because the insert notice
     * starts at that position; for example, 10 rows plus 4 new ones notifies positions 10 to 13.
     */
    public void addAll(List<JSONObject> objects) {
        if (objects == null) {
            return;
        }
        int count = vaules.size();
        synchronized (lock) {
            vaules.addAll(objects);
            notifyItemRangeInserted(count, objects.size());
        }
    }

    /**
     * Out-of-range positions leave the list unchanged, but the removal notice is still sent for
     * the given position.
     */
    public void remove(int position) {
        synchronized (lock) {
            if (position < vaules.size() && position >= 0) {
                vaules.remove(position);
            }
        }
        notifyItemRemoved(position);
        // Rows after the removed one shift down, so they are rebound; for example, removing
        // position 1 from 5 rows rebinds the 3 rows from position 1 onward.
        if (position != vaules.size()) {
            notifyItemRangeChanged(position, (vaules.size() - position));
        }
    }

    /**
     * Clearing notifies a full data change instead of a ranged removal.
     */
    public void clear() {
        synchronized (lock) {
            vaules.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * Holds the views of one card, whether post or ad; ButterKnife fills the annotated fields
     * through the generated binding class during construction.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.icon_play)
        View playV;
        @BindView(R.id.content)
        TextView contentV;
        @BindView(R.id.head)
        FrescoImageView headV;
        @BindView(R.id.name)
        TextView nameV;
        @BindView(R.id.click)
        TextView clickV;
        @BindView(R.id.layout)
        View layoutV;
        @BindView(R.id.num)
        TextView numV;
        @BindView(R.id.applaud_layout)
        LinearLayout applaudV;
        @BindView(R.id.applaud_icon)
        ImageView applaudIconV;
        @BindView(R.id.head_tag)
        FrescoImageView headTagV;
        @BindView(R.id.content_layout)
        View contentLayoutV;
        @BindView(R.id.article_group)
        View articleGroup;

        CardViewHolder(View view) {
            super(view);
            // The fields stay null until this call finishes, so it must run before the holder is
            // bound.
            ButterKnife.bind(this, view);
        }
    }

}
