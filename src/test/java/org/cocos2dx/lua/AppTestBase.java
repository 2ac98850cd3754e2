package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dratatix.jll.huawei.HuaWeiApi;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.AppUpdateClient;
import com.lexun.game.cocos2dx.Lua_SDK;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does: Robolectric creates the manifest's application, then the
 * launcher activity of the manifest's launch intent. Each test begins in a fresh process state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshProcess() throws Exception {
        for (String field : new String[] {"loadActivity", "appActivity", "hasInit"}) {
            java.lang.reflect.Field f = SDKInterface.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, field.equals("hasInit") ? Boolean.FALSE : null);
        }
        HuaWeiApi.luaCall = 0;
        Lua_SDK.context = null;
        IapClient.OWNED.clear();
        AppUpdateClient.storeUpdate = null;
    }

    protected static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** The launched app once the player has agreed on its overlay. */
    protected static Activity agreed() throws Exception {
        Activity activity = launch().get();
        view(activity, "app_user_oklbtn").performClick();
        return activity;
    }

    protected static View view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** Runs what was posted to the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The strings that reached Lua, as "handle|string". */
    protected static List<String> lua() {
        return logs("Cocos2dxLuaJavaBridge");
    }

    /** What the host logged under tag, after the main thread ran what was posted to it. */
    protected static List<String> logs(String tag) {
        idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
