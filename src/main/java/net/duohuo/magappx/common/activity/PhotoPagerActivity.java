/*
 * Shows a full-screen, swipeable viewer for an array of picture URLs passed in the intent, opening
 * at a given index. If the optional JSON "object" extra parses into a PhotoPagerItem, the viewer
 * also shows the author header and the like, comment and share controls. In that case the pager
 * gets one extra last page that lists related picture sets in a two-column grid. Each picture page
 * loads through Fresco with a storage-specific query suffix from getWaterMarkPicUrl, and switches
 * to a subsampling view for images taller than 2048 pixels. A long press opens an action sheet to
 * save the picture, while a background QR decode of the same bitmap can add a second entry that
 * opens the decoded link.
 */
package net.duohuo.magappx.common.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zxing.decoding.QRCodeDecoder;

import java.io.File;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.core.util.SiteUrlUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.CustomerDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.dataview.PicListViewHolder;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.model.PhotoPagerItem;
import net.duohuo.magappx.common.net.NetParams;
import net.duohuo.magappx.common.util.LoginHintUtil;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.util.RecognitionUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.frescoutil.FrescoHelper;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.PhotoDraweeView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;

import uk.co.senab.photoview.lately.OnViewTapListener;

/**
 * pics, pagerItem, isProcessor and the display size are set once in onCreate and then read by the
 * pager adapter, the long-press sheet and the click handlers. They must all be set before the
 * adapter is attached.
 */
public class PhotoPagerActivity extends MagBaseActivity {
    private static final Object FAILFROMQRCODE = "failfromqrcode";

    @BindView(R.id.pager_view)
    ViewPager mViewPager;

    /**
     * Holds the decoded QR link under urlKey. It is written only when a decode succeeds, which is
     * also the only time the sheet gains its second item, so onQrCode reads a link that was
     * stored.
     */
    JSONObject jsonObject = new JSONObject();

    private boolean isThumbsUp;

    @BindView(R.id.menu_box)
    View menuBoxV;
    /**
     * titleBoxV and bottomBoxV belong to the layout used with a PhotoPagerItem, and bottomLayoutV
     * is the plain layout. onCreate makes exactly one of the two groups visible.
     */
    @BindView(R.id.title_box)
    View titleBoxV;
    @BindView(R.id.bottom_layout)
    View bottomLayoutV;
    @BindView(R.id.bottom_box)
    View bottomBoxV;

    @BindView(R.id.shrink)
    ImageView shrinkV;

