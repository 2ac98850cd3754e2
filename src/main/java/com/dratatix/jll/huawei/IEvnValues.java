package com.dratatix.jll.huawei;

/**
 * HuaWeiApi keeps its own copies of these fields and reads none from here, so change both
 * together.
 */
public interface IEvnValues {
	// 应用 ID
	public static final String appId = "YOUR_APP_ID";
	// 开发者联盟 ID
	public static final String cpId = "YOUR_CP_ID";
	/**私钥*/
    public static final String pay_priv_key = "";
    /**公钥*/
    public static final String pay_pub_key = "";
    
    /**私钥*/
    public static final String game_priv_key = "";
    /**公钥*/
    public static final String game_public_key = "";
}
