package com.huawei.hms.utils;

import android.content.Context;

/** Stand-in for HMS's resource loader: it keeps the context it is given. */
public class ResourceLoaderUtil {
    private static Context context;

    public static void setmContext(Context mContext) {
        context = mContext;
    }
}
