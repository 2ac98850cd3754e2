/*
 * Request codes that mark activity results for sign-in, price-based purchases, catalogue purchases
 * and continued price-based purchases.
 */
package com.dratatix.jll.huawei;

public class HuaweiCsts {
	// 登录特定的请求码
    public static final int REQ_CODE_LOGIN = 2001;
    public static final int REQ_SIGN_IN_INTENT = 3000;
    
    public static final int REQ_CODE_BUYWITHPRICE = 4001;
    public static final int REQ_CODE_BUY = 4002;
    public static final int REQ_CODE_BUYWITHPRICE_CONTINUE = 4005;
}
