package com.huawei.hms.iap.entity;

/** Stand-in for the IAP owned-purchases request. */
public class OwnedPurchasesReq {
    private String continuationToken;

    /** The stand-in store holds one price type, so nothing reads it. */
    public void setPriceType(int priceType) {
    }

    public void setContinuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
    }

    public String getContinuationToken() {
        return continuationToken;
    }
}
