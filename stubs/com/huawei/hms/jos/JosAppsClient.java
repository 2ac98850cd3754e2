package com.huawei.hms.jos;

import android.app.Application;
import android.util.Log;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.HuaweiMobileServicesUtil;

/**
 * Stand-in for JOS's apps client: init reads the app id from the AGConnect config, logs it and
 * succeeds for the application registered with HMS, as init is the state of the app's process.
 */
public class JosAppsClient {
    private static Application initialised;

    public Task<Void> init(AppParams params) {
        Application application = HuaweiMobileServicesUtil.getApplication();
        Log.i("JosAppsClient", "init app_id=" + AGConnectServicesConfig.fromContext(application).getString("client/app_id"));
        initialised = application;
        return Task.succeeded(null);
    }

    public static boolean hasInit() {
        return initialised != null && initialised == HuaweiMobileServicesUtil.getApplication();
    }
}
