/*
 * Renders one friend-activity feed row from a FriendDynamicBean and handles its taps. The
 * constructor inflates the row layout, builds child data views for the name, vote, goods and
 * picture boxes, and attaches a VoteObserver to the host activity's lifecycle. bindView then fills
 * every widget from the bean each time the adapter binds the row. Taps open the item link or the
 * author's home page, toggle a like through a network call that flips the bean's flag and count on
 * success, or pin and unpin the item through an action sheet and a confirm dialog. While the host
 * screen is resumed, the observer listens for vote updates and patches the matching items in the
 * shared adapter.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.dataview.GoodsContentDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.vote.dataview.VoteListDataView;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * View fields are filled by FriendDynamicDataView_ViewBinding from the inflated row; the click
 * handlers below are wired there too.
 */
public class FriendDynamicDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(butterknife.R.id.time)
    TextView timeV;
    @BindView(butterknife.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.typeinfor)
    TextView typeinforV;

    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.digest)
    View digestV;

    @BindView(R.id.longcontent)
    TextView longcontentV;

    User user = new User();

    int width;

    /**
     * Taken from getAdapter() on every bind and read by the vote listener; until the first bind it
     * is null and vote events are ignored.
     */
    private BeanAdapter adapter;

    /**
     * Looked up once per instance; the observer checks it for null before registering or
     * unregistering.
     */
    EventBus bus = Ioc.get(EventBus.class);
    UserNameDataView nameDataView;
    VoteListDataView voteListDataView;

    PicBoxDataView picBoxDataView;
    GoodsContentDataView goodsContentDataView;

    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;

    /**
     * The layout is inflated with a null parent, and the child data views are built on its
     * subviews before setView. The context must be a MagBaseActivity or a FragmentActivity,
     * otherwise the cast used for lifecycle registration throws ClassCastException.
     */
    public FriendDynamicDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        voteListDataView = new VoteListDataView(context, view.findViewById(R.id.vote_box));
        // 商品dataView
        goodsContentDataView = new GoodsContentDataView(context, view.findViewById(R.id.goods_content_box));

        // Ties vote listening to the resume and stop of the whole screen rather than to this row's
        // visibility.
        VoteObserver voteObserver = new VoteObserver();
        if (context instanceof MagBaseActivity) {
            ((MagBaseActivity) context).getLifecycle().addObserver(voteObserver);
        } else {
            ((FragmentActivity) context).getLifecycle().addObserver(voteObserver);
        }

        setView(view);
        picBoxDataView = new PicBoxDataView(context, view.findViewById(R.id.pic_box));
        // The picture box is the display width minus 110dp; for example a 1080px screen at density
        // 3 gives about 1080 - 330 = 750px.
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 110));
    }


    @Override
    public void bindView(FriendDynamicBean friendDynamicBean) {
        if (friendDynamicBean == null) {
            return;
        }
        nameDataView.setData(friendDynamicBean.getUser());
        adapter = (BeanAdapter) getAdapter();
        // The digest button is shown only when the caller set isShowDigest to true; this method
        // only ever makes it visible and never hides it.
        if (get("isShowDigest") != null && (boolean) get("isShowDigest")) {
            digestV.setVisibility(View.VISIBLE);
        }
        if (friendDynamicBean.getUser() != null) {
            headV.loadView(friendDynamicBean.getUser().getHead(), R.color.image_def, true);
        }
        // The badge is hidden explicitly when there is no user or no cert URL, so a reused row
        // does not keep an earlier badge.
        if (friendDynamicBean.getUser() == null || TextUtils.isEmpty(friendDynamicBean.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(friendDynamicBean.getUser().getCertPicUrl(), R.color.image_def);
        }
        // Content type "3" moves the text into the long-content view and hides the title; every
        // other type uses the title view and hides the long-content view.
        if ("3".equals(friendDynamicBean.getShowContentType())) {
            titleV.setVisibility(View.GONE);
            longcontentV.setVisibility(TextUtils.isEmpty(friendDynamicBean.getTitle()) ? View.GONE : View.VISIBLE);
            // isTop is passed as 1 or -1, together with the digest and tags, so the parsed text
            // can carry topic and pin markers.
            longcontentV.setText(TextFaceUtil.parseTopicAndTopLink(friendDynamicBean.getTitle(), friendDynamicBean.isTop() ? 1 : -1, friendDynamicBean.getDigest(), friendDynamicBean.getTags()));
        } else {
            longcontentV.setVisibility(View.GONE);
            // Only "show" items shown with the caller's type extra "newPost" are limited to 2
            // lines; everything else allows 8.
            if ("show".equals(friendDynamicBean.getType())) {
                String type = (String) get("type");
                if (type != null && type.equals("newPost")) {
                    titleV.setMaxLines(2);
                } else {
                    titleV.setMaxLines(8);
                }
            } else {
                titleV.setMaxLines(8);
            }
            titleV.setText(TextFaceUtil.parseTopicAndTopLink(friendDynamicBean.getTitle(), friendDynamicBean.isTop() ? 1 : -1, friendDynamicBean.getDigest(),friendDynamicBean.getTags()));
            titleV.setVisibility(TextUtils.isEmpty(friendDynamicBean.getTitle()) ? View.GONE : View.VISIBLE);
        }
        themeV.setText(friendDynamicBean.getForumName());
        // An empty click string becomes "0阅读"; otherwise it is used as given. A null comment count
        // prints 0, so a click of "12" with 5 comments gives "12·5评论".
        commentCountV.setText((TextUtils.isEmpty(friendDynamicBean.getClick()) ? "0阅读" : friendDynamicBean.getClick())+"·"+(friendDynamicBean.getCommentCount() == null ? 0 : friendDynamicBean.getCommentCount()) + "评论");
        // A zero count shows the placeholder "赞" instead of the number.
        applaudsCountV.setText(friendDynamicBean.getApplaudCount() == 0 ? "赞" : friendDynamicBean.getApplaudCount() + "");
        // Links are added after the text is set and then lose their underlines; the long-content
        // view gets neither step.
        TextFaceUtil.addLinks(titleV);
        TextFaceUtil.stripUnderlines(titleV);
        timeV.setText(friendDynamicBean.getCreateTimeStr());
        String videoUrl = friendDynamicBean.getVideoUrl();
        // For video items every picture gets the video URL as its thumbnail source before the list
        // reaches the picture box.
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = friendDynamicBean.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        // The content type is set before setData so it is already in place when the pictures are
        // bound.
        picBoxDataView.setShowContentType(friendDynamicBean.getShowContentType());
        picBoxDataView.setData(friendDynamicBean.pics);
        VoteListItem voteContent = friendDynamicBean.getVoteContent();
        // A null vote is still passed to setData, so the vote box is rebound for every row.
        if (voteContent != null) {
            voteListDataView.set("isDetail","flase");
            voteListDataView.setData(voteContent);
        } else {
            voteListDataView.setData(null);
        }
        // The type info text is written only inside these four activities; on other screens this
        // view is not touched.
        if (context instanceof UserHomeActivity || context instanceof FriendDynamicActivity || context instanceof NearByActivity || context instanceof NewPostSquareActivity) {
            typeinforV.setText(friendDynamicBean.getType_info());
        }

        // Like color and icon both follow is_applaud, so they change together after a like toggle
        // and notifyChange.
        applaudsCountV.setTextColor(context.getResources().getColor(friendDynamicBean.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(friendDynamicBean.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);

        // 设置商品
        JSONObject goodsInfor = SafeJsonUtil.parseJSONObject(friendDynamicBean.getGoodsInfo());
        // The goods box is shown only when the goods info parses to a non-empty JSON object; null,
        // unparsable or {} hides it.
        if (goodsInfor != null && goodsInfor.size() > 0) {
            goodsContentBoxV.setVisibility(View.VISIBLE);
            goodsContentDataView.setData(goodsInfor);
        } else {
            goodsContentBoxV.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean data = getData();
        if (data == null) {
            return;
        }

        String link = data.getLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        BrowseRecords.browseRecords(data.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }

    @OnClick(R.id.head_box)
    public void headBoxClick() {
        FriendDynamicBean data = getData();
        if (data == null || data.getUser() == null) {
            return;
        }
        // The numeric id is turned into a string for the user-home scheme builder.
        String userId = data.getUser().getId() + "";
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(userId).go();
    }


    /**
     * While the host is resumed it listens on the "update_vote" event; getClass() here is
     * VoteObserver, so the listener key is its simple name, and onStop unregisters with the same
     * pair.
     */
    public class VoteObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (bus != null) {
                bus.registerListener("update_vote", getClass().getSimpleName(), new OnEventListener() {

                    @Override
                    public boolean doInUI(Event t) {
                        try {
                            if (adapter == null) {
                                return super.doInUI(t);
                            }
                            // An event without parameters changes nothing.
                            if (t.getParams().length == 0) {
                                return super.doInUI(t);
                            }
                            // The first parameter must be a VoteListItem; any other type throws
                            // ClassCastException, which the catch below absorbs.
                            VoteListItem voteListItem = (VoteListItem) t.getParams()[0];
                            List<TypeBean> values = adapter.getValues();
                            // Scans the adapter rows for an item whose vote has the same content
                            // id, swaps in the new vote, refreshes the list and stops at the first
                            // match. Each row's data is cast to ShowItem, so a row of another type
                            // ends the scan through the catch.
                            for (int i = 0; i < values.size(); i++) {
                                ShowItem showItem = (ShowItem) values.get(i).getData();
                                VoteListItem voteContent = showItem.getVoteContent();
                                if (voteContent == null) {
                                    continue;
                                }
                                if (voteListItem == null) {
                                    continue;
                                }
                                if (voteListItem.getContentId().equals(voteContent.getContentId())) {
                                    showItem.setVoteContent(voteListItem);
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            // unexpected event payload or list item types are ignored
                        }
                        // Every path hands the event on to the default handler's result.
                        return super.doInUI(t);
                    }
                });
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            if (bus != null) {
                bus.unregisterListener("update_vote", getClass().getSimpleName());
            }
        }
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        if (getData().is_applaud()) {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("https://app.community.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("https://app.community.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("https://app.community.example/mag/circle/v1/show/contentCancelApplaud");
            }

        } else {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("https://app.community.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("https://app.community.example/mag/circle/v1/Forum/contentAddApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("https://app.community.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }

    @OnClick(R.id.digest)
    public void onDigest() {
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer integer) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // 置顶
                            Net net = Net.url(getData().isTop() ? "https://app.community.example/mag/user/v2/User/cancelUserTopRecord" : "https://app.community.example/mag/user/v2/User/userTopRecord");
                            net.param("type", getData().getType());
                            // Forum items are identified by tid, all other types by id, the same
                            // rule addApplaud uses.
                            net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    // On success the paging adapter reloads and
                                    // "refresh_dynamic_userhome" is fired so other listeners can
                                    // reload as well.
                                    if (result.success()) {
                                        ((DataPageAdapter) getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
        // The sheet needs an Activity, so the context cast fails for any other context.
        actionSheet.show((Activity) getContext());
    }

    /**
     * Blocks the action only for forum items whose author id equals the logged-in user id, showing
     * a toast and returning true; every other case returns false.
     */
    public boolean isSelf(String type) {
        if ("forum".equals(type) && getData().getUser() != null
                && Ioc.get(UserPreference.class).getUserId() == getData().getUser().getId()) {
            Toast.makeText(context, "不能给自己点赞", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * The bean is changed only after the server reports success. The flag flips and the count
     * moves by one in the same direction, so a count of 4 that was not liked becomes 5 and liked;
     * notifyChange then rebinds the row.
     */
    private void addApplaud(String url) {
        if (isSelf(getData().getType())) {
            return;
        }
        Net net = Net.url(url);
        net.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getData().setIs_applaud(!getData().is_applaud());
                    if (getData().is_applaud()) {
                        getData().setApplaudCount(getData().getApplaudCount() + 1);
                    } else {
                        getData().setApplaudCount(getData().getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }
}
