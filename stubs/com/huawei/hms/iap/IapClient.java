package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HMS IAP client. There is no store server: a purchase intent opens the payment
 * page (an intent that carries the request's fields) with the request as unsigned payment data,
 * and the owned purchases are those held in OWNED, a page at a time. A product that is owned
 * already can't be bought again (60051), and store data that can't be read fails the request.
 */
public class IapClient {
    /** The purchases the store holds, as {data, signature}: none unless a test's own call adds some. */
    public static final List<String[]> OWNED = new ArrayList<>();
    private static final int PAGE_SIZE = 2;
    private final Activity activity;

    IapClient(Activity activity) {
        this.activity = activity;
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return purchaseIntent(req.toBundle());
    }

    public Task<PurchaseIntentResult> createPurchaseIntentWithPrice(PurchaseIntentWithPriceReq req) {
        return purchaseIntent(req.toBundle());
    }

    private Task<PurchaseIntentResult> purchaseIntent(Bundle fields) {
        if (AccountAuthManager.signedInAccount(activity) == null) {
            Intent signIn = AccountAuthManager.getService(activity, null).getSignInIntent();
            return Task.failed(new IapApiException(new Status(60050, signIn)));
        }
        String productId = fields.getString("productId");
        if (TextUtils.isEmpty(productId)) {
            return Task.failed(new IapApiException(new Status(60001, null)));
        }
        JSONObject data = new JSONObject();
        try {
            for (String[] purchase : OWNED) {
                if (productId.equals(new JSONObject(purchase[0]).optString("productId"))) {
                    return Task.failed(new IapApiException(new Status(60051, null)));
                }
            }
            for (String key : fields.keySet()) {
                data.put(key, fields.get(key));
            }
        } catch (Exception e) {
            return Task.failed(e);
        }
        Status status = new Status(0, new Intent("com.huawei.hms.iap.PAY").putExtras(fields));
        return Task.succeeded(new PurchaseIntentResult(status, data.toString(), ""));
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        String token = req.getContinuationToken();
        int start = TextUtils.isEmpty(token) ? 0 : Integer.parseInt(token);
        int end = Math.min(start + PAGE_SIZE, OWNED.size());
        List<String> data = new ArrayList<>();
        List<String> signatures = new ArrayList<>();
        for (String[] purchase : OWNED.subList(start, end)) {
            data.add(purchase[0]);
            signatures.add(purchase[1]);
        }
        return Task.succeeded(new OwnedPurchasesResult(data, signatures, end < OWNED.size() ? String.valueOf(end) : null));
    }

    /** Reads the payment page's result: no return code reads as 60000, cancelled. */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data.getIntExtra("returnCode", 60000),
                data.getStringExtra("inAppPurchaseData"), data.getStringExtra("inAppDataSignature"));
    }
}
