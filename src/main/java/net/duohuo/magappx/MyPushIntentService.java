/*
 * Handles Umeng push messages. Each message's JSON body is parsed and dropped if it requires a
 * newer build, and its link may be rewritten to the NotifyActivity screen for like, comment and @
 * codes. When the app is in the foreground, the message goes out as a broadcast inside the
 * package. Otherwise a notification that opens WelcomeActivity is posted, with an image fetched
 * through Fresco when the body has one. Messages flagged for history are also saved to DhDB, and
 * getBuildVersion turns dotted version strings into integers that can be compared.
 */
package net.duohuo.magappx;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.umeng.message.UmengMessageService;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.main.WelcomeActivity;

public class MyPushIntentService extends UmengMessageService {

	@Override
	public void onMessage(final Context context, Intent intent) {
		String msg = intent.getStringExtra("body");
		// The intent's body extra is JSON whose own body object holds title, text, img and an
		// extra object with the routing fields.
		JSONObject jo = JSON.parseObject(msg).getJSONObject("body");
		JSONObject extra = jo.getJSONObject("extra");
		try {
			String supportversion = extra.getString("supportversion");
			if(!TextUtils.isEmpty(supportversion)){
				// The message is skipped when its supportversion is newer than this build's
				// build_version.
				int buildVersion = getBuildVersion(supportversion);
				int currentV = getBuildVersion(getResources().getString(R.string.build_version));
				if(buildVersion > currentV){
					return;
				}
			}
			// The bundle parameters come from the original link, taken before any rewrite below.
			final Bundle bundle = UrlScheme.getParamMap(extra.getString("link"));
			String link = extra.getString("link");
			// For the applaud, comment and at codes, the link is replaced by a NotifyActivity link
			// titled like, comment or mentions; any other code keeps the original link.
			if(extra.containsKey("code")){
				if("applaud".equals(SafeJsonUtil.getString(extra, "code"))){
					link = UrlScheme.appcode + "://" + "NotifyActivity" + "?code=" + SafeJsonUtil.getString(extra,"code")+"&title="+"点赞";
				}else if("comment".equals(SafeJsonUtil.getString(extra, "code"))){
					link = UrlScheme.appcode + "://" + "NotifyActivity" + "?code=" + SafeJsonUtil.getString(extra,"code")+"&title="+"评论";
				}else if("at".equals(SafeJsonUtil.getString(extra, "code"))){
					link = UrlScheme.appcode + "://" + "NotifyActivity" + "?code=" + SafeJsonUtil.getString(extra,"code")+"&title="+"@我的";
				}

			}
			if(!AppUtil.isAppRunningBackground(context)) { //前台发送广播，由前台广播监听器处理
				Intent userPresent = new Intent();
				userPresent.putExtra("link",link);
				userPresent.putExtra("msg",jo.toJSONString());
				userPresent.putExtra("ummessage",msg);
				// The action is the package name plus "push", and setPackage keeps the broadcast
				// inside this app.
				userPresent.setAction(getPackageName()+"push");
				userPresent.setPackage(getPackageName());
				sendBroadcast(userPresent);
			}else { //后台 notify手机提醒
				bundle.putString("ummessage", msg);
				bundle.putString("link", link);

				// Without an img, the notification is posted at once with text only.
				if(TextUtils.isEmpty(jo.getString("img"))){ //如果没有图片就直接
					sendNotification(context,null,jo,bundle);
				}else{
					ImageRequest imageRequest=ImageRequestBuilder.newBuilderWithSource(Uri.parse(jo.getString("img")))
							.build();
					DataSource<CloseableReference<CloseableImage>> dataSource= ImagePipelineFactory.getInstance().getImagePipeline()
							.fetchDecodedImage(imageRequest,null);
					// Every outcome posts a notification. A usable bitmap adds the image, while a
					// null or recycled bitmap, a cancellation or a failure falls back to text
					// only; the callbacks run on the UI thread.
					dataSource.subscribe(new BaseBitmapDataSubscriber() {
						@Override
						protected void onNewResultImpl(@Nullable Bitmap bitmap) {
							if(bitmap!=null && !bitmap.isRecycled()){
								// 下载成功
								sendNotification(context,bitmap,jo,bundle);
							}else{
								sendNotification(context,null,jo,bundle);
							}
						}

						@Override
						public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
							super.onCancellation(dataSource);
							sendNotification(context,null,jo,bundle);
						}

						@Override
						protected void onFailureImpl(DataSource dataSource) {
							sendNotification(context,null,jo,bundle);
						}
					}, UiThreadImmediateExecutorService.getInstance());
				}
			}
			// Runs right after dispatch without waiting for the image. getIntValue gives 0 when
			// the key is missing, so only an explicit 1 saves a record with the possibly rewritten
			// link and the current time.
			int addToHistory = extra.getIntValue("addToHistory");
			if(addToHistory == 1) {
				DhDB db = Ioc.get(DhDB.class);
				PushRecordBean bean = new PushRecordBean();
				bean.setTitle(jo.getString("title"));
				bean.setLink(link);
				bean.setText(jo.getString("text"));
				bean.setTimestamp(System.currentTimeMillis());
				db.save(bean);
			}
		}catch (Exception e){
			// Any failure in the steps above is printed and the message is dropped.
			e.printStackTrace();
		}
	}

	/**
	 * Packs up to three dot-separated parts as base-100 digits; for example, "2.10.3" goes 2, 210,
	 * 21003, and "3.1" gives 30100. Extra parts are ignored, the order holds only while each part
	 * is below 100, and a non-numeric part gives 0.
	 */
	public static int getBuildVersion(String supportversion) {
		try{
			int version = 0;
			String[] parts = supportversion.split("\\.");
			for (int i = 0; i < 3; i++) {
				version = version * 100 + (i < parts.length ? Integer.parseInt(parts[i]) : 0);
			}
			return version;
		}catch (Exception e){
			return 0;
		}
	}

	/**
	 * Every notification uses the same fixed id, so a newer push replaces the previous one. The
	 * bitmap variant is used only for an image that has not been recycled.
	 */
	public void sendNotification(Context context,Bitmap drawable,JSONObject jo,Bundle bundle){
		if(drawable!=null && !drawable.isRecycled()){
			Notification notification = AppUtil.notify(context,drawable,R.drawable.android_um_push_icon, jo.getString("title") , jo.getString("text"), WelcomeActivity.class,bundle);
			Ioc.get(NotificationManager.class).notify(10086,notification);
		}else{
			Notification notification = AppUtil.notify(context,R.drawable.android_um_push_icon, jo.getString("title") , jo.getString("text"), WelcomeActivity.class,bundle);
			Ioc.get(NotificationManager.class).notify(10086,notification);
		}
	}

}
