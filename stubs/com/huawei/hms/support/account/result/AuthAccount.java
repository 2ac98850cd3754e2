package com.huawei.hms.support.account.result;

/** Stand-in for the HMS signed-in account. */
public class AuthAccount {
}
