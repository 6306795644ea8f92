/*
 * Sets up process-wide services once per app start. onCreate installs a crash handler and
 * third-party SDKs, then registers singleton bindings in Ioc: the dialog, the cookie jar, the
 * request interceptor, an OkHttpClient that reuses that cookie jar, and the local DhDB with its
 * schema upgrades. It then starts Fresco on that same client. Several steps depend on earlier
 * ones: bindings must exist before any Ioc.get of them, and preferences must load before the
 * privacy flag decides whether Umeng starts. The radius fields are computed last from the cached
 * TabConfig, and getProxy lazily hands out one shared video cache proxy per application.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.alibaba.fastjson.parser.ParserConfig;
import com.baidu.mapapi.SDKInitializer;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.ProgressiveJpegConfig;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

import java.io.File;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import net.duohuo.core.Const;
import net.duohuo.core.ITongdunOperation;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dataview.TypeBeanDeserializer;
import net.duohuo.core.db.DbUpgradeChain;
import net.duohuo.core.db.DbUpgradeHandler;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.BitmapMemoryCacheParamsSupplier;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Instance;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetInterceptor;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.util.MsgLog;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.dialog.MagDialog;
import net.duohuo.magappx.common.web.MallHelper;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Utils;
import net.duohuo.webview.AbstractBizWebView;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class MajiaApplication extends MultiDexApplication {

	private static final String IMAGE_PIPELINE_CACHE_DIR = "image_cache";
	private static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "image_small_cache";
	/**
	 * Caps the small-image disk cache at 200 MiB (200 × 1024 × 1024 bytes).
	 */
	private static final int MAX_DISK_SMALL_CACHE_SIZE = 209715200;
	/**
	 * Lower cap of 25 MiB for the small-image cache, used when the device reports low disk space.
	 */
	private static final int MAX_DISK_SMALL_ONLOWDISKSPACE_CACHE_SIZE = 26214400;

	/**
	 * Holds a pixel value set once in onCreate from the TabConfig round setting; it stays 0 until
	 * then.
	 */
	public static int listRadius; //全局列表模式头像的圆角度
	public static int assemblyRadius; //全局组件圆角度

	public static final boolean refreshVibrate = false; //下拉刷新是否进行震动反馈

	/**
	 * Created on the first getProxy call and kept for the life of the process.
	 */
	private HttpProxyCacheServer proxy;

	/**
	 * Returns the single proxy and builds it on the first call. The context's application context
	 * must be this class, or the cast throws ClassCastException.
	 */
	public static HttpProxyCacheServer getProxy(Context context) {
		MajiaApplication application=(MajiaApplication) context.getApplicationContext();
		HttpProxyCacheServer httpProxyCacheServer;
		if(application.proxy==null){
			httpProxyCacheServer=application.newProxy();
			application.proxy=httpProxyCacheServer;
		}else{
			httpProxyCacheServer=application.proxy;
		}
		return httpProxyCacheServer;
	}

	/**
	 * Builds a video cache of at most 512 MiB and 30 files, in the directory that
	 * Utils.getVideoCacheDir picks.
	 */
	private HttpProxyCacheServer newProxy() {
		return new HttpProxyCacheServer.Builder(this)
				.maxCacheSize(512 * 1024 * 1024)
				.cacheDirectory(Utils.getVideoCacheDir(this))
				.maxCacheFilesCount(30)
				.build();
	}


	@Override
	public void onCreate() {
		super.onCreate();
		AbstractBizWebView.initX5Env(getApplicationContext());
		// Installed early so that uncaught failures in the later startup steps also reach
		// CrashHandler.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

		//在使用SDK各组间之前初始化context信息，传入ApplicationContext
		SDKInitializer.initialize(getApplicationContext());

		// Registers the deserializer globally, so every fastjson parse into TypeBean goes through
		// it.
		ParserConfig.getGlobalInstance().putDeserializer(TypeBean.class, new TypeBeanDeserializer());

		DataViewType.init();
		Ioc.initApplication(this);
		// These bindings must be registered before the first Ioc.get(OkHttpClient.class), which
		// happens in initFresco, because the client builder fetches CookieJar from Ioc.
		Ioc.bind(MagDialog.class).to(IDialog.class).scope(Instance.InstanceScope.SCOPE_SINGLETON); //绑定新的
		Ioc.bind(SimpleCookieJar.class).to(CookieJar.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
		Ioc.bind(RequestInterceptor.class).to(NetInterceptor.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);


		// Builds one OkHttpClient with 30-second connect, write and read timeouts, redirect
		// following and the singleton cookie jar, so every request made through it shares cookies.
		Ioc.build(new Instance.BeanBuilder() {
			@Override
			public Object builder(Context context) {
				CookieJar cookieJar = Ioc.get(CookieJar.class);
				return new OkHttpClient.Builder()
						.connectTimeout(30, TimeUnit.SECONDS)
						.writeTimeout(30, TimeUnit.SECONDS)
						.readTimeout(30, TimeUnit.SECONDS)
						.followRedirects(true)
						.followSslRedirects(true)
						.cookieJar(cookieJar)
						.build();
			}
		}).to(OkHttpClient.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);

		// Both branches bind the same implementation, but init runs only when the partner key
		// string is non-empty. Any exception here is printed and startup continues.
		try {
			if(!TextUtils.isEmpty(getString(R.string.android_partner_key))){
				Ioc.bind(MyTongdunOperation.class).to(ITongdunOperation.class).scope(Instance.InstanceScope.SCOPE_SINGLETON); //绑定新的
				Ioc.get(ITongdunOperation.class).init(this);
			}else{
				Ioc.bind(MyTongdunOperation.class).to(ITongdunOperation.class).scope(Instance.InstanceScope.SCOPE_SINGLETON); //绑定新的
			}

		}catch (Exception ex){
			ex.printStackTrace();
		}
		// Must follow the OkHttpClient binding, because the image pipeline is built on that
		// client.
		initFresco();
		// Provides the database singleton, named by the app_code resource at schema version 5.
		// onUpgrade runs a chain of handlers, one per version.
		Ioc.build(new Instance.BeanBuilder() {
			@Override
			public Object builder(Context context) {
				DhDB db = new DhDB();
				db.init(getResources().getString(R.string.app_code), 5, new DhDB.SQLiteDbUpgradeCallback() {
					@Override
					public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
						// Each handler calls chain.next() to pass control on. For example, an
						// upgrade from 3 runs the version 4 handler, which changes nothing, then
						// the version 5 handler, which alters systemNotify2.
						DbUpgradeChain chain = new DbUpgradeChain(db, oldVersion);
						chain.addDbUpgradeHandler(new DbUpgradeHandler() {
							int version = 4;

							@Override
							public void doUpgrade(SQLiteDatabase db, int oldVersion, DbUpgradeChain chain) {
								chain.next();
							}
						}).addDbUpgradeHandler(new DbUpgradeHandler() {
							int version = 5;

							@Override
							public void doUpgrade(SQLiteDatabase db, int oldVersion, DbUpgradeChain chain) {
								if (oldVersion < version) {
									// Counts the matching sqlite_master rows so the ALTERs run
									// only when systemNotify2 already exists. If the table is
									// absent, no columns are added here.
									Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='systemNotify2'", null);
									if (cursor.moveToNext()) {
										int count = cursor.getInt(0);
										if (count == 1) {
											db.execSQL("ALTER TABLE systemNotify2 ADD COLUMN userId INTEGER ");
											db.execSQL("ALTER TABLE systemNotify2 ADD COLUMN create_time INTEGER ");
											db.execSQL("ALTER TABLE systemNotify2 ADD COLUMN notifyId INTEGER ");
											db.execSQL("ALTER TABLE systemNotify2 ADD COLUMN from_num_str ");
										}
									}
									cursor.close();
								}
								chain.next();
							}
						}).upgrade();
					}
				});

				return db;
			}
		}).to(DhDB.class).scope(Instance.InstanceScope.SCOPE_SINGLETON); //绑定新的

		// Its lifecycle callbacks track activities, which lets it report foreground and background
		// switches to the callback below.
		ActivityManager activityManager =  Ioc.get(ActivityManager.class);
		registerActivityLifecycleCallbacks(activityManager.getActivityLifecycleCallbacks());
		registerActivityLifecycleCallbacks(MallHelper.getActivityLifecycleCallbacks());
		activityManager.setForeBackCallback(new ActivityManager.ForeBackCallback() {

			@Override
			public void changeToForeground() {

				// On return to the foreground, listeners are asked to refresh the message counts.
				Ioc.get(EventBus.class).fireEvent("refresh_msg_count");
				MsgLog.log("changeToForeground");
			}

			@Override
			public void changeToBackground() {
				MsgLog.log("changeToBackground");

			}
		});
		activityManager.setIndexActivity(IndexTabActivity.class);
		// Both preferences must load before needShowPrivacy is read below.
		Ioc.get(UserPreference.class).load();
		Ioc.get(AppPreference.class).load();
		Const.net_error_try = true;
		UrlScheme.initJson();

		if(!Ioc.get(AppPreference.class).needShowPrivacy){
			//如果需要显示隐私政策提示框，则初始化时不进行友盟的初始化，在同意隐私策略后在进行
			UmengInitializer.init(this);
		}

		// getListRadius yields 0, 3 or 5 dp, which IUtil.dip2px converts to pixels here.
		listRadius = IUtil.dip2px(getBaseContext(), getListRadius());
		assemblyRadius = IUtil.dip2px(getBaseContext(), getAssemblyRadius());

		LogUtil.setLog(false);
	}

	/**
	 * 获取全局列表模式头像的圆角度
	 */
	public int getListRadius() {
		// Maps pic_tb_round as "1" → 0, "2" → 3 and "3" → 5. Any other value leaves 0, and a null
		// value makes the string switch throw, which the catch also turns into 0.
		int radius = 0;
		try {
			TabConfig config = TabConfig.getInstance();
			switch (config.getPic_tb_round()) {
				case "1":
					radius = 0;
					break;
				case "2":
					radius = 3;
					break;
				case "3":
					radius = 5;
					break;
			}
		} catch (Exception e) {
			radius = 0;
		}
		return radius;
	}

	/**
	 * 获取全局组件圆角度
	 */
	public int getAssemblyRadius() {
		// Applies the same mapping as getListRadius, but to component_round.
		int radius = 0;
		try {
			//获取缓存的配置信息
			TabConfig config = TabConfig.getInstance();
			//根据不同的圆角度返回不同的radius值
			switch (config.getComponent_round()) {
				case "1":
					radius = 0;
					break;
				case "2":
					radius = 3;
					break;
				case "3":
					radius = 5;
					break;
			}
		} catch (Exception e) {
			radius = 0;
		}
		return radius;
	}
	/**
	 * Main images use image_cache in the app cache directory with Fresco's default size limits.
	 * Small images get a separate image_small_cache capped at 200 MiB, or 25 MiB on low disk
	 * space.
	 */
	private void initFresco() {
		File cacheDir = getApplicationContext().getCacheDir();
		DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig.newBuilder(this)
				.setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
				.setBaseDirectoryPath(cacheDir)
				.build();
		DiskCacheConfig smallImageDiskCacheConfig = DiskCacheConfig.newBuilder(this)
				.setBaseDirectoryPath(cacheDir)
				.setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)
				.setMaxCacheSize(MAX_DISK_SMALL_CACHE_SIZE)
				.setMaxCacheSizeOnLowDiskSpace(MAX_DISK_SMALL_ONLOWDISKSPACE_CACHE_SIZE)
				.build();
		// Backs the pipeline with the Ioc OkHttpClient, so image downloads share its timeouts and
		// cookies.
		ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(this, Ioc.get(OkHttpClient.class))
				.setBitmapsConfig(Bitmap.Config.ARGB_8888)
				.setProgressiveJpegConfig(new ProgressiveJpegConfig() {
					@Override
					public QualityInfo getQualityInfo(int scanNumber) {
						// A scan counts as good enough from the fifth one onward.
						boolean isGoodEnough = (scanNumber >= 5);
						return ImmutableQualityInfo.of(scanNumber, isGoodEnough, false);
					}
					@Override
					public int getNextScanNumberToDecode(int scanNumber) {
						// Skips every other scan; for example, after scan 3 the next decode is
						// scan 5.
						return scanNumber + 2;
					}
				})
				.setDownsampleEnabled(true)
				.setBitmapMemoryCacheParamsSupplier(new BitmapMemoryCacheParamsSupplier())
				.setMainDiskCacheConfig(mainDiskCacheConfig)
				.setSmallImageDiskCacheConfig(smallImageDiskCacheConfig)
				.build();

		Fresco.initialize(this, config);
	}

	/**
	 * Returns a Tls12SocketFactory over a TLS context with the default key and trust managers, or
	 * null if any step throws.
	 */
	private static SSLSocketFactory createSSLSocketFactory() {
		SSLSocketFactory ssfFactory = null;
		try {
			SSLContext sc = SSLContext.getInstance("TLS");
			// null trust managers: use the platform's default certificate validation
			sc.init(null, null,
					new SecureRandom());
			ssfFactory = new Tls12SocketFactory(sc.getSocketFactory());
		} catch (Exception e) {
		}
		return ssfFactory;
	}

	/**
	 * Passes each check to the platform's default hostname verifier.
	 */
	private static class DefaultHostnameVerifier implements HostnameVerifier {
		@Override
		public boolean verify(String s, SSLSession sslSession) {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
		}
	}
}
