package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Cocos2d-x engine's activity: no GL view and no Lua VM. The game screen is a
 * plain black frame, and as there is no GL thread, runOnGLThread posts to the main thread.
 */
public class Cocos2dxActivity extends Activity {
    private static final String TAG = "Cocos2dxActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout gameScreen = new FrameLayout(this);
        gameScreen.setBackgroundColor(Color.BLACK);
        setContentView(gameScreen);
        Log.i(TAG, "game screen shown");
    }

    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