    /**
     * True while the menu is collapsed by the shrink button. onPageSelected reads it so that
     * leaving the related page keeps the title hidden if the user collapsed it.
     */
    private boolean isShow;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.name)
    TextView nameV;

    /**
     * countsV is the counter in the PhotoPagerItem layout and countV the one in the plain layout.
     * Both start at "1/N", and onPageSelected updates only the one that matches the current mode.
     */
    @BindView(R.id.counts)
    TextView countsV;

    @BindView(R.id.count)
    @ClickAlpha
    TextView countV;

    @BindView(R.id.save)
    @ClickAlpha
    View saveV;

    @BindView(R.id.comment_num)
    TextView commentNumV;

    @BindView(R.id.thumbs_up_num)
    TextView thumbsUpNum;

    @BindView(R.id.thumbs_up_icon)
    ImageView thumbsUpIcon;

    @BindView(R.id.head_tag)
    FrescoImageView headTagV;

    @Inject
    SiteConfig siteConfig;

    private JSONObject object;
    private CustomerDialog mDialog;

    ImageView[] imagevs;

    /**
     * Picture URLs from the intent, in page order. A null or empty array makes onCreate return
     * before any adapter is set.
     */
    String[] pics;
    int index;
    /**
     * Null selects the plain mode: no overlays, no extra related page, and every item-dependent
     * click handler does nothing.
     */
    PhotoPagerItem pagerItem;
    LayoutInflater inflater;
    /**
     * Lazily built suffix caches. getSuffixUrl and getWebpSuffixUrl reuse a cached value only
     * while its prefix matches the requested storage type.
     */
    private String suffixUrl;
    private String webpSuffixUrl;
    private String removeWatermarkSuffixUrl;

    /**
     * Set when the "fromChat" extra is non-empty. Chat pictures never get the watermark suffixes
     * in getWaterMarkPicUrl.
     */
    private boolean isChat = false;//是否是聊天的图片

    /**
     * Captured in onCreate and used as the Fresco ResizeOptions bounds, so decoded bitmaps are
     * scaled to at most the screen size.
     */
    private int displayWidth;
    private int displayHeight;

    /**
     * Read from the intent only when a PhotoPagerItem is present. For storage types 1 and 2 it
     * makes getWaterMarkPicUrl drop the query string entirely.
     */
    private boolean isHead;

    NetParams netParams;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The sheet from the most recent long press. The QR decode callbacks update whatever sheet is
     * current, and only while it still has a single item.
     */
    private ActionSheet sheet;

    private String urlKey = "urlKey";

    /**
     * Filled in onCreate from the item's share info and reused by both naviActionClick and
     * shareBox.
     */
    Share share = new Share();

    /**
     * Shared by both image views of every picture page. The view's tag carries the display URL set
     * in instantiateItem, and that URL is the key for the QR lookup.
     */
    private View.OnLongClickListener longClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return true;
            }
            sheet = new ActionSheet(getActivity());
            // The sheet starts with one item, index 0 (save). Index 1 appears only after a QR
            // decode calls setItems again, which is why the listener maps 1 to onQrCode.
            sheet.setItems("保存图片", true);
            sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                @Override
                public void onAction(Integer param) {
                    if (1 == param) {
                        onQrCode();
                    } else if (param == 0) {
                        onSavePic();
                    }
                }
            });
            // The sheet is shown before the decode starts, so the decode callbacks find sheet
            // non-null with one item and can add the QR entry.
            sheet.show(getActivity());
            qrCodeForBitmap((String) view.getTag());
            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this call precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.g_photo_view);
        // From API 23 the layout draws behind the status bar, so the title overlay can reach the
        // top edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setSwipeBackEnable(false);

        displayWidth = IUtil.getDisplayWidth();
        displayHeight = IUtil.getDisplayHeight();

        pics = getIntent().getStringArrayExtra("pics");
        index = getIntent().getIntExtra("index", 0);
        isChat = !TextUtils.isEmpty(getIntent().getStringExtra("fromChat"));
        // Any parse failure, including a missing extra, leaves pagerItem null and falls through to
        // the plain layout.
        try {
            pagerItem = SafeJsonUtil.parseBean(SafeJsonUtil.parseJSONObject(getIntent().getStringExtra("object")), PhotoPagerItem.class);
        } catch (Exception e) {
            pagerItem = null;
            e.getMessage();
        }

        if (pagerItem != null) {
            titleBoxV.setVisibility(View.VISIBLE);
            bottomBoxV.setVisibility(View.VISIBLE);
            bottomLayoutV.setVisibility(View.GONE);
            // Each overlay gets a gradient from 60% black at its outer edge to transparent toward
            // the picture: downward for the title box, upward for the bottom box.
            ShapeUtil.shapeRectShadow(titleBoxV, "#99000000", "#00000000", GradientDrawable.Orientation.TOP_BOTTOM);
            ShapeUtil.shapeRectShadow(bottomBoxV, "#99000000", "#00000000", GradientDrawable.Orientation.BOTTOM_TOP);

            netParams = new NetParams(this);
            headV.loadCircleView(pagerItem.getData().getHeard(), R.drawable.default_avatar, true);
            headTagV.loadView(pagerItem.getData().getCertPicUrl(), R.color.white_transparent);
            isHead = getIntent().getBooleanExtra("isHead", false);

            nameV.setText(pagerItem.getData().getUserName());
            nameV.setTextColor(ContextCompat.getColor(getActivity(), pagerItem.getData().isVip() ? R.color.red : R.color.white));

            int commentNum = pagerItem.getData().getCommentCount();

            // A count of zero shows a text label ("评论" for comments, "赞" for likes) instead of
            // "0".
            commentNumV.setText(commentNum > 0 ? commentNum + "" : "评论");

            int applaudCount = pagerItem.getData().getApplaudCount();
            thumbsUpNum.setText(applaudCount > 0 ? applaudCount + "" : "赞");

            thumbsUpIcon.setImageDrawable(pagerItem.getData().isApplaud() ? getResources().getDrawable(R.drawable.photo_action_like_f) : getResources().getDrawable(R.drawable.photo_action_like_n));

            share.pic = pagerItem.getShareInfo().getPic();
            share.title = pagerItem.getShareInfo().getTitle();
            share.description = pagerItem.getShareInfo().getDes();
            share.url = pagerItem.getShareInfo().getLink();
            share.platforms = "ALL";

            share.shareType = share.shareChat;
            share.typeText = "";

            // Links to the item's own link when it has one; otherwise it builds a scheme URL from
            // the id. For example, id 42 gives appcode + "://showView?id=42".
            if (!TextUtils.isEmpty(pagerItem.getData().getLink())) {
                share.toChatUrl = pagerItem.getData().getLink();
            } else {
                share.toChatUrl = UrlScheme.appcode + "://showView?id=" + pagerItem.getData().getId();
            }
        } else {
            titleBoxV.setVisibility(View.GONE);
            bottomBoxV.setVisibility(View.GONE);
            bottomLayoutV.setVisibility(View.VISIBLE);
        }


        if (pics == null || pics.length == 0) {
            return;
        }

        // True for a guest when the site config does not open big pictures to guests. Every
        // picture page is then blurred by the box-blur postprocessor, and a login hint is shown
        // once here.
        isProcessor = !UserApi.checkLogin() && !SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic);

        if (isProcessor) {
            LoginHintUtil.showLoginHint(getActivity());
        }

        // The counter starts at "1/N" even when index > 0. The later setCurrentItem(index) fires
        // onPageSelected, which corrects it; with 5 pics and index 2 it becomes "3/5".
        countV.setText("1" + "/" + pics.length);
        countsV.setText("1" + "/" + pics.length);

        inflater = LayoutInflater.from(this);
        // The adapter reads pics, pagerItem, isProcessor and the display size as it builds pages,
        // which is why all of them are assigned above this line.
        mViewPager.setAdapter(new SamplePagerAdapter());
        mViewPager.setPageMargin(IUtil.dip2px(this, 10));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                if (pagerItem == null) {
                    countV.setText((index + 1) + "/" + pics.length);

                } else {

                    // Position pics.length is the related-sets page, which exists only with a
                    // PhotoPagerItem. With 3 pics, pages 0 to 2 are pictures and page 3 hides both
                    // overlays and leaves the counter unchanged.
                    if (index == pics.length) {
                        titleBoxV.setVisibility(View.GONE);
                        bottomBoxV.setVisibility(View.GONE);
                        return;
                    }

                    bottomBoxV.setVisibility(View.VISIBLE);
                    // The bottom box always returns, but the title box respects the collapsed
                    // state from shrinkClick.
                    titleBoxV.setVisibility(isShow ? View.GONE : View.VISIBLE);
                    countsV.setText((index + 1) + "/" + pics.length);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });

        // The listener is registered first, so moving to a non-zero start index triggers
        // onPageSelected and the counter update.
        mViewPager.setCurrentItem(index);
        imagevs = new ImageView[pics.length];
    }

    /**
     * Reads only Fresco's in-memory bitmap cache, synchronously on the caller thread, and returns
     * null on a miss. The bitmap is copied before the reference is closed in the finally block, so
     * the caller holds its own bitmap rather than one the pipeline may release.
     */
    private Bitmap getBitmapFromCache(String url) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchImageFromBitmapCache(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setProgressiveRenderingEnabled(true)
                        .build(),
                CallerThreadExecutor.getInstance());
        try {
            // getResult is null when the bitmap cache has no entry for this URL, which sends
            // qrCodeForBitmap to its network path.
            CloseableReference<CloseableImage> imageReference = dataSource.getResult();
            if (imageReference != null) {
                try {
                    Bitmap bitmap = ((CloseableBitmap) imageReference.get()).getUnderlyingBitmap();
                    if (bitmap != null) {
                        return bitmap.copy(bitmap.getConfig(), false);
                    }
                } finally {
                    CloseableReference.closeSafely(imageReference);
                }
            }
        } finally {
            dataSource.close();
        }
        return null;
    }


    /**
     * Only the cache-hit decode task is kept here, so finish can cancel that task; the task
     * started from the subscriber path is not stored.
     */
    private AsyncTask<Void, Void, String> asyncTask;

    /**
     * Tries to decode a QR code from the long-pressed picture, keyed by its display URL. On a
     * cache hit it decodes that copy in an AsyncTask. On a miss it fetches and decodes the image
     * through the pipeline, then decodes the delivered bitmap the same way.
     */
    private void qrCodeForBitmap(final String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        final Bitmap bitmap = getBitmapFromCache(key);

        if (bitmap != null) {
            asyncTask = new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    return QRCodeDecoder.syncDecodeQRCode(bitmap);
                }

                @Override
                protected void onPostExecute(String url) {
                    // The three checks mean the QR entry is added at most once per sheet, and only
                    // when decoding produced non-empty text.
                    if (sheet != null && !TextUtils.isEmpty(url) && sheet.getItemCount() == 1) {
                        jsonObject.put(urlKey, url);
                        sheet.setItems("识别图中二维码");
                        sheet.update();
                    }
                }
            }.execute();
        } else {
            // Uses the same URI as the tag, so a picture loaded under that key is served by the
            // pipeline rather than downloaded again.
            ImageRequest imageRequest =
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(key))
                            .setProgressiveRenderingEnabled(true)
                            .build();

            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>> dataSource =
                    imagePipeline.fetchDecodedImage(imageRequest, this);

            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(@Nullable final Bitmap bitmapNoApply) {
                    if (bitmapNoApply == null || bitmapNoApply.isRecycled()) {
                        return;
                    }
                    // BaseBitmapDataSubscriber guarantees the bitmap only for the duration of this
                    // callback. The copy is what the background decode may safely read afterwards.
                    final Bitmap bitmapCopy = bitmapNoApply.copy(bitmapNoApply.getConfig(), false);

                    new AsyncTask<Void, Void, String>() {
                        @Override
                        protected String doInBackground(Void... params) {
                            return QRCodeDecoder.syncDecodeQRCode(bitmapCopy);
                        }

                        @Override
                        protected void onPostExecute(String url) {
                            if (sheet != null && !TextUtils.isEmpty(url) && sheet.getItemCount() == 1) {
                                jsonObject.put(urlKey, url);
                                sheet.setItems("识别图中二维码");
                                sheet.update();
                            }
                        }
                    }.execute();
                }

                // A failed fetch adds nothing, so the sheet keeps only its save item.
                @Override
                public void onFailureImpl(DataSource dataSource) {

                }
            }, CallerThreadExecutor.getInstance());
        }
    }


    /**
     * Builds one page per picture, plus the trailing related-sets page when a PhotoPagerItem is
     * present. destroyItem removes whichever view instantiateItem returned.
     */
    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pagerItem == null ? pics.length : pics.length + 1;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            if (position == pics.length) {
                // The loading dialog is created here and dismissed from the first load-success
                // callback.
                mDialog = new CustomerDialog(getActivity(), "加载中...");
                View related_atlas_view = LayoutInflater.from(getActivity()).inflate(R.layout.related_atlas_view, container, false);
                final MagScollerRecyclerView mRecyclerView = related_atlas_view.findViewById(R.id.list);
                View backV = related_atlas_view.findViewById(R.id.close);
                backV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                //创始一个头部
                final MagRefreshHeader header = new MagRefreshHeader(getActivity());
                final MagLoadingFooter footer = new MagLoadingFooter(getActivity());
                mRecyclerView.setRefreshHeader(header);
                mRecyclerView.setLoadMoreFooter(footer);
                // The empty view is added as a list header. It stays hidden until a first-page
                // load returns no items or any load fails.
                final View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.include_list_empty, null);
                ViewGroup listview_empty = emptyView.findViewById(R.id.listview_empty);
                listview_empty.setBackgroundResource(R.color.black);
                final ImageView list_empty_image = emptyView.findViewById(R.id.list_empty_image);
                final TextView list_empty_txt = emptyView.findViewById(R.id.list_empty_text);

                list_empty_image.setImageResource(R.drawable.exception_empty);

                emptyView.setVisibility(View.GONE);
                list_empty_image.setVisibility(View.GONE);
                list_empty_txt.setVisibility(View.GONE);
                list_empty_txt.setText("暂无相关图集");

                mRecyclerView.setBackgroundResource(R.color.black);
                header.layoutV.setBackgroundResource(R.color.black);
                footer.layoutV.setBackgroundResource(R.color.black);

                // Pages results from the picSet endpoint into PicListViewHolder cells. cache() is
                // called before refresh(), and the adapter is then attached to the list.
                final DataPageRecycleAdapter adapter = new DataPageRecycleAdapter(getActivity(),
                        "https://app.site.example/mag/circle/v1/circle/picSet") {

                    @Override
                    public MagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new PicListViewHolder(getActivity());
                    }
                };

                adapter.getLRecyclerViewAdapter().addHeaderView(emptyView);
                adapter.cache();
                adapter.refresh();
                mRecyclerView.setAdapter(adapter.getLRecyclerViewAdapter());

                adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                    @Override
                    public void onLoadSuccess(Task task, int num) {
                        // Pages are treated as 10 items. A result shorter than 10, for example 7,
                        // marks the list as having no more pages.
                        mRecyclerView.refreshComplete(10);

                        if (task.getResult().getList().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        }
                        mDialog.dismiss();
                        if (task.getResult().success()) {
                            // Only the first page decides whether the empty state shows, so a
                            // short later page never blanks the grid. A failed result shows the
                            // empty state on any page.
                            if (num == 1) {
                                if (task.getResult().getList().size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                    list_empty_image.setVisibility(View.GONE);
                                    list_empty_txt.setVisibility(View.GONE);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                    list_empty_image.setVisibility(View.VISIBLE);
                                    list_empty_txt.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            list_empty_image.setVisibility(View.VISIBLE);
                            list_empty_txt.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // Two vertical columns; GAP_HANDLING_NONE keeps items where they were laid out
                // instead of moving them to fill gaps.
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
                manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                mRecyclerView.setLayoutManager(manager);
                container.addView(related_atlas_view);
                return related_atlas_view;
            }
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.g_photo_view_item, null);
            String picUrl = pics[position];
            // Display URLs use the webp-variant suffix. onSavePic builds the non-webp variant of
            // the same picture for the download.
            final String fixPicUrl = getWaterMarkPicUrl(picUrl, true);

            PhotoDraweeView photoDraweeView = relativeLayout.findViewById(R.id.image_item_nomal);
            final SubsamplingScaleImageView bigImageView = relativeLayout.findViewById(R.id.image_item_big);

            // The ResizeOptions cap decoding at the screen size, with 4000 as the maximum bitmap
            // dimension. The blur postprocessor is attached only when isProcessor is true.
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(API.fixUrl(fixPicUrl)))
                    .setPostprocessor(isProcessor ? new IterativeBoxBlurPostProcessor(1, 10) : null)
                    .setResizeOptions(new ResizeOptions(displayWidth, displayHeight, 4000f))
                    .build();

            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();

            controller.setAutoPlayAnimations(true)
                    .setUri(Uri.parse(API.fixUrl(fixPicUrl)))
                    .setOldController(photoDraweeView.getController())
                    .setImageRequest(request)
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            super.onFinalImageSet(id, imageInfo, animatable);
                            if (imageInfo == null) {
                                return;
                            }
                            // progressBar is a single activity-level view, so the first page to
                            // finish loading hides it for all pages.
                            progressBar.setVisibility(View.GONE);
                            // Images taller than 2048 pixels go to the tiling subsampling view.
                            // For example, a 1080x3000 image uses bigImageView, while a 1080x1920
                            // one stays in photoDraweeView, sized via update.
                            if (imageInfo.getHeight() > 2048) {
                                FrescoHelper.loadBigImage(getActivity(), bigImageView, API.fixUrl(fixPicUrl), R.drawable.ic_launcher);
                                bigImageView.setVisibility(View.VISIBLE);
                                photoDraweeView.setVisibility(View.GONE);
                            } else {
                                bigImageView.setVisibility(View.GONE);
                                photoDraweeView.setVisibility(View.VISIBLE);
                                photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                            }
                        }
                    });
            photoDraweeView.setController(controller.build());
            FrescoHelper.loadBigImage(getActivity(), bigImageView, API.fixUrl(fixPicUrl), R.drawable.ic_launcher);
            try {
                // A failure to add the page is only logged; the layout is still returned as the
                // page object.
                container.addView(relativeLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both views get the long-press sheet and the URL tag. A tap or click on either view
            // closes the activity.
            photoDraweeView.setOnLongClickListener(longClick);
            bigImageView.setOnLongClickListener(longClick);
            bigImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            bigImageView.setTag(fixPicUrl);

            photoDraweeView.setOnViewTapListener(new OnViewTapListener() {

                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            photoDraweeView.setTag(fixPicUrl);
            return relativeLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * The fade and zoom transition must be set after super.finish to apply to this exit. A pending
     * cache-hit QR task is cancelled so its callback does not touch the closing screen.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
    }


    /**
     * Returns the URL to load or save for storage types 1 and 2; other types come back unchanged.
     * Suppose type 1, not chat, picWatermark not "-1" and isWebpAuto true: "a.jpg" becomes
     * "a.jpg?imageView2/3/format/webp|W|imageslim", with W being qiNiuWatermark. A ".gif" instead
     * gets the watermark-free suffix, and a URL that already has "?" is left as is.
     */
    public String getWaterMarkPicUrl(String url, boolean isWebpAuto) {
        int type = SiteUrlUtil.getRemoteStorageType(url, siteConfig.qiniuUrl, siteConfig.ossUrl);
        // For avatars the query is stripped before any other rule, so "a.jpg?x=1" returns "a.jpg"
        // even in chat.
        if (isHead && (type == 2 || type == 1)) {
            //头像
            return StringUtils.substringBefore(url, "?");
        }

        // A site value of "-1" for picWatermark turns off every suffix, leaving the URL exactly as
        // passed in.
        if (!isChat && !"-1".equals(siteConfig.picWatermark)) {
            if (type == 2 || type == 1) {
                if (!url.contains("?")) {
                    if (url.toLowerCase().contains(".gif")) {
                        url = url + "?" + getRemoveWatermarkSuffixUrl(type);
                    } else {
                        url = url + "?" + (isWebpAuto ? getWebpSuffixUrl(type) : getSuffixUrl(type));
                    }
                }
            }
        }
        return url;
    }

    /**
     * The cached value is reused only if its prefix matches the requested type, so alternating
     * types rebuilds it. An empty watermark still yields "imageView2/3||imageslim" for type 1. Any
     * type other than 1 takes the x-oss-process branch.
     */
    public String getSuffixUrl(int type) {
        if (!TextUtils.isEmpty(suffixUrl) && suffixUrl.startsWith(type == 1 ? "imageView2" : "x-oss-process")) {
            return suffixUrl;
        }
        if (type == 1) {
            //七牛
            suffixUrl = "imageView2/3" + "|"
                    + (!TextUtils.isEmpty(siteConfig.qiNiuWatermark) ? siteConfig.qiNiuWatermark : "")
                    + "|imageslim";
        } else {
            //oss
            suffixUrl = "x-oss-process=image" + "/"
                    + (!TextUtils.isEmpty(siteConfig.ossWatermark) ? siteConfig.ossWatermark : "");
        }
        return suffixUrl;
    }

    /**
     * Same caching rule as getSuffixUrl, with a webp format step added. For type 2 with watermark
     * W this gives "x-oss-process=image/format,webp/W".
     */
    public String getWebpSuffixUrl(int type) {
        if (!TextUtils.isEmpty(webpSuffixUrl) && webpSuffixUrl.startsWith(type == 1 ? "imageView2" : "x-oss-process")) {
            return webpSuffixUrl;
        }
        if (type == 1) {
            //七牛
            webpSuffixUrl = "imageView2/3" + "/format/webp|"
                    + (!TextUtils.isEmpty(siteConfig.qiNiuWatermark) ? siteConfig.qiNiuWatermark : "")
                    + "|imageslim";
        } else {
            //oss
            webpSuffixUrl = "x-oss-process=image" + "/format,webp/"
                    + (!TextUtils.isEmpty(siteConfig.ossWatermark) ? siteConfig.ossWatermark : "");
        }
        return webpSuffixUrl;
    }

    /**
     * Type 2 gets an empty suffix, so a type-2 gif ends with a bare "?". Type 1 gets
     * "imageView2/3|imageslim", which carries no watermark segment.
     */
    public String getRemoveWatermarkSuffixUrl(int type) {
        if (type != 1) {
            //oss 不加处理
            return "";
        }
        if (!TextUtils.isEmpty(removeWatermarkSuffixUrl)) {
            return removeWatermarkSuffixUrl;
        }
        if (type == 1) {
            //七牛
            removeWatermarkSuffixUrl = "imageView2/3"
                    + "|imageslim";
        }
        return removeWatermarkSuffixUrl;
    }

    /**
     * Reads the link before finishing, then hands it to UrlScheme. The activity reference from
     * getActivity is still usable right after finish is called.
     */
    private void onQrCode() {
        String url = jsonObject.getString(urlKey);
        finish();
        UrlScheme.toUrl(getActivity(), url);
    }


    /**
     * Strips any query and keeps the last path segment. Names ending in .jpg, .png or jpeg (no dot
     * required) are returned as is; anything else gets the current millisecond count and ".jpg"
     * appended. For example, "p/abc.webp?x" becomes "abc.webp<millis>.jpg".
     */
    public String resolveUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("?")) {
            url = StringUtils.substringBefore(url, "?");
        }
        String name = url;
        try {
            name = url.substring(url.lastIndexOf("/") + 1);
        } catch (Exception e) {
            return url;
        }
        try {
            if (name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".png") || name.toLowerCase().endsWith("jpeg")) {
                return name;
            } else {
                return name + System.currentTimeMillis() + ".jpg";
            }
        } catch (Exception e) {
        }
        return name;
    }

    private boolean isProcessor = false;

    /**
     * Reached from the save button, sheet item 0 and the share popup's save item. It downloads the
     * current page's picture in its non-webp form to the file FileUtil names for that URL, then
     * scans it into the system media store. Without storage permission it returns without saving,
     * and every exception is only logged.
     */
    @OnClick(R.id.save)
    public void onSavePic() {
        try {
            PermissionChecker permissionChecker = new PermissionChecker(this);
            if (!permissionChecker.isStoragePermissionOK()) {
                return;
            }
            String picUrl = pics[mViewPager.getCurrentItem()];
            String fixPicUrl = getWaterMarkPicUrl(picUrl, false);
            if(TextUtils.isEmpty(fixPicUrl)){
                showToast("正在加载中...");
                return;
            }
            final File file = FileUtil.getPictureFile(fixPicUrl);
            Net.url(fixPicUrl).download(file.getAbsolutePath(), new Task<File>() {
                @Override
                public void onResult(File out) {
                    try {
                        RecognitionUtil.scanSystemFile(getActivity(), file);
                        showToast("保存成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the author's home page. Without a PhotoPagerItem the tap does nothing.
     */
    @OnClick(R.id.head_box)
    public void headBoxClick() {
        if (pagerItem != null) {
            UrlSchemeProxy.userHome(getActivity())
                    .userId(pagerItem.getData().getUserId())
                    .go();
        }
    }

    @OnClick(R.id.navi_action)
    public void naviActionClick() {
        if (pagerItem != null) {
            // isMine ends up true only for a logged-in viewer whose user id differs from the
            // author's, and only then is the blacklist entry passed to the builder.
            boolean flag = Ioc.get(UserPreference.class).userId == pagerItem.getData().getUserId();
            boolean isMine = false;
            if (flag) {
                isMine = true;
            }
            isMine = UserApi.checkLogin() ? !isMine : false;
            Collect collect = new Collect();
            collect.setPic(pagerItem.getShareInfo().getPic());
            collect.setUserId("" + pagerItem.getData().getUserId());
            collect.setTitle(pagerItem.getShareInfo().getTitle());
            // The collect key is "show_" plus the item id, so id 42 is collected as "show_42". The
            // link falls back to the same showView scheme used for sharing.
            collect.setKey("show_" + pagerItem.getData().getId());
            if (!TextUtils.isEmpty(pagerItem.getData().getLink())) {
                collect.setLink(pagerItem.getData().getLink());
            } else {
                collect.setLink(UrlScheme.appcode + "://showView?id=" + pagerItem.getData().getId());
            }

            ShareConfig shareConfig = ShareConfig.newBuilder(getActivity())
                    .setShare(share)
                    .setType(1)
                    .setTypeValue(pagerItem.getData().getId())
                    .setBlackId(pagerItem.getData().getUserId() + "")
                    .appendPlatItems(ShareConfig.plats)
                    .appendOtherItem(MAG_SHARE.REPORT)
                    .appendOtherItem(isMine ? MAG_SHARE.BLACKLIST : null)
                    .appendOtherItem(MAG_SHARE.SAVE_PIC)
                    .build();
            ShareDynamicPopWindow popupWindow = new ShareDynamicPopWindow(getActivity(), shareConfig);
            popupWindow.show(getActivity());
            popupWindow.setOnSavePicListener(new ShareDynamicPopWindow.OnSavePicListener() {
                @Override
                public void onSavePicListener() {
                    onSavePic();
                }
            });
            popupWindow.setCollect(collect);
            popupWindow.setCallBack(new ShareDynamicPopWindow.CallBack() {
                @Override
                public void onReport() {
                    //举报
                    ReportComp reportComp = new ReportComp(PhotoPagerActivity.this.getActivity(), pagerItem.getData().getUserId() + "");
                    reportComp.reportWshare(pagerItem.getData().getId());
                }

                @Override
                public void onRefresh() {

                }
            });
            popupWindow.setDeleteCallBack(new ShareDynamicPopWindow.DeleteCallBack() {
                @Override
                public void onDelete() {
                    // Asks for confirmation first. Only the positive button sends the delete
                    // request, and the activity closes only after the server reports success.
                    Ioc.get(IDialog.class).showDialog(PhotoPagerActivity.this, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int index) {
                            if (index == DialogInterface.BUTTON_POSITIVE) {
                                Net request = Net.url("https://app.site.example/mag/circle/v1/Show/showDel");
                                request.param("id", pagerItem.getData().getId());
                                request.get(new Task<Result>() {
                                    @Override
                                    public void onResult(Result out) {
                                        if (out.success()) {
                                            showToast("删除成功");
                                            finish();
                                        }
                                    }
                                });
                            }
                        }
                    }).show();

                }
            });
        }
    }

    /**
     * Only items whose type is "1" support likes; other types ignore the tap. The endpoint is
     * chosen by the current isApplaud flag, so one tap either adds or cancels a like.
     */
    @OnClick(R.id.thumbs_up_box)
    public void thumbsUpBoxClick() {
        if (pagerItem != null) {
            if ("1".equals(pagerItem.getData().getType())) {
                //作品点赞功能
                final Net request = Net.url(pagerItem.getData().isApplaud()
                        ? "https://app.site.example/mag/circle/v1/show/contentCancelApplaud"
                        : "https://app.site.example/mag/circle/v1/show/contentAddApplaud");
                request.param("content_id", pagerItem.getData().getId());
                request.showProgress(false);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result out) {
                        if (out.success()) {
                            // The count and icon are computed from the state before the flip, and
                            // the flag is flipped last. For example, 5 likes with isApplaud false
                            // becomes 6 with the filled icon, then isApplaud turns true; flipping
                            // first would show the wrong icon.
                            int applaudCount = pagerItem.getData().getApplaudCount();
                            if (pagerItem.getData().isApplaud()) {
                                //取消点赞
                                applaudCount--;
                            } else {
                                applaudCount++;
                            }

                            thumbsUpNum.setText("" + applaudCount);
                            // Cancelling the only like shows "0" but hides the label, unlike
                            // onCreate, which shows "赞" for zero.
                            thumbsUpNum.setVisibility(applaudCount > 0 ? View.VISIBLE : View.INVISIBLE);
                            thumbsUpIcon.setImageDrawable(!pagerItem.getData().isApplaud() ? getResources().getDrawable(R.drawable.photo_action_like_f) : getResources().getDrawable(R.drawable.photo_action_like_n));

                            pagerItem.getData().setApplaud(!pagerItem.getData().isApplaud());
                            pagerItem.getData().setApplaudCount(applaudCount);
                        }
                    }
                });


            }

        }
    }

    /**
     * Opens the item's detail page, using its link or, when that is empty, the showView scheme
     * built from the id.
     */
    @OnClick(R.id.comment_box)
    public void commentBoxClick() {
        if (pagerItem != null) {
            if (!TextUtils.isEmpty(pagerItem.getData().getLink())) {
                UrlScheme.toUrl(getActivity(), pagerItem.getData().getLink());
            } else {
                UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://showView?id=" + pagerItem.getData().getId());
            }

        }
    }

    /**
     * The same share popup as naviActionClick, but without the report, blacklist and save entries.
     */
    @OnClick(R.id.share_box)
    public void shareBox() {
        if (pagerItem != null) {

            ShareConfig shareConfig = ShareConfig.newBuilder(getActivity())
                    .setShare(share)
                    .setType(1)
                    .setTypeValue(pagerItem.getData().getId())
                    .setBlackId(pagerItem.getData().getUserId() + "")
                    .appendPlatItems(ShareConfig.plats)
                    .build();

            ShareDynamicPopWindow popupWindow = new ShareDynamicPopWindow(getActivity(), shareConfig);
            popupWindow.show(getActivity());
        }
    }


    /**
     * Each tap toggles the collapsed state and swaps the arrow icon. It hides or shows the menu
     * and title boxes, while the bottom box stays as it is.
     */
    @OnClick(R.id.shrink)
    public void shrinkClick() {
        isShow = !isShow;
        shrinkV.setImageDrawable(isShow ? getResources().getDrawable(R.drawable.upward_icon) : getResources().getDrawable(R.drawable.down_icon));
        menuBoxV.setVisibility(isShow ? View.GONE : View.VISIBLE);
        titleBoxV.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.comment_input, R.id.comment_input_box})
    public void bottomBoxClikc() {

    }

}
