package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.service.AccountAuthService;

/**
 * Stand-in for the HMS account service entry point. The account signed in on this device is kept
 * in the application's preferences; the sign-in page is not here.
 */
public class AccountAuthManager {
    public static final int NOT_SIGNED_IN = 2002;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService(activity);
    }

    /** The id of the account signed in on this device, or null. */
    public static String signedInAccount(Context context) {
        return prefs(context).getString("uid", null);
    }

    public static void signIn(Context context, String uid) {
        prefs(context).edit().putString("uid", uid).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("hms_account", Context.MODE_PRIVATE);
    }
}
