/*
 * toBundle hands out the field bundle itself, not a copy.
 */
package com.huawei.hms.iap.entity;

import android.os.Bundle;

/** Stand-in for the IAP purchase request of a configured (PMS) product. */
public class PurchaseIntentReq {
    private final Bundle fields = new Bundle();

    public void setPriceType(int priceType) {
        fields.putInt("priceType", priceType);
    }

    public void setProductId(String productId) {
        fields.putString("productId", productId);
    }

    public void setDeveloperPayload(String developerPayload) {
        fields.putString("developerPayload", developerPayload);
    }

    public Bundle toBundle() {
        return fields;
    }
}
