package com.huawei.hms.jos;

/** Stand-in for JOS's anti-addiction callback. */
public interface AntiAddictionCallback {
    void onExit();
}
