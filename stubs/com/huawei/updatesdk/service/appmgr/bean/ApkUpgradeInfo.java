package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

/** Stand-in for the update SDK's upgrade info: whether the update is compulsory (1) or not. */
public class ApkUpgradeInfo implements Serializable {
    private final int isCompulsoryUpdate_;

    public ApkUpgradeInfo(int isCompulsoryUpdate_) {
        this.isCompulsoryUpdate_ = isCompulsoryUpdate_;
    }

    public int getIsCompulsoryUpdate_() {
        return isCompulsoryUpdate_;
    }
}
