package com.huawei.hms.api;

import android.app.Application;

/** Stand-in for HMS's registration: it keeps the application, whose storage the stand-ins use. */
public class HuaweiMobileServicesUtil {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
