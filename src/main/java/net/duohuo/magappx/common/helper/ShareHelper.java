/*
 * Turns a chosen ShareItem into an action for one Share. Social platforms go through the Umeng
 * ShareAction, and SAVE_PIC writes share.mBitmap to the gallery on a background thread. The helper
 * registers itself as the UMShareListener for each share it starts. onStart shows a progress
 * dialog when the host is a MagBaseActivity, and onResult, onCancel and onError hide it. Only
 * onResult reports the share to the server and then notifies the optional ShareCallBack.
 */
package net.duohuo.magappx.common.helper;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareItem;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.util.RecognitionUtil;

public class ShareHelper implements ShareInterface, UMShareListener {
    private Activity mContext;
    private Share share;
    private ShareCallBack shareCallBack;

    public ShareHelper(Activity context, Share share) {
        this.mContext = context;
        this.share = share;
    }

    @Override
    public void sharePlat(final ShareItem item) {
        // Only these six share types do anything here; any other MAG_SHARE value reaches the end
        // of the switch with no effect.
        switch (item.share_type) {
            case WEIXIN:
                umengShare(SHARE_MEDIA.WEIXIN);
                break;
            case WEIXIN_CIRCLE:
                umengShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QQ:
                umengShare(SHARE_MEDIA.QQ);
                break;
            case QZONE:
                umengShare(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                umengShare(SHARE_MEDIA.SINA);
                break;
            case SAVE_PIC:       //保存图片
                savePic();
                break;
        }
    }

    private void savePic() {
        // If the storage permission check fails, the method returns with no toast. The checker is
        // built on Ioc.getCurrentActivity(), not on mContext.
        if (!new PermissionChecker(Ioc.getCurrentActivity()).isStoragePermissionOK()) {
            return;
        }
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... params) {
                // Runs off the main thread; a null return is treated as a failed save in
                // onPostExecute.
                return ImageUtil.saveImageToGallery(mContext, share.mBitmap);
            }

            @Override
            protected void onPostExecute(File file) {
                // onPostExecute runs on the main thread, which the toasts need. On success the
                // saved file is also passed to RecognitionUtil.scanSystemFile.
                if (file != null) {
                    RecognitionUtil.scanSystemFile(mContext, file);
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * 分享到友盟
     */
    public void umengShare(SHARE_MEDIA shareMedia) {
        try {
            UMImage image;
            // Image source priority is the bitmap, then imageurl only when type is 1, then pic,
            // then the bundled app icon. For example, type 0 with only imageurl set falls through
            // to the icon.
            if (share.mBitmap != null) {
                image = new UMImage(mContext, share.mBitmap);
            } else if (!TextUtils.isEmpty(share.imageurl) && share.type == 1) {
                image = new UMImage(mContext, share.imageurl);
            } else if (!TextUtils.isEmpty(share.pic)) {
                image = new UMImage(mContext, share.pic);
            } else {
                image = new UMImage(mContext, R.drawable.icon_256x256);
            }
            // Type 1 shares the image alone, using itself as the thumbnail; any other type shares
            // share.url as a web page with the image as its thumbnail.
            if (share.type == 1) {
                image.setThumb(image);
                new ShareAction(mContext).withMedia(image).setPlatform(shareMedia).setCallback(this).share();
            } else {
                UMWeb web = new UMWeb(share.url);
                web.setThumb(image);
                // An empty description is replaced on the Share object itself, so later shares of
                // the same object keep the default text.
                if (TextUtils.isEmpty(share.description)) {
                    share.description = "点击查看详情";
                }
                web.setDescription(share.description);
                web.setTitle(share.title);

                new ShareAction(mContext).withMedia(web).setPlatform(shareMedia).setCallback(this).share();
            }

        } catch (Exception e) {
            // Any exception while building the media or starting the action ends here with only a
            // failure toast.
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Exceptions from showing the progress dialog are swallowed so they cannot interrupt the
        // share.
        try {
            if (mContext instanceof MagBaseActivity) {
                ((MagBaseActivity)mContext).showProgress("分享中");
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        try {
            if (mContext instanceof MagBaseActivity) {
                ((MagBaseActivity)mContext).hideProgress();
            }
        } catch (Exception e) {
        }

        // Reports the successful share with its title and url. The response handler is empty, so
        // the callback below does not depend on the report's result.
        Net request = Net.url("https://app.server.example/mag/user/v1/share/successCallBack");
        request.param("title", share.title);
        request.param("url", share.url);
        request.showProgress(false);
        request.get(new Task<net.duohuo.core.net.Result>() {
            @Override
            public void onResult(net.duohuo.core.net.Result result) {

            }
        });
        if (shareCallBack != null) {
            shareCallBack.onSucess();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // Cancel and error only hide the progress dialog: no report is sent and shareCallBack is
        // not called.
        if (mContext instanceof MagBaseActivity) {
            ((MagBaseActivity)mContext).hideProgress();
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (mContext instanceof MagBaseActivity) {
            ((MagBaseActivity)mContext).hideProgress();
        }
    }

    public void setShareCallBack(ShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
    }

    public interface ShareCallBack{
        void onSucess();
    }
}
