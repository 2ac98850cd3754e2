/*
 * Each setter writes one bundle key, and toBundle returns that same bundle.
 */
package com.huawei.hms.iap.entity;

import android.os.Bundle;

/** Stand-in for the IAP purchase request with a price. */
public class PurchaseIntentWithPriceReq {
    private final Bundle fields = new Bundle();

    public void setCurrency(String currency) {
        fields.putString("currency", currency);
    }

    public void setPriceType(int priceType) {
        fields.putInt("priceType", priceType);
    }

    public void setSdkChannel(String sdkChannel) {
        fields.putString("sdkChannel", sdkChannel);
    }

    public void setProductName(String productName) {
        fields.putString("productName", productName);
    }

    public void setAmount(String amount) {
        fields.putString("amount", amount);
    }

    public void setProductId(String productId) {
        fields.putString("productId", productId);
    }

    public void setDeveloperPayload(String developerPayload) {
        fields.putString("developerPayload", developerPayload);
    }

    public void setServiceCatalog(String serviceCatalog) {
        fields.putString("serviceCatalog", serviceCatalog);
    }

    public void setCountry(String country) {
        fields.putString("country", country);
    }

    public Bundle toBundle() {
        return fields;
    }
}
