/*
 * Runs the game's launcher screen. After the Cocos2dx base setup, it records itself as the game
 * context and lays the user agreement layout over the whole screen. It starts the SDK through
 * SDKInterface.appOnCreate only when UserAgreeTool reports agreement. Each lifecycle callback and
 * each activity result is passed to SDKInterface after the base class has handled it.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dratatix.jll.huawei.R;
import com.lexun.game.cocos2dx.Lua_SDK;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: the game screen with the user agreement shown over it. The game goes on
 * (SDK init) once the user has agreed.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, and its result decides whether any setup below happens. On
        // false, only the base Cocos2dx setup runs: no context is recorded and no overlay is
        // added.
        boolean continueStage = SDKInterface.loadOnCreate(this);
        super.onCreate(savedInstanceState);
        if (!continueStage) {
            return;
        }
        // Set only on the path that continues, so a launch that stops early leaves an earlier
        // activity as the context.
        Lua_SDK.context = this;
        // Added on top of the game view rather than replacing it, so the game screen sits under
        // the agreement overlay.
        addContentView(getLayoutInflater().inflate(R.layout.user_agreement_view, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final Activity activity = this;
        new UserAgreeTool(this, new UserAgreeTool.UserAgreeListener() {
            @Override
            public void onUserAgree() {
                // SDK start waits for this callback, so nothing is initialised while the player
                // has not agreed.
                SDKInterface.appOnCreate(activity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKInterface.appOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKInterface.appOnPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKInterface.appOnRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKInterface.appOnStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKInterface.appOnDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKInterface.onActivityResult(requestCode, resultCode, data);
    }
}
