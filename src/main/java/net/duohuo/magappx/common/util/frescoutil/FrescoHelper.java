/*
 * Shows a large image in a SubsamplingScaleImageView from a file in the app cache. A file already
 * cached is shown at once. Otherwise the placeholder shows while Net downloads the file, and the
 * view then switches to it.
 */
package net.duohuo.magappx.common.util.frescoutil;

import android.content.Context;
import android.text.TextUtils;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;

import java.io.File;

import okio.ByteString;

/**
 * 大图/长图: 下载到缓存目录后分块显示, 下载完成前显示占位图
 */
public class FrescoHelper {

    public static void loadBigImage(Context context, final SubsamplingScaleImageView view, String url, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The file name is the MD5 hex of the URL, so each URL maps to one stable file under
        // cacheDir/bigimage.
        File file = new File(context.getCacheDir(), "bigimage/" + ByteString.encodeUtf8(url).md5().hex());
        if (file.exists()) {
            view.setImage(ImageSource.uri(file.getAbsolutePath()));
            return;
        }
        // placeholder is a drawable resource id.
        view.setImage(ImageSource.resource(placeholder));
        // The callback keeps a reference to the view until the download finishes.
        Net.url(url).showProgress(false).download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onResult(File out) {
                view.setImage(ImageSource.uri(out.getAbsolutePath()));
            }
        });
    }
}
