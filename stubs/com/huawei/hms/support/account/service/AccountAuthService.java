package com.huawei.hms.support.account.service;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

/**
 * Stand-in for the HMS account service: silent sign-in gives the account signed in on this
 * device, and the sign-in page is an intent that its result answers.
 */
public class AccountAuthService {
    private final Activity activity;

    public AccountAuthService(Activity activity) {
        this.activity = activity;
    }

    public Task<AuthAccount> silentSignIn() {
        if (AccountAuthManager.signedInAccount(activity) == null) {
            return Task.failed(new ApiException(new Status(AccountAuthManager.NOT_SIGNED_IN, null)));
        }
        return Task.succeeded(new AuthAccount());
    }

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN");
    }
}
