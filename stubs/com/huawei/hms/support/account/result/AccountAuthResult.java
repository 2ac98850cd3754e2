package com.huawei.hms.support.account.result;

import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the sign-in page's result, read from its JSON {"statusCode": 0, "uid": "..."}.
 * A status-0 result signs that account in on this device, as the page would.
 */
public class AccountAuthResult {
    private Status status;

    public AccountAuthResult fromJson(String json) throws JSONException {
        JSONObject result = new JSONObject(json);
        status = new Status(result.getInt("statusCode"), null);
        if (status.getStatusCode() == 0) {
            AccountAuthManager.signIn(HuaweiMobileServicesUtil.getApplication(), result.getString("uid"));
        }
        return this;
    }

    public Status getStatus() {
        return status;
    }
}
