/*
 * Connects the loading and game activities' lifecycle callbacks to the HMS game SDK. appOnCreate
 * stores the game activity in a static field and calls sdkinit. sdkinit starts an asynchronous JOS
 * init and then asks for an update check. The init success callback sets hasInit, which gates the
 * floating buoy window shown on resume. Activity results for the sign-in and purchase request
 * codes go to HuaWeiApi. All state is static, so appOnCreate must run before the other app
 * methods, sdkinit and SDKcheckUpdate, because they read appActivity.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.dratatix.jll.huawei.HuaWeiApi;
import com.dratatix.jll.huawei.HuaweiCsts;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class SDKInterface extends SDKInterfaceBase {

    /**
     * Holds the first loading activity passed to loadOnCreate; later, different instances are
     * finished instead of replacing it.
     */
    private static Activity loadActivity = null;
    // 当前游戏界面
    private static Activity appActivity = null;
    // SDK初始化完成标识
    private static boolean hasInit = false;


    /**
     * Returns whether the caller should go on creating. For example, the first call with A stores
     * A and returns true; a later call with another instance B finishes B and returns false; a
     * repeat call with A returns true.
     */
    public static boolean loadOnCreate(Activity activity){
        boolean continue_stage=true;
        if(loadActivity!= null && loadActivity.equals(activity) == false){
            activity.finish();
            continue_stage=false;
        }else{
            loadActivity=activity;
        }

        return continue_stage;
    }

    public static void loadOnResume() {

    }

    public static void loadOnPause() {

    }

    public static void loadOnDestroy() {

    }

    public static void loadOnNewIntent(Intent intent) {

    }

    /**
     * Stores the activity before sdkinit, because sdkinit and the buoy calls all use appActivity;
     * always returns true.
     */
    public static boolean appOnCreate(Activity appAct) {

        System.out.println("cocos appOnCreate");
        appActivity = appAct;
        sdkinit();

        return true;
    }

    public static void appOnResume() {
        sdkShowFloatWindow();
    }

    /**
     * Hides the buoy with no hasInit check, unlike sdkShowFloatWindow.
     */
    public static void appOnPause() {
        Games.getBuoyClient(appActivity).hideFloatWindow();
    }
    public static void appOnDestroy() {

    }
    public static void appOnRestart() {

    }
    public static void appOnStop() {

    }

    /**
     * The two checks are independent, and request codes that match neither are ignored.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == HuaweiCsts.REQ_SIGN_IN_INTENT) {
            HuaWeiApi.handleSignInResult(data);
        }
        if (requestCode == HuaweiCsts.REQ_CODE_BUY || requestCode == HuaweiCsts.REQ_CODE_BUYWITHPRICE) {
            HuaWeiApi.handlePayResult(data);
        }
    }

    /**
     * The init request is asynchronous: its listeners run later, and the update check at the end
     * is requested right away, whatever the outcome of init.
     */
    public static void sdkinit() {

        System.out.println("cocos sdkinit");

        JosAppsClient appsClient = JosApps.getJosAppsClient(appActivity);
        ResourceLoaderUtil.setmContext(appActivity);
        Task<Void> initTask =
                appsClient.init(
                        new AppParams(
                                AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME,
                                new AntiAddictionCallback() {
                                    // Ends the whole process rather than finishing the activity.
                                    @Override
                                    public void onExit() {
                                        // 游戏需要在此方法内处理防沉迷退出逻辑
                                        System.exit(0);
                                    }
                                })
                );
        initTask
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    // Sets hasInit and shows the buoy here because appOnResume may already have
                    // run while hasInit was false and skipped the window.
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("cocos sdkinit onSuccess");
                        // 初始化成功 可以在这里调用登录鉴权方法
                        hasInit = true;
                        sdkShowFloatWindow();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // 初始化异常
                        System.out.println("cocos sdkinit onFailure");
                        // Failures that are not ApiException are only logged.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // Only two status codes are acted on: 7401 ends the process, and
                            // 907135003 runs sdkinit again; any other code is only logged.
                            int statusCode = apiException.getStatusCode();
                            // 指定错误码时需要将游戏退出处理
                            if (statusCode == 7401) {
                                // 立即退出，并在2秒后再次执行退出游戏的代码
                                appActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        System.exit(0);
                                    }
                                });

                                // The main-looper handler runs a second exit 2000 ms later,
                                // separate from the runOnUiThread exit above.
                                new Handler(Looper.getMainLooper())
                                        .postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                System.exit(0);
                                            }
                                        }, 2000);
                            }
                            // 指定错误码时重新初始化
                            if (statusCode == 907135003) {
                                // Each retry goes through the full sdkinit, so it also requests
                                // another update check, and nothing limits how many times this
                                // code path repeats.
                                SDKInterface.sdkinit();
                            }
                        }
                    }
                });

        // Runs in the same call as the init request, so the update check does not wait for init to
        // succeed.
        SDKcheckUpdate();
    }

    /**
     * The callback keeps only a weak reference to the game activity, so a result that arrives
     * after the activity is collected is dropped.
     */
    public static void SDKcheckUpdate() {
        System.out.println("cocos SDKcheckUpdate");
        AppUpdateClient client = JosApps.getAppUpdateClient(appActivity);
        UpdateCallBack callBack = new UpdateCallBack(appActivity);
        // 升级检查 并显示升级对话框
        client.checkAppUpdate(appActivity, callBack);
    }

    /**
     * Does nothing until init has succeeded; called both on resume and from the init success
     * callback.
     */
    public static void sdkShowFloatWindow() {
        if(hasInit == true) {
            // 显示悬浮窗
            Games.getBuoyClient(appActivity).showFloatWindow();
        }
    }

    /**
     * Receives update-check results and shows the SDK's update dialog for the activity if it is
     * still reachable.
     */
    private static class UpdateCallBack implements CheckUpdateCallBack {
        private WeakReference<Activity> weakMainActivity;

        private UpdateCallBack(Activity appActivity) {
            weakMainActivity = new WeakReference<>(appActivity);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            Activity apiActivity = getAppAct();

            // Returns early when there is no intent or the activity is gone.
            if (intent == null || apiActivity == null) {
                return;
            }
            // Only an ApkUpgradeInfo under this extra key leads to a dialog; other payloads are
            // ignored.
            Serializable info = intent.getSerializableExtra("updatesdk_update_info");

            if (info instanceof ApkUpgradeInfo) {
                ApkUpgradeInfo apkInfo = (ApkUpgradeInfo) info;
                AppUpdateClient client = JosApps.getAppUpdateClient(apiActivity);
                // The third argument is true only when getIsCompulsoryUpdate_() returns 1; for
                // example, 0 gives a dialog that is not forced.
                client.showUpdateDialog(apiActivity, apkInfo, apkInfo.getIsCompulsoryUpdate_() == 1);
            }
        }

        /**
         * The market and store callbacks are left empty, so those outcomes show nothing.
         */
        @Override
        public void onMarketInstallInfo(Intent intent) {
        }

        @Override
        public void onMarketStoreError(int i) {
        }

        @Override
        public void onUpdateStoreError(int i) {
        }

        /**
         * Returns the referenced activity, or null when the reference or its referent is missing.
         */
        private Activity getAppAct() {
            Activity apiActivity = null;
            if (weakMainActivity != null) {
                if (weakMainActivity.get() != null) {
                    apiActivity = weakMainActivity.get();
                }

            }
            return apiActivity;
        }
    }

}
