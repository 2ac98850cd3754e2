package com.huawei.hms.jos.games.buoy;

import android.util.Log;

/** Stand-in for the HMS float window (buoy): it draws nothing and logs what it would show. */
public class BuoyClient {
    public void showFloatWindow() {
        Log.i("BuoyClient", "showFloatWindow");
    }

    public void hideFloatWindow() {
        Log.i("BuoyClient", "hideFloatWindow");
    }
}
