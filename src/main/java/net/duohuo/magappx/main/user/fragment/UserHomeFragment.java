/*
 * Builds a user profile screen from a JSON string passed in the fragment arguments, showing a
 * header with avatar, cover, certification, signature and counts, and below it either tabbed
 * content pages or a privacy notice. onActivityCreated calls bindHead first, which parses the JSON
 * into the shared jo and userInfo fields; the tab, card and privacy code then reads jo. Many
 * handlers compare the stored userid with the logged-in user id and behave differently for the
 * owner and for visitors. Follow state lives in userInfo and isNoAttention and is refreshed after
 * each follow or unfollow request succeeds.
 */
package net.duohuo.magappx.main.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.activity.WebFragment;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Tab;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.StickyNavLayout;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserhomeManageActivity;
import net.duohuo.magappx.main.user.adapter.UserHomeFragmentAdapter;
import net.duohuo.magappx.main.user.model.UserInfo;
import net.duohuo.magappx.main.user.view.PicView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class UserHomeFragment extends BaseFragment {

    /**
     * Id of the profile being shown, read from the "userid" argument and compared as a string with
     * the logged-in user id to pick owner or visitor behaviour.
     */
    String userid ;

    /**
     * Raw JSON of the profile; reparsed by bindHead and handed unchanged to most tab pages as
     * "userInfor".
     */
    String userInfor ;

    @BindView(R.id.headBg)@ClickAlpha PicView picBgV ;

    @BindString(R.string.home_popularity)String homePopularity;

    @BindView(R.id.sticky) StickyNavLayout stickyNavLayout ;

    boolean isTransparent = true ;



    @BindView(R.id.id_stickynavlayout_viewpager) ViewPager viewPager;

    @BindView(R.id.id_stickynavlayout_indicator) MagicIndicator tabBox ;

    /**
     * Pages for the ViewPager, filled in the same order as tabs, one per tab that maps to a page.
     */
    List<Fragment> fragments = new ArrayList();

    @BindView(R.id.observer) View observerV;

    @BindView(R.id.head) PicView headV;


    @BindView(R.id.edit_info) TextView editInfoV;

    @BindView(R.id.cert_des) TextView certDesV;

    @BindView(R.id.head_tag) PicView headTag;

    @BindView(R.id.signature) TextView signV;

    @BindView(R.id.setting_icon) ImageView settingIconV;

    @BindView(R.id.cardlayout) LinearLayout cardlayoutV;

    @BindView(R.id.privacy_layout) View privarcyLayoutV;

    @BindView(R.id.follow) TextView followV;

    @BindView(R.id.attend) TextView attendV;

    @BindView(R.id.click) TextView clickV;

    @BindView(R.id.privacy_des) TextView privacyDesV;

    /**
     * Parsed form of userInfor set by bindHead; the privacy check, privacy text and avatar preview
     * all read it, so bindHead must run before them.
     */
    JSONObject jo;

    UserHomeIndexFragment userHomeIndexFragment ;

    UserDynamicFragment userDynamicFragment ;

    UserForumOrShowFragment userForumOrShowFragment ;
    
    UserVideoFragment userVideoFragment;

    UserPhotoAlbumFragment userPhotoAlbumFragment ;

    /**
     * Tab definitions from tab_config, or a single fallback tab when that array is empty.
     */
    private List<Tab> tabs ;
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding the views straight after inflation makes every @BindView field usable from here
        // on, including in bindHead.
        View view = inflater.inflate(R.layout.fragment_user_home,null);
        ButterKnife.bind(this,view);
        if(getActivity()!=null){
            // Created only when the fragment is attached; bindHead skips name binding while this
            // stays null.
            nameDataView = new UserNameDataView(getActivity(),view);
        }
        return view ;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both arguments are required: a missing arguments Bundle throws here, and a null userid
        // makes the later equals checks throw.
        userid = getArguments().getString("userid");
        userInfor = getArguments().getString("userInfor");
        // Must come before the privacy check below, because that check reads jo, which only
        // bindHead fills.
        bindHead();
        // Parses the same string a second time; this copy supplies tab_config and func_card.
        JSONObject json = SafeJsonUtil.parseJSONObject(userInfor);

        // Only a privacy value of exactly "0" shows tabs and cards; any other value, including a
        // missing one, takes the privacy branch at the end.
        if("0".equals(SafeJsonUtil.getString(jo,"data.privacy"))){
            privarcyLayoutV.setVisibility(View.GONE);
            tabBox.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

            // When tab_config is empty, one placeholder tab is built from an inline JSON literal
            // so the pager still gets a page.
            if(SafeJsonUtil.getJSONArray(json, "tab_config").isEmpty()){
                tabs = SafeJsonUtil.parseList("[{\"name\":\"默认\"}]",Tab.class);
            }else {
                tabs = SafeJsonUtil.parseList(json.getString("tab_config"),Tab.class);
            }

            // With one tab the indicator strip is hidden even though it was just made visible,
            // since a single title gives nothing to switch between.
            tabBox.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);

            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            // Adjust mode spreads the titles evenly across the strip instead of letting it scroll;
            // the pivot only matters when scrolling.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setScrollPivotX(0.65f);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    return tabs == null ? 0 : tabs.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {

                    // Titles grow from 14 to 16 and darken as their page becomes selected, scaled
                    // by the pager scroll offset.
                    SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(tabs.get(index).name);
                    simplePagerTitleView.setNormalSize(14);
                    simplePagerTitleView.setSelectedSize(16);
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.grey_dark_3));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.grey_dark));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title moves the pager; ViewPagerHelper.bind below sends
                            // pager scrolls back to the indicator.
                            viewPager.setCurrentItem(index);

                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // A fixed 20dp by 2dp underline with 1dp rounded ends, accelerating at its
                    // start edge and decelerating at its end edge as it slides.
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 2));
                    indicator.setLineWidth(UIUtil.dip2px(context, 20));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(ContextCompat.getColor(getContext(), R.color.link));
                    return indicator;
                }

            });
            tabBox.setNavigator(commonNavigator);
            LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            ViewPagerHelper.bind(tabBox, viewPager);
            // Each tab gets a fresh Bundle holding userid and userInfor; system tabs pick a page
            // type by config_id, others become web pages.
            for (int i = 0 ; i < tabs.size() ; i ++){
                Bundle bundle = new Bundle();
                bundle.putString("userid",userid);
                bundle.putString("userInfor",userInfor);
                // A system tab whose config_id is not between 1 and 6 matches no case and adds no
                // page.
                if(tabs.get(i).system == 1){
                    switch (tabs.get(i).config_id){
                        case 1: //主页
                            userHomeIndexFragment = new UserHomeIndexFragment();
                            bundle.putString("link",tabs.get(i).link);
                            userHomeIndexFragment.setArguments(bundle);
                            fragments.add(userHomeIndexFragment);
                            break;
                        case 2 ://动态
                            userDynamicFragment = new UserDynamicFragment();
                            bundle.putString("link",tabs.get(i).link);
                            userDynamicFragment.setArguments(bundle);
                            fragments.add(userDynamicFragment);
                            break;
                        // Post and community tabs share one page class and get their own Bundle
                        // with link, userid and config_id as a string, but no userInfor.
                        case 3 :
                        case 4 ://帖子 , 社群

                            userForumOrShowFragment = new UserForumOrShowFragment();
                            Bundle bundle1 = new Bundle();

                            bundle1.putString("link",tabs.get(i).link);
                            bundle1.putString("userid",userid);
                            bundle1.putString("config_id",tabs.get(i).config_id+"");

                            userForumOrShowFragment.setArguments(bundle1);
                            fragments.add(userForumOrShowFragment);
                            break;
                        case 5 ://相册
                            userPhotoAlbumFragment = new UserPhotoAlbumFragment();
                            bundle.putString("link",tabs.get(i).link);
                            userPhotoAlbumFragment.setArguments(bundle);
                            fragments.add(userPhotoAlbumFragment);
                            break;
                        case 6 ://视频
                            userVideoFragment = new UserVideoFragment();
                            bundle.putString("link",tabs.get(i).link);
                            userVideoFragment.setArguments(bundle);
                            fragments.add(userVideoFragment);
                            break;

                    }
                }else {
                    // Non-system tabs load their link in a web page, passed under "url" rather
                    // than "link".
                    WebFragment webFragment = new WebFragment();
                    bundle.putString("url",tabs.get(i).link);
                    webFragment.setArguments(bundle);
                    fragments.add(webFragment);
                }
            }

            // Child fragment manager is used because these pages live inside this fragment.
            viewPager.setAdapter(new UserHomeFragmentAdapter(getChildFragmentManager(),fragments));

            // In the public branch the tab strip is the view the sticky layout tracks; the private
            // branch tracks observerV instead.
            stickyNavLayout.setObserverView(tabBox);

            stickyNavLayout.setRefreshStateCallback(new StickyNavLayout.RefreshStateCallback() {
                @Override
                public void onChange(int deta) {
                    // Pull-down stretch: each delta grows the cover by that many pixels, e.g.
                    // height 816 with deta 12 becomes 828.
                    ViewGroup.LayoutParams params = picBgV.getLayoutParams();
                    params.height += deta;
                    picBgV.setLayoutParams(params);
                }

                @Override
                public void onChangeY(int y) {
                    ViewGroup.LayoutParams params = picBgV.getLayoutParams();
                    // Sets the cover to its resting height plus the absolute pull offset, e.g. 816
                    // + 40 = 856.
                    params.height  =  bgPicHeight + y;
                    picBgV.setLayoutParams(params);
                }

                @Override
                public void onEnd() {
                    ViewGroup.LayoutParams params = picBgV.getLayoutParams();
                    // Back to the resting height measured in bindHead once the pull ends.
                    params.height  =  bgPicHeight;
                    picBgV.setLayoutParams(params);
                }


            });

            stickyNavLayout.setObserveroffset(0);
            stickyNavLayout.setRefresView(getView().findViewById(R.id.topbox));
            stickyNavLayout.setScrollStatedChangeListener(new StickyNavLayout.ScrollStatedChange() {
                @Override
                public void onChange(boolean isTransparent,float alpha) {
                    // Fades in the activity's compact user bar as the header scrolls away; it
                    // starts at alpha 0 at the end of this method.
                    getActivity().findViewById(R.id.userlayout).setAlpha(alpha);
                }
            });

            // Each func_card entry is inflated into its own card and added to cardlayoutV in array
            // order.
            JSONArray jsonArray = SafeJsonUtil.getJSONArray(json,"func_card");
            for (int i = 0 ; i <jsonArray.size() ; i ++){
                LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.user_home_business_card,null);
                JSONObject jsonObject = SafeJsonUtil.getJSONObjectFromArray(jsonArray,i);

                FrescoImageView bg_img = layout.findViewById(R.id.bg_img);
                TextView title = layout.findViewById(R.id.title);
                TextView des = layout.findViewById(R.id.des);
                ImageView encryption_lock = layout.findViewById(R.id.encryption_lock);
                TextView card_go = layout.findViewById(R.id.card_go);
                View privacy_layout_v = layout.findViewById(R.id.privacy_layout);
                TextView privacy_des_v = layout.findViewById(R.id.privacy_des);
                // font_type 2 switches the card to light text on a darkened background with a
                // white button and a matching lock icon.
                if(SafeJsonUtil.getInteger(jsonObject,"font_type") == 2){
                    title.setTextColor(Color.parseColor("#FFFFFF"));
                    des.setTextColor(Color.parseColor("#ccffffff"));
                    card_go.setTextColor(Color.parseColor("#111111"));
                    card_go.setBackgroundResource(R.drawable.bg_userhome_card_white);
                    layout.findViewById(R.id.dark_bg).setVisibility(View.VISIBLE);
                    encryption_lock.setImageResource(R.drawable.icon_userhome_encryption);
                }
                // has_lock 1 shows the lock overlay with lock_desc; for type 1 cards the
                // background image is also box-blurred.
                if(SafeJsonUtil.getInteger(jsonObject,"has_lock") == 1){
                    if(SafeJsonUtil.getInteger(jsonObject,"type") == 1){
                        bg_img.setPostProcessor(new IterativeBoxBlurPostProcessor(5,10));
                    }
                    privacy_layout_v.setVisibility(View.VISIBLE);
                    privacy_des_v.setText(SafeJsonUtil.getString(jsonObject,"lock_desc"));
                }
                card_go.setText(SafeJsonUtil.getString(jsonObject,"button_desc"));
                // The button and the lock icon both depend on privacy_lock, not on has_lock, so
                // the two flags act independently.
                card_go.setVisibility(SafeJsonUtil.getInteger(jsonObject,"privacy_lock")==1 ? View.VISIBLE : View.GONE);
                encryption_lock.setVisibility(SafeJsonUtil.getInteger(jsonObject,"privacy_lock")==1 ? View.VISIBLE : View.GONE);
                bg_img.loadView(SafeJsonUtil.getString(jsonObject,"back_img_url"), R.color.image_def);
                title.setText(SafeJsonUtil.getString(jsonObject,"title"));
                des.setText(SafeJsonUtil.getString(jsonObject,"desc"));
                // Up to three thumbnails come from extra_data; e.g. with two entries s1 and s2
                // load pictures and s3 turns INVISIBLE, keeping its space in the row.
                FrescoImageView[] smallImages = {layout.findViewById(R.id.s1),layout.findViewById(R.id.s2),layout.findViewById(R.id.s3)};

                JSONArray extra_data = SafeJsonUtil.getJSONArray(jsonObject,"extra_data");

                for(int j = 0 ; j < smallImages.length ;j++){
                    if(j < extra_data.size()){
                        JSONObject ex1 = SafeJsonUtil.getJSONObjectFromArray(extra_data,j);
                        smallImages[j].setVisibility(View.VISIBLE);
                        smallImages[j].loadView(SafeJsonUtil.getString(ex1,"pic"), R.color.image_def);
                    }else {
                        smallImages[j].setVisibility(View.INVISIBLE);
                    }
                }
                cardlayoutV.addView(layout);

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the owner tapping a type 4 card with has_data false goes to group
                        // creation; every other tap opens the card's link.
                        if(SafeJsonUtil.getInteger(jsonObject,"type") == 4 && !SafeJsonUtil.getBoolean(jsonObject,"has_data") && userid.equals(""+Ioc.get(UserPreference.class).getUserId())){
                            /**群聊*/
                            Net net = Net.url(API.Chat.checkCreateGroup);
                            // Fetches the group limits without a progress dialog and opens the
                            // create screen only on success; failures do nothing.
                            net.showProgress(false);
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if(result.success()){
                                        UrlSchemeProxy.groupChatCreate(getContext()).createMax(result.getData().getString("createMax")).groupsCount(result.getData().getString("groupsCount")).go();
                                    }
                                }
                            });


                        }else {
                            UrlScheme.toUrl(getContext(),SafeJsonUtil.getString(jsonObject,"link"));
                        }

                    }
                });
            }
        } else{
            // Privacy branch: no tabs or pager, only the notice text from data.privacy_des.
            stickyNavLayout.setObserverView(observerV);
            tabBox.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            privarcyLayoutV.setVisibility(View.VISIBLE);
            privacyDesV.setText(SafeJsonUtil.getString(jo,"data.privacy_des"));
        }

        // Runs in both branches, switching the host activity's navigation bar to a transparent
        // style with white icons and text over the cover.
        getActivity().findViewById(R.id.bg).setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.transparent));
        getActivity().findViewById(R.id.navi_line).setVisibility(View.GONE);
        ((TextView)getActivity().findViewById(R.id.navi_back_text)).setTextColor(getResources().getColor(R.color.white));
        ((ImageView)getActivity().findViewById(R.id.icon_navi_back)).setImageResource(R.drawable.navi_icon__white_back);
        ((ImageView)getActivity().findViewById(R.id.navi_action)).setImageResource(R.drawable.navi_icon_more_white);
        ((TextView)getActivity().findViewById(R.id.navi_title)).setTextColor(getResources().getColor(R.color.white));
        // The compact user bar and status-bar spacer start hidden; the scroll listener above
        // raises the user bar's alpha later.
        getActivity().findViewById(R.id.userlayout).setAlpha(0);
        getActivity().findViewById(R.id.blank_for_statue).setAlpha(0);

    }

    /**
     * Resting cover height in pixels, set by the delayed measure in bindHead; stays 0 until that
     * runs, so the pull callbacks rely on it having run.
     */
    int bgPicHeight;

    /**
     * Reparses userInfor into jo and userInfo and fills every header view; updateHead calls it
     * again with new JSON without rebuilding tabs or cards.
     */
    public void bindHead(){
        jo = SafeJsonUtil.parseJSONObject(userInfor);
        // userInfo holds the data object as a typed model; bindView and the follow calls read and
        // update its relation status.
        userInfo = JSON.parseObject(SafeJsonUtil.getJSONObject(jo,"data").toJSONString(),UserInfo.class);
        // The certification badge is hidden only when both the picture URL and the description are
        // empty; either one alone shows it.
        if(TextUtils.isEmpty(SafeJsonUtil.getString(jo,"data.cert_pic_url")) && TextUtils.isEmpty(SafeJsonUtil.getString(jo,"data.cert_des"))){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(SafeJsonUtil.getString(jo,"data.cert_pic_url"),R.color.image_def);
            certDesV.setText(SafeJsonUtil.getString(jo,"data.cert_des"));
        }

        // An empty signature is replaced by a fixed placeholder text.
        signV.setText(TextUtils.isEmpty(SafeJsonUtil.getString(jo,"data.sign")) ?"暂无签名" : SafeJsonUtil.getString(jo,"data.sign"));
        // followV shows the fans count and attendV the following count, matching the lists their
        // click handlers open.
        followV.setText(SafeJsonUtil.getString(jo,"data.fans_count"));
        attendV.setText(SafeJsonUtil.getString(jo,"data.follow_count"));
        clickV.setText(SafeJsonUtil.getString(jo,"data.click"));

        // Initial cover size is screen width by 220dp; the delayed measure below replaces the
        // height.
        picBgV.setWidthAndHeight(IUtil.getDisplayWidth(), IUtil.dip2px(Ioc.getApplicationContext(), 220));
        picBgV.loadView(SafeJsonUtil.getString(jo,"data.headpic"), R.color.image_def);

        headV.loadCircleView(  SafeJsonUtil.getString(jo,"data.head"),R.drawable.default_avatar,true);

        if(nameDataView!=null){
            // A separate User bean feeds the name view, with white as the default name colour over
            // the cover.
            User user = SafeJsonUtil.parseBean(jo.getString("data"),User.class);
            user.setDefaultNameColor("#ffffff");
            nameDataView.setData(user);
            // Exceptions from the activity's compact avatar and name views, for example when those
            // ids are absent, are caught and ignored so header binding goes on.
            try {
                FrescoImageView head = getActivity().findViewById(R.id.head_icon);
                TextView name = getActivity().findViewById(R.id.name);
                head.loadCircleView(  SafeJsonUtil.getString(jo,"data.head"),R.drawable.default_avatar,true);
                name.setText(user.getName());
            }catch (Exception e){

            }

        }

        // Visitors get a chat icon and the follow button; the owner gets a settings icon, shown
        // only when can_manage is true, and an edit button.
        if(!userid.equals(""+Ioc.get(UserPreference.class).getUserId())){
            settingIconV.setImageResource(R.drawable.userhome_chat);
            editInfoV.setBackgroundResource(R.drawable.bg_userhome_edit_infor);
            bindView();
        }else {
            getView().findViewById(R.id.setting_layout).setVisibility( (SafeJsonUtil.getBoolean(jo,"can_manage") ? View.VISIBLE : View.GONE));
            settingIconV.setImageResource(R.drawable.userhome_setting);
            editInfoV.setText("编辑资料");
            editInfoV.setBackgroundResource(R.drawable.bg_userhome_edit_infor);
        }

        // Waits 100ms so topbox has been laid out and reports a real height, and returns early if
        // the fragment has lost its activity or view meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getActivity() == null || getView() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The sticky layout's top height equals topbox, while the cover extends
                        // 72dp beyond it; e.g. topbox 600px at density 3 gives 600 + 216 = 816px.
                        stickyNavLayout.setTopHeight(getView().findViewById(R.id.topbox).getHeight());
                        ViewGroup.LayoutParams params = picBgV.getLayoutParams();
                        bgPicHeight = params.height = getView().findViewById(R.id.topbox).getHeight() + IUtil.dip2px(getActivity(),72);
                        picBgV.setLayoutParams(params);

                    }
                });
            }
        },100);

    }

    private boolean isNoAttention ;  //true 未关注

    /**关注UI显示*/
    private void bindView(){
        if(userInfo == null) return;
        isNoAttention = -1 == userInfo.getRelationStatus();
        editInfoV.setText(isNoAttention ? "+关注" : "已关注");
        editInfoV.setTextColor(ContextCompat.getColor(getContext(), isNoAttention ? R.color.black : R.color.white));
        editInfoV.setBackgroundResource(isNoAttention ? R.drawable.bg_userhome_edit_infor_white : R.drawable.bg_userhome_edit_infor);

    }


    @OnClick(R.id.headBg)
    public void headBgClick(View view){
        if(!userid.equals(""+Ioc.get(UserPreference.class).getUserId())){
            return ;
        }
        ActionSheet actionSheet = new ActionSheet(getActivity());
        actionSheet.setItems(new String[]{"拍照","手机相册中选择"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer data) {
                switch (data){
                    case 0:
                        // Request codes from IntentUtils tag the result so the host can route it
                        // back through onHeadBgActivityResult.
                        picBgV.getPicfromCamera(IntentUtils.code_bg_came);
                        break;
                    case 1:
                        picBgV.getPicFromPhoto(IntentUtils.code_bg_pick);
                        break;
                }
            }
        });
        actionSheet.show(getActivity());
    }

    /**
     * Called by the host with a cover photo result; picBgV handles the image itself.
     */
    public void onHeadBgActivityResult(int requestCode, Intent data) {
        picBgV.onActivityResult(requestCode,data);
    }

    @OnClick(R.id.follow)
    public void toFollow(View  view){
        // Only the owner can open the fans list from the count.
        if(!userid.equals(""+Ioc.get(UserPreference.class).getUserId())){
            return ;
        }
        UrlSchemeProxy.fanslist(getActivity()).go();
    }

    @OnClick(R.id.attend)
    public void toAttendion(View  view){
        // Only the owner can open the following list from the count.
        if(!userid.equals(""+Ioc.get(UserPreference.class).getUserId())){
            return ;
        }
        UrlSchemeProxy.followlist(getActivity()).go();
    }

    @OnClick(R.id.head)
    public void headClick(){
        if(!userid.equals(""+Ioc.get(UserPreference.class).getUserId())){
            String[] pics = {SafeJsonUtil.getString(jo,"data.head")};
            Intent intent = new Intent(getActivity(),PhotoPagerActivity.class);
            intent.putExtra("pics", pics);
            intent.putExtra("index", 0);
            intent.putExtra("isHead",true);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.zoomin,R.anim.alpha_out);
        }else {
            ActionSheet actionSheet = new ActionSheet(getActivity());
            actionSheet.setItems(new String[]{"拍照","手机相册中选择"});
            actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                @Override
                public void onAction(Integer data) {
                    switch (data){
                        case 0:
                            headV.getPicfromCamera(4097);
                            break;
                        case 1:
                            headV.getPicFromPhoto(4098);
                            break;
                    }
                }
            });
            actionSheet.show(getActivity());
        }
    }

    /**
     * Passes the avatar result to headV, then registers a listener that fires the "changeUserHead"
     * event when its upload reports success.
     */
    public void onHeadActivityResult(int requestCode, Intent data) {
        headV.onActivityResult(requestCode,data);
        headV.setUploadSuccess(new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                Ioc.get(EventBus.class).fireEvent("changeUserHead");
            }
        });
    }

    /**
     * Forwarded only when a config_id 1 index tab was created; otherwise ignored.
     */
    public void onLabelActivityResult(Intent data) {
        if(userHomeIndexFragment!=null){
            userHomeIndexFragment.updateLabel(data);
        }
    }

    /**
     * Same rule as above: only the index tab, when present, receives the new profile JSON.
     */
    public void upDateUserInfor(String userInfor) {
        if(userHomeIndexFragment!=null){
            userHomeIndexFragment.updateUserInfor(userInfor);
        }
    }

    /**
     * Replaces the stored JSON first so bindHead parses the new data.
     */
    public void updateHead(String userInfor) {
        this.userInfor = userInfor;
        bindHead();
    }

    UserInfo userInfo;
    @OnClick(R.id.setting_layout)
    public void toSetting(View view){
        if(!userid.equals(""+Ioc.get(UserPreference.class).getUserId())){
            //发送信息
            ((UserHomeActivity)getActivity()).chatLayoutClick(view);
        }else {
            Intent intent = new Intent(getActivity(),UserhomeManageActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @OnClick(R.id.edit_info)
    public void onEditInfor(View view){
        // Visitors follow or unfollow, wrapped in afterLogin so the callback runs once a user is
        // logged in; the owner's tap opens profile editing instead.
        if(!userid.equals(""+Ioc.get(UserPreference.class).getUserId())){
            if(userInfo == null) return;
            UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if(isNoAttention){
                        // Following sends no remove_his, so the -1 passed here is never used.
                        attentionToNet( "https://app.example/mag/user/v1/UserRelation/fansAdd",false,-1);
                    }else {
                        ActionSheet actionSheet = new ActionSheet(getContext());
                        // A non-clickable grey header row asking for confirmation is added above
                        // the two unfollow options.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item,null);
                        TextView name = view.findViewById(R.id.name);
                        name.setTextColor(getResources().getColor(R.color.grey_light));
                        name.setText("确定要取消关注吗");
                        actionSheet.addItemView(view);
                        actionSheet.setItems(new String[]{"取消关注","取消关注并将我从对方关注列表中删除"});
                        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                            @Override
                            public void onAction(Integer data) {
                                // 1 unfollows only (remove_his 0), while 2 also removes the
                                // current user from the other side's list (remove_his 1).
                                if(1 == data){
                                    attentionToNet( "https://app.example/mag/user/v1/UserRelation/removeRelation",true,0);
                                }else if(2 == data){
                                    attentionToNet( "https://app.example/mag/user/v1/UserRelation/removeRelation",true,1);
                                }
                            }
                        });
                        actionSheet.show(getActivity());
                    }
                }
            });

        }else {
            ((UserHomeActivity)getActivity()).onEdit();
        }

    }

    /**
     * 关注网络请求
     * @param http 关注/取关
     * @param isRemove 是否为取关
     * @param deL  0：仅取消关注     1：同时将我从对方的关注列表中删除
     */
    public void attentionToNet(String http,boolean isRemove,int deL) {
        // user_id is always sent and remove_his only for removals; nothing changes locally unless
        // the request succeeds.
        Net net = Net.url(http);
        if(isRemove){
            net.param("remove_his",deL);
        }
        net.param("user_id",userid);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // Success sets status -1 after a removal or 1 after a follow, redraws the
                    // button, then asks UserHomeActivity to refresh its profile data.
                    userInfo.setRelationStatus(isRemove ? -1 : 1);
                    bindView();
                    ((UserHomeActivity)getActivity()).updateUserInfor();
                }
            }
        });
    }


    /**
     * Name and badge view for the header, built in onCreateView and filled with a User bean in
     * bindHead.
     */
    private UserNameDataView nameDataView ;

    private void changeNavi(boolean isTransparent,float alpha) {
    }
}
