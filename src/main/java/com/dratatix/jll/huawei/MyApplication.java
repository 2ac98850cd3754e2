/*
 * Android calls attachBaseContext before onCreate. It first overlays the AppGallery Connect
 * configuration read from the assets file, and onCreate then registers the application with Huawei
 * Mobile Services.
 */
package com.dratatix.jll.huawei;

import android.app.Application;
import android.content.Context;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.agconnect.config.LazyInputStream;
import com.huawei.hms.api.HuaweiMobileServicesUtil;

import java.io.IOException;
import java.io.InputStream;

public class MyApplication extends Application {


	@Override
	public void onCreate() {
		super.onCreate();
		//华为SDK注册
		System.out.println("cocos HuaweiMobileServicesUtil.setApplication start");
        HuaweiMobileServicesUtil.setApplication(this);
        System.out.println("cocos HuaweiMobileServicesUtil.setApplication end");
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// 从assets中读取agconnect-services.json配置
		AGConnectServicesConfig config = AGConnectServicesConfig.fromContext(base);
		// The asset is opened lazily when the configuration is read. A missing or unreadable file
		// yields a null stream instead of an exception.
		config.overlayWith(new LazyInputStream(base) {
			@Override
			public InputStream get(Context context) {
				try {
					return context.getAssets().open("agconnect-services.json");
				} catch (IOException e) {
					return null;
				}
			}
		});
	}
}
