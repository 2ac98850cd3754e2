/*
 * Checks the launcher screen in Robolectric. The agreement views show and hide, and each link
 * loads its page. Cancelling asks for confirmation, and agreeing starts the JOS init and is still
 * in effect after a fresh process start. A store update brings up a dialog that can't be
 * cancelled, the float window follows resume and pause, and a second launch finishes itself. JOS
 * and buoy calls are seen only through the log lines written under their tags.
 */
package org.cocos2dx.lua;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import com.dratatix.jll.huawei.HuaWeiApi;
import com.dratatix.jll.huawei.MyApplication;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.lexun.game.cocos2dx.Lua_SDK;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class AppActivityTest extends AppTestBase {

    @Test
    public void startShowsGameScreenWithAgreementOverIt() throws Exception {
        Activity activity = launch().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(activity instanceof AppActivity);
        assertSame(activity, Lua_SDK.context);
        // The overlay is showing, the web layer is hidden, and no init is logged before agreement.
        assertEquals(View.VISIBLE, view(activity, "app_user_root_lyt").getVisibility());
        assertEquals(View.GONE, view(activity, "app_user_weblyt").getVisibility());
        assertTrue(logs("JosAppsClient").isEmpty());
    }

    @Test
    public void agreementLinksBackCancelAndOkRememberedOnNextStart() throws Exception {
        Activity activity = launch().get();
        WebView web = (WebView) view(activity, "app_user_webview");
        View webLayer = view(activity, "app_user_weblyt");
        // Each link loads its page into the shared web view and shows the web layer; back hides it
        // again.
        view(activity, "app_user_privatezc").performClick();
        assertEquals("http://web.example/interface/privacy.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webLayer.getVisibility());
        view(activity, "app_user_web_back").performClick();
        assertEquals(View.GONE, webLayer.getVisibility());
        view(activity, "app_user_xieyi").performClick();
        assertEquals("http://web.example/interface/agreement.html", shadowOf(web).getLastLoadedUrl());

        view(activity, "app_user_cancelbtn").performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's button work is posted to the main thread, so the looper must run before the
        // checks.
        idle();
        assertEquals(View.GONE, webLayer.getVisibility());
        assertFalse(activity.isFinishing());
        assertTrue(logs("JosAppsClient").isEmpty());

        // OK hides the overlay and logs one init whose app_id comes from the config overlay.
        view(activity, "app_user_oklbtn").performClick();
        assertEquals(View.GONE, view(activity, "app_user_root_lyt").getVisibility());
        assertEquals(asList("init app_id=YOUR_APP_ID"), logs("JosAppsClient"));

        activity.finish();
        // Clears the static SDK state as a new process would. The next launch still skips the
        // overlay and logs a second init, so agreement is kept outside those statics.
        freshProcess();
        Activity next = launch().get();
        assertEquals(View.GONE, view(next, "app_user_root_lyt").getVisibility());
        assertEquals(2, logs("JosAppsClient").size());
    }

    @Test
    public void sdkInitShowsFloatWindowOnResumeHidesOnPauseAndOpensForcedUpdate() throws Exception {
        AppUpdateClient.storeUpdate = new ApkUpgradeInfo(1);
        ActivityController<? extends Activity> app = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        view(app.get(), "app_user_oklbtn").performClick();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertFalse(shadowOf(update).isCancelable());

        app.pause();
        app.resume();
        HuaWeiApi.showWindow();
        // One show is expected before the pause, then a hide on pause, a show on resume, and one
        // more show from showWindow.
        assertEquals(asList("showFloatWindow", "hideFloatWindow", "showFloatWindow", "showFloatWindow"),
                logs("BuoyClient"));
    }

    @Test
    public void secondLauncherIsFinished() throws Exception {
        // The second launch finishes itself, while the first stays alive and stays the game
        // context.
        Activity first = launch().get();
        Activity second = launch().get();
        assertTrue(second.isFinishing());
        assertFalse(first.isFinishing());
        assertSame(first, Lua_SDK.context);
    }
}
