package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/**
 * Stand-in for JOS's app update client: the store is not here, so the check answers with the
 * update held in storeUpdate, and the update dialog is a plain dialog that installs nothing.
 */
public class AppUpdateClient {
    /** The update the store holds: none unless a test's own call puts one here. */
    public static ApkUpgradeInfo storeUpdate = null;

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent intent = new Intent();
        if (storeUpdate != null) {
            intent.putExtra("updatesdk_update_info", storeUpdate);
        }
        callBack.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forced) {
        Log.i("AppUpdateClient", "showUpdateDialog forced=" + forced);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Update")
                .setMessage("A new version is available.")
                .setPositiveButton("Update", null)
                .setCancelable(!forced);
        if (!forced) {
            builder.setNegativeButton("Later", null);
        }
        builder.show();
    }
}
