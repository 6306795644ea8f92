/*
 * Builds a full-screen share card from a JSON parameter string: a header image, the user's avatar
 * and name, a tip, an encoded image of the link, and a row of platform buttons. The buttons are
 * filtered by the requested platform and by which apps are configured and installed. Tapping a
 * platform or the save button draws the card box into a bitmap, shrinking it to 720 pixels wide
 * when it is wider. The bitmap is then either stored in the gallery or handed to ShareAction. The
 * window is its own UMShareListener, so the share outcome drives the progress dialog, a success
 * report and the optional CallBack.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.util.RecognitionUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.File;

public class JsSharePopWindow extends PopupWindow  implements UMShareListener {

    /**
     * Used for resources, toasts and ShareAction, and for the progress dialog when it is a
     * MagBaseActivity.
     */
    private final Activity mContext;

    FrescoImageView avatarV;            //头像
    TextView nameV;                     //名字
    TextView tipV;                      //提示文字
    FrescoImageView topicHeadBgV;       //头背景
    ImageView qrcodeV;               //二维码
    TextView descerntipsV;              //扫描提示
    LinearLayout shareCardBoxV;         //分享的布局
    TextView fromAppV;                   //来自
    /**
     * The same view that show() slides in and makes visible once the animation ends.
     */
    View rlSharePlatBoxV;             //分享平台，选择的控件

    String appName;                 //app的名字
    /**
     * Screen width minus 30dp; it sets the header image width.
     */
    private int displayWidth;       //屏幕的宽度
    /**
     * imageWidth and imageHeight hold the size of the captured bitmap. They stay 0 until the
     * one-shot layout listener has measured the card box.
     */
    private int imageWidth;         //生成图片的宽
    private int imageHeight;        //生成图片的高
    private final int VIEWVISIBLE = 1;  //View可见了

    //传递过来的参数
    String tips;                 //提示说明
    String topicHeadBgUrl;       //默认为空
    String linkUrl;                 //二维码扫描连接
    String naviTitle;               //导航标题
    String des;                     //描述
    /**
     * Compared with each button's tag in setView; "ALL" keeps every button, and a null value hides
     * every button from index 1 on.
     */
    String platform; //平台选择，ALL 为全部

    /**
     * Optional; when it is null, share outcomes only update the progress dialog and send the
     * success report.
     */
    private CallBack callBack;

    /**
     * Both methods are empty defaults, so a subclass overrides only the ones it needs.
     */
    public static class CallBack{
        /**
         * 分享成功
         * @param msg
         */
        public void onShareSuccess(String msg){

        }
        /**
         * 分享失败或取消
         * @param msg
         */
        public void onShareCancle(String msg){

        }
    }


    /**
     * The width is the full display width and the height matches the parent. An empty params
     * string leaves every passed field null.
     */
    public JsSharePopWindow(final Activity context, String params) {
        super(LayoutInflater.from(context).inflate(R.layout.activity_js_call_native_share_card, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        mContext = context;
        // Focusable together with a non-null background lets the popup take key input such as
        // back.
        this.setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fetched here because the avatar and name below read it while the constructor is still
        // running.
        preference = Ioc.get(UserPreference.class);
        avatarV = getContentView().findViewById(R.id.avatar);
        nameV = getContentView().findViewById(R.id.name);
        tipV = getContentView().findViewById(R.id.tip);
        topicHeadBgV = getContentView().findViewById(R.id.topic_headBg);
        qrcodeV = getContentView().findViewById(R.id.qrcode);
        descerntipsV = getContentView().findViewById(R.id.descerntips);
        shareCardBoxV = getContentView().findViewById(R.id.share_card_box);
        fromAppV = getContentView().findViewById(R.id.fromApp);
        rlSharePlatBoxV =  getContentView().findViewById(R.id.rl_share_plat_box);

        getContentView().findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        appName = mContext.getResources().getString(com.umeng.R.string.app_name);
        displayWidth = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 30);
        int def_margin_other = IUtil.dip2px(mContext, 2);

        // Keys missing from the JSON leave the matching fields null, so the defaults below still
        // apply.
        if( !TextUtils.isEmpty(params)) {
            JsShare share = JSON.parseObject(params, JsShare.class);
            tips = share.title;
            topicHeadBgUrl = share.pic;
            linkUrl = share.url;
            naviTitle = share.naviTitle;
            des = share.description;
            platform = share.platform;
        }
        if (TextUtils.isEmpty(naviTitle)){
            naviTitle = "分享";
        }
        // WEIBO is treated as SINA, the name compared with button tags and later turned into a
        // SHARE_MEDIA constant.
        if ("WEIBO".equals(platform)){
            platform = "SINA";
        }

        Bitmap defbg = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_256x256);
        // The code image is built from linkUrl at a size of 80dp, with the bundled icon passed in.
        Bitmap qrBitmap = EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(mContext, 80), defbg);
        ((TextView)  getContentView().findViewById(R.id.navi_title)).setText(naviTitle);
         getContentView().findViewById(R.id.navi_action).setVisibility(View.GONE);

        tipV.setText(tips);
        if (!TextUtils.isEmpty(topicHeadBgUrl)) {
            //宽高比 420*315
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topicHeadBgV.getLayoutParams();
            layoutParams.width = displayWidth;
            // Keeps the 420:315 ratio; for example, a width of 1050 gives 1050 * 315 / 420 = 787
            // after integer division.
            layoutParams.height = layoutParams.width * 315 / 420;
            topicHeadBgV.setLayoutParams(layoutParams);
            topicHeadBgV.loadView(topicHeadBgUrl, R.color.grey_bg);
        } else {
            // With no picture the header is hidden, so the card, and the captured bitmap, get
            // shorter.
            topicHeadBgV.setVisibility(View.GONE);
        }
        qrcodeV.setImageBitmap(qrBitmap);
        fromAppV.setText(appName);

        avatarV.loadView(preference.getHead(), R.drawable.default_card_head);
        avatarV.asCircle(def_margin_other);
        // A logged-in user's name is followed by " 的邀请"; anyone else gets the fixed anonymous
        // text.
        nameV.setText(UserApi.checkLogin() ? preference.getName()+ " 的邀请" : "一个神秘 的邀请");

        // Runs once after the first layout; removing itself first stops later layouts from
        // overwriting the recorded size.
        shareCardBoxV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

            @Override
            public void onGlobalLayout() {
                shareCardBoxV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                imageWidth = shareCardBoxV.getWidth();
                imageHeight = shareCardBoxV.getHeight();
            }
        });

        // These must be looked up before setView, which hides them.
        wxCircleFriendV =  getContentView().findViewById(R.id.circle_friend);
        wxFriendV =  getContentView().findViewById(R.id.wx_friend);
        qqV =  getContentView().findViewById(R.id.qq);
        qzoneV =  getContentView().findViewById(R.id.qq_qzone);
        sinaV =  getContentView().findViewById(R.id.sina);


        // shareItemClick is a field initializer, which runs before this constructor body, so it is
        // already non-null here.
        getContentView().findViewById(R.id.save).setOnClickListener(shareItemClick);
        wxCircleFriendV.setOnClickListener(shareItemClick);
        wxFriendV.setOnClickListener(shareItemClick);
        qqV.setOnClickListener(shareItemClick);
        qzoneV.setOnClickListener(shareItemClick);
        sinaV.setOnClickListener(shareItemClick);

        setView();
    }

    private void setView() {
        //平台选择
        LinearLayout shareView = getContentView().findViewById(R.id.shareplat);
        // Starts at index 1, so child 0 is never hidden. Every later child needs a String tag, or
        // the cast or equals call throws.
        for (int t = 1; t < shareView.getChildCount(); t++) {
            View view = shareView.getChildAt(t);
            view.setVisibility((!"ALL".equals(platform) && !((String) view.getTag()).equals(platform)) ? View.GONE : View.VISIBLE);
        }
        //每个平台是否配置并安装
        if (TextUtils.isEmpty(getContentView().getResources().getString(R.string.wx_appid))
                || TextUtils.isEmpty(getContentView().getResources().getString(R.string.wx_secret))
                || !AppUtil.isInstalled(mContext, "com.tencent.mm")) {
            // The WeChat, QQ and Weibo checks run after the tag filter, so they can only hide more
            // buttons. A button goes when its app id or secret is empty, or when its package is
            // not installed.
            wxCircleFriendV.setVisibility(View.GONE);
            wxFriendV.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getContentView().getResources().getString(R.string.qq_appid))
                || TextUtils.isEmpty(getContentView().getResources().getString(R.string.qq_secret))
                || !AppUtil.isInstalled(mContext, "com.tencent.mobileqq")) {
            qqV.setVisibility(View.GONE);
            qzoneV.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getContentView().getResources().getString(R.string.sina_appid))
                || TextUtils.isEmpty(getContentView().getResources().getString(R.string.sina_secret))
                || !AppUtil.isInstalled(mContext, "com.sina.weibo")) {
            sinaV.setVisibility(View.GONE);
        }
    }

    /**
     * 设置bitmap的宽高，比例要保持一致，不然会变形
     * @param bm
     * @return
     */
    public Bitmap setImgSize(Bitmap bm) {
        // Scales both axes by the same factor so the aspect ratio holds; for example, 1080x1620 is
        // scaled by 0.667 to 720x1080.
        int WIDTH = 720;
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidht = ((float) WIDTH) / width;
        Matrix localMatrix = new Matrix();
        localMatrix.postScale(scaleWidht, scaleWidht);
        // Passing true applies filtering, which smooths the downscaled image.
        return Bitmap.createBitmap(bm, 0, 0, width, height, localMatrix, true);
    }

    /**
     * 得到分享的view的bitmap 对象
     * @return
     */
    public Bitmap getScreen() {
        // The height is clamped only on the first capture, and only when the box is laid out and
        // now shorter than the recorded height.
        if (isLoadFinished) {
            if (shareCardBoxV.getHeight() != 0
                    && imageHeight > shareCardBoxV.getHeight()) {
                imageHeight = shareCardBoxV.getHeight();
            }
            isLoadFinished = false;
        }
        Bitmap oneBP = Bitmap.createBitmap(imageWidth, 1,
                Bitmap.Config.ARGB_8888);
        // Estimates the full bitmap size from one row; a width of 1000 at 4 bytes per pixel gives
        // 4000 bytes a row, and a height of 1500 gives 6,000,000 bytes.
        long onebitmap = oneBP.getRowBytes() * (imageHeight);
        // A null result makes save do nothing and moves the share to the fallback image branches.
        if (onebitmap >= getAvailMemory()) {
            return null;
        }
        // Needs a nonzero recorded size, since Bitmap.createBitmap rejects a zero width or height.
        Bitmap bm = Bitmap.createBitmap(imageWidth, imageHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        // Painting white first turns the card's transparent areas white in the image.
        canvas.drawColor(Color.WHITE);
        shareCardBoxV.draw(canvas);
        return bm;
    }


    private long getAvailMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    View wxCircleFriendV;
    View wxFriendV;
    View qqV;
    View qzoneV;
    View sinaV;

    /**
     * True until the first getScreen call applies the one-time height clamp.
     */
    boolean isLoadFinished = true;

    @Inject
    UserPreference preference;

    /**
     * Shared by the save button and every platform button; each tap takes a fresh capture of the
     * card.
     */
    View.OnClickListener shareItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                JsShare share = new JsShare();
                Bitmap bitmap = getScreen();
                // Only images wider than 720 pixels are scaled, so narrower captures keep their
                // size.
                if (bitmap != null && bitmap.getWidth() > 720) {
                    bitmap = setImgSize(bitmap);
                }
                // Saving returns before any share setup.
                if (view.getId() == R.id.save) {
                    saveImageToSysAlbum(bitmap);
                    return;
                }
                share.mBitmap = bitmap;
                // Type 1 routes the share below to sending the image alone rather than a web link.
                share.type = 1;
                share.platforms = "ALL";

                String tag = (String) view.getTag();
                // The tag must equal a SHARE_MEDIA constant name; any other value throws
                // IllegalArgumentException, which the catch below handles.
                SHARE_MEDIA shareMedia = Enum.valueOf(SHARE_MEDIA.class, tag);
                UMImage image = null;
                if (share.mBitmap != null){
                    image = new UMImage(mContext, share.mBitmap);
                }else if (TextUtils.isEmpty(share.pic) && TextUtils.isEmpty(share.imageurl)) {
                    image = new UMImage(mContext, R.drawable.icon_256x256);
                } else {
                    image = new UMImage(mContext, share.type == 1 ? share.imageurl : share.pic);// 缩略图
                }

                if (share.type == 1) {
                    new ShareAction(mContext).withMedia(image).setPlatform(shareMedia).setCallback(JsSharePopWindow.this).share();
                } else {
                    UMWeb web = new UMWeb(share.url);
                    web.setThumb(image); //缩略图
                    if(TextUtils.isEmpty(share.description))share.description="点击查看详情";
                    web.setDescription(share.description);//描述
                    web.setTitle(share.title);//标题
                    new ShareAction(mContext).withMedia(web).setPlatform(shareMedia).setCallback(JsSharePopWindow.this).share();
                }
            } catch (Exception e) {
                // Any failure shows a toast and goes through onError with a null platform.
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                onError(null, e);
            }
        }
    };


    @Override
    public void onStart(SHARE_MEDIA platform) {
        // The progress dialog appears only for a MagBaseActivity, and any exception from it is
        // swallowed.
        try{
            if(mContext instanceof MagBaseActivity){
                ((MagBaseActivity) mContext).showProgress("分享中");
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        try{
            if(mContext instanceof MagBaseActivity){
                ((MagBaseActivity) mContext).hideProgress();
            }
        }catch (Exception e){

        }
        // Sends naviTitle and linkUrl to the success endpoint, and the response is ignored.
        Net net = Net.url("https://api.sharehost.example/mag/user/v1/share/successCallBack"); //分享成功回调接口
        net.param("title", naviTitle);
        net.param("url", linkUrl);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
        if(this.callBack!=null){
            // Passes the SHARE_MEDIA constant name to the callback.
            this.callBack.onShareSuccess(platform.toString());
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        try{
            if(mContext instanceof MagBaseActivity){
                ((MagBaseActivity) mContext).hideProgress();
            }
            if(this.callBack!=null){
                // Only the throwable's message is passed, because platform is null when the click
                // handler calls this.
                this.callBack.onShareCancle(t.getMessage());
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        try{
            if(mContext instanceof MagBaseActivity){
                ((MagBaseActivity) mContext).hideProgress();
            }
            if(this.callBack!=null){
                // A cancel reports the platform name through the same method used for failures.
                this.callBack.onShareCancle(platform.toString());
            }
        }catch (Exception e){

        }

    }


    /**
     * 保存bitmap到本地
     *
     * @param bitmap
     * @return void
     */
    private void saveImageToSysAlbum(Bitmap bitmap) {
        // Returns silently, with no toast, when storage permission is not granted; the checker is
        // built on the current activity from Ioc.
        PermissionChecker plc = new PermissionChecker(Ioc.getCurrentActivity());
        boolean isAllGranted = plc.isStoragePermissionOK();
        if (!isAllGranted) {
            return;
        }

        // A null capture means nothing is saved and no message is shown.
        if (bitmap != null) {
            try {

                File file = ImageUtil.saveImageToGallery(mContext, bitmap);
                if (file == null) {
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Scanning the saved file lets the system gallery list it right away.
                RecognitionUtil.scanSystemFile(mContext, file);
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }

        }

    }

    private final static String ANIMATION_VALUE = "translationY";


    public void show(Activity context){
        // The window is anchored to the bottom of the activity's decor view.
        this.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View view = getContentView().findViewById(R.id.rl_share_plat_box);
        // The platform box slides up from 250dp below to its place over 200ms while fading in from
        // transparent.
        ObjectAnimator animProgess = ObjectAnimator.ofFloat(view, ANIMATION_VALUE, IUtil.dip2px(mContext,250), 0f).setDuration(200);
        ObjectAnimator animProgess2 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(200);
        animProgess2.start();
        animProgess.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The box is marked visible only after the slide finishes.
                rlSharePlatBoxV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animProgess.start();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Replaces any earlier callback; passing null turns the callbacks off.
     */
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }


}
