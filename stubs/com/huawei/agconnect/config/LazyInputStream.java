package com.huawei.agconnect.config;

import android.content.Context;

import java.io.InputStream;

/** Stand-in for AGConnect's lazy stream: it opens the stream only when the config is read. */
public abstract class LazyInputStream {
    private final Context context;

    public LazyInputStream(Context context) {
        this.context = context;
    }

    public abstract InputStream get(Context context);

    public InputStream loadInputStream() {
        return get(context);
    }
}
