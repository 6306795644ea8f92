/*
 * Shows an action sheet for an image URL that offers to save the image, and meanwhile decodes the
 * image as a QR code in the background. When decoding yields text while the sheet still holds its
 * single save item, a second item is added that opens that text through UrlScheme. Base64 data
 * URLs are decoded into the shared static bitmap; other URLs are loaded through the Fresco
 * pipeline. Saving uses the URL from getWaterMarkPicUrl, writes or downloads the file, then hands
 * it to scanSystemFile so the gallery lists it.
 */
package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.umeng.R;
import com.zxing.decoding.QRCodeDecoder;

import java.io.File;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.SiteUrlUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.ActionSheet;

public class RecognitionUtil {
    /**
     * Written by decode for png/jpg data URLs and read by save, so saving a data URL stores
     * whichever bitmap decode set most recently.
     */
    private static Bitmap base64Btp;
    public static void decode(Context context,String url)
    {
        if (url == null) {
            return;
        }
        // Only the save action uses this rewritten URL; QR decoding reads the original url.
        final String newUrl=getWaterMarkPicUrl(url);
        // One-element array so the anonymous callbacks can hand the decoded text to the click
        // listener.
        final String[] qrResult={""};
        final Bitmap[] cacheBitmap={null};
        final ActionSheet sheet=new ActionSheet(context);
        sheet.setItems("保存图片",true);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>()
        {
            @Override
            public void onAction(Integer i)
            {
                // Index 1 exists only after the QR item has been appended, which happens after
                // qrResult[0] is set.
                if(1 == i)
                {
                    UrlScheme.toUrl(context, qrResult[0]);
                }else
                if(i == 0)
                {
                    save(context,newUrl);
                }
            }
        });
        // The cast sits outside the try, so a context that is not an Activity throws here.
        sheet.show((Activity) context);
        try
        {
            // Only these two prefixes take the base64 path; any other data URL goes to Fresco.
            if(url.startsWith("data:image/png")||url.startsWith("data:image/jpg")){
                // Strips whichever prefix is present, e.g. "data:image/jpg;base64,xyz" becomes
                // "xyz".
                String des=url.replaceFirst("data:image/png;base64,","");
                des=des.replaceFirst("data:image/jpg;base64,","");
                base64Btp= ImageUtil.base64ToBitmap(des);
                cacheBitmap[0] = base64Btp;
                new AsyncTask<Void, Void, String>(){
                    @Override
                    protected String doInBackground(Void... voids) {
                        // Decoding runs off the main thread; onPostExecute then updates the sheet
                        // on the main thread.
                        return QRCodeDecoder.syncDecodeQRCode(base64Btp);
                    }
                    @Override
                    protected void onPostExecute(String result) {
                        // The item-count check adds the QR item at most once, and only while the
                        // sheet shows just the save item.
                        if(sheet != null && !TextUtils.isEmpty(result) && sheet.getItemCount() == 1){
                            qrResult[0] = result;
                            sheet.setItems("识别图中二维码");
                            sheet.update();
                        }
                    }
                }.execute();

            }else{
                // Requests a decoded bitmap so it can be fed to the QR decoder.
                ImageRequest imageRequest= ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setProgressiveRenderingEnabled(true).build();
                ImagePipeline imagePipeline= Fresco.getImagePipeline();
                DataSource<CloseableReference<CloseableImage>> dataSource=imagePipeline.fetchDecodedImage(imageRequest, context);
                // CallerThreadExecutor runs the callback on the thread that delivers the result,
                // and the decoding itself is moved into an AsyncTask.
                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    public void onNewResultImpl(@Nullable final Bitmap bitmap) {
                        // With no usable bitmap, no QR item is offered and the sheet keeps only
                        // the save action.
                        if(bitmap==null||bitmap.isRecycled()){
                            return;
                        }
                        cacheBitmap[0] = bitmap;
                        new AsyncTask<Void, Void, String>() {
                            @Override
                            protected String doInBackground(Void... voids) {
                                return QRCodeDecoder.syncDecodeQRCode(bitmap);
                            }

                            @Override
                            protected void onPostExecute(String text) {
                                if(sheet != null && !TextUtils.isEmpty(text) && sheet.getItemCount() == 1){
                                    qrResult[0] = text;
                                    sheet.setItems("识别图中二维码");
                                    sheet.update();
                                }
                            }
                        }.execute();
                    }
                    // On a load failure the sheet simply keeps its save action.
                    @Override
                    public void onFailureImpl(DataSource dataSource) {
                    }
                }, CallerThreadExecutor.getInstance());
            }
        }
        catch (Exception e)
        {}
    }
    /**
     * Returns without saving when the URL is empty or the storage permission check fails; any
     * exception is only printed.
     */
    private static void save(final Context context, final String url)
    {
        try
        {
            if(TextUtils.isEmpty(url))
            {
                return;
            }
            PermissionChecker permissionChecker = new PermissionChecker(Ioc.getCurrentActivity());
            if(!permissionChecker.isStoragePermissionOK()){
                return;
            }
            // For data URLs the stored bitmap is written instead of the URL.
            if(url.startsWith("data:image/png")||url.startsWith("data:image/jpg")){
                new AsyncTask<Void, Void, File>(){
                    @Override
                    protected File doInBackground(Void... voids) {
                        return ImageUtil.saveImageToGallery(context,base64Btp);
                    }
                    @Override
                    protected void onPostExecute(File file) {
                        // The toast and the scan happen only when a file came back.
                        if(file!=null){
                            scanSystemFile(context,file);
                            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
            }else{
                // The download target path is derived from the URL, and onResult scans that target
                // file.
                final File file= FileUtil.getPictureFile(url);
                Net.url(url).download(file.getAbsolutePath(),new Task<File>(){
                    @Override
                    public void onResult(File result)
                    {
                        scanSystemFile(context,file);
                        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * 通知系统相册刷新
     * @param file 要刷新的本地文件
     */
    public static void scanSystemFile(Context context, File file)
    {
        // Above KITKAT the file is handed to MediaScannerConnection with an empty completion
        // callback; otherwise it is inserted into MediaStore with the app name as title and
        // description, and a scan broadcast follows.
        try
        {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
            }else{

                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(),context.getResources().getString(R.string.app_name),context.getResources().getString(R.string.app_name));
                // 最后通知图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+file.getAbsolutePath())));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private static final Object FAILFROMQRCODE = "FAILFROMQRCODE";

    /**
     * Returns url unchanged when it already has a query or picWatermark is "-1". On a configured
     * storage host that is not a video snapshot, it appends a resize to display width plus an
     * optional watermark. With width 1080 and watermark W, qiniu gives
     * "?imageView2/3/w/1080|imageslim|W"; otherwise the result is
     * "?x-oss-process=image/resize,m_mfit,w_1080/W".
     */
    private static String getWaterMarkPicUrl(String url){
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        if (url.contains("?") || "-1".equals(siteConfig.picWatermark)) {
            return url;
        }

        if(SiteUrlUtil.contains(url,siteConfig.qiniuUrl,siteConfig.ossUrl)){
            if (url.contains("vframe/png/offset") || url.contains("x-oss-process=video/snapshot")) {
                return url;
            }
            String urlPath;
            int width = IUtil.getDisplayWidth();


            // The file_upload_type resource picks the query syntax: "qiniu" selects the
            // pipe-joined form, and any other value selects the x-oss-process form.
            boolean qiniu = "qiniu".equals(Ioc.getApplicationContext().getResources().getString(net.duohuo.magapp.R.string.file_upload_type));
            String qiniuSize = "imageView2/3/w/" + width;
            String osssize = "x-oss-process=image/resize,m_mfit,w_" + width;
            String op1 = qiniu ? qiniuSize : osssize;
            String waterMarkPath = qiniu ? siteConfig.qiNiuWatermark : siteConfig.ossWatermark;
            if(!TextUtils.isEmpty(waterMarkPath)){
                String op2 = qiniu ? waterMarkPath : waterMarkPath;
                urlPath = qiniu ? op1+"|imageslim" + "|" + op2 : op1 + "/" + op2;
            }else{
                urlPath = qiniu ? op1+"|imageslim" : op1;
            }

            url+="?"+urlPath;

        }
        return url;
    }
}
