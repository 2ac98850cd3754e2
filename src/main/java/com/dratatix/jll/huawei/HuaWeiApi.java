/*
 * Bridges a Lua game script to Huawei account sign-in, player lookup and in-app purchases, and
 * reports each outcome to one stored Lua callback as a single string. The public entry points
 * store the callback handle in luaCall, then switch to the UI thread to start silent sign-in, a
 * purchase intent or an owned-purchases query. Silent sign-in falls back to the interactive
 * sign-in page, whose result Intent handleSignInResult parses; handlePayResult parses purchase
 * result Intents the same way. A successful sign-in ends in getCurrentPlayer sending "1|playerId",
 * and a verified purchase sends "data|signature". Purchase failures send "1" or a numeric code,
 * while sign-in and player-lookup failures send nothing. Each entry call overwrites the shared
 * luaCall, so the latest caller receives all later replies, including replies to tasks started
 * earlier.
 */
package com.dratatix.jll.huawei;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayersClientImpl;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AccountAuthResult;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;
import com.lexun.game.cocos2dx.Lua_SDK;

import java.util.List;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.SDKInterface;

public class HuaWeiApi {
    private static final String TAG = "HuaWeiApi";
    // 应用 ID
    private static final String appId = "YOUR_APP_ID";
    // 开发者联盟 ID
    private static final String cpId = "YOUR_CP_ID";
    private static final String pay_priv_key = "";
    private static final String pay_pub_key = "";
    static Set<String> unCheckPayRequestId = null;
    /**
     * Handle of the Lua function that receives replies. A value of 0 means none is registered, and
     * luaHandler then drops every result.
     */
    public static int luaCall = 0;

    /**
     * Works the same as login: it stores the callback, then starts silent sign-in on the UI
     * thread.
     */
    public static void sdkInit(int call) {
        luaCall = call;
        Lua_SDK.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	startLogin();
            }
        });
    }

	public static void login(int call) {
		luaCall = call;
		Lua_SDK.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	startLogin();
            }
        });
	}
	
	 /**
	  * Starts an owned-purchases query from the first page (null token), so earlier purchases
	  * reach Lua through deliverProduct.
	  */
	 public static void sdkPayInit(int call) {
	     luaCall = call;
	     // 查询已购买但未发货的商品
	     Lua_SDK.context.runOnUiThread(new Runnable() {
	         @Override
	         public void run() {
	             queryPurchases(null);
	         }
	     });
	 }
	
	//登录结果返回
	public static void handleSignInResult(Intent data){
		// Only a parsed status code of 0 goes on to the player lookup. A null Intent, empty JSON,
		// a nonzero status or a parse exception all end silently, with no Lua callback.
		if (data != null) {
            // 登录结果的json
            String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
            if (!TextUtils.isEmpty(jsonSignInResult)) {
            	try {
            		AccountAuthResult signInResult =
                            new AccountAuthResult().fromJson(jsonSignInResult);
            		if (signInResult.getStatus().getStatusCode() == 0) {
                        getCurrentPlayer();
                    }
            	}catch(Throwable ex){}
            }
        }
	}
	
	//充值回调
	public static void handlePayResult(Intent data){
		// Nothing is reported to Lua when the activity context or the result Intent is missing.
		if(Lua_SDK.context == null || data == null){
			Log.e(TAG,"huawei pay callback context/data is null");
			return;
		}
		
		try {
			IapClient mClient = Iap.getIapClient(Lua_SDK.context);
            // 调用IAP的parsePurchaseResultInfoFromIntent 通过intent解析返回数据
			PurchaseResultInfo purchaseResultInfo = mClient.parsePurchaseResultInfoFromIntent(data);
            // Codes -1 and 60051 fall back to re-querying owned purchases, which delivers whatever
            // that query returns. Code 0 verifies and delivers the returned data. Code 60000
            // reports "60000", and any other code reports nothing.
            switch (purchaseResultInfo.getReturnCode()) {
                case -1:
                case 60051:
                    queryPurchases(null);
                    break;
                case 0:
                    // 付款成功，验证签名后发货
                    deliverProduct(purchaseResultInfo.getInAppPurchaseData(), purchaseResultInfo.getInAppDataSignature());
                    break;
                case 60000:
                	// 用户取消
                    luaHandler(String.valueOf(60000));
                    break;
                default:
                    break;
            }
		}catch(Throwable ex){}
	}
	
	/**
	 * Price-based path. The arguments are reordered into realPay's order (productDesc before
	 * orderid), and productId is passed empty because only the PMS branch reads it.
	 */
	public static void pay(String price,String productName,String orderid,String productDesc,String userid,String sign,int call){
		realPay(price,productName,productDesc,orderid, sign, call, false, "");

	}
	
	/**
	 * Catalogue-product path. Only productId and orderid matter here, since the PMS branch ignores
	 * the price, name and description.
	 */
	public static void payPMS(String productId, String orderid, int call){
		realPay("", "", "", orderid, "", call, true, productId);
	}
	
	public static void realPay(String price,String productName,String productDesc,final String orderid,String sign,int call,final boolean isPMS,final String productId){
		System.out.println("cocos realPay");
		luaCall = call;
		Lua_SDK.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	// The task is created on the UI thread because the IAP client is built from the
            	// activity context.
            	Task<PurchaseIntentResult> task = null;
				if(isPMS){
					task = getPayTaskPMS(productId, orderid);
				}else{
					task = getPayTaskWithPrice(orderid, price, productName);
				}
				
		        // 走华为购买安卓原生接口
		    	task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
		            @Override
		            public void onSuccess(PurchaseIntentResult result) {
		            	System.out.println("cocos realPay onSuccess");
		            	 if (result == null) {
		                     Log.d(TAG, "result is null");
		                     System.out.println("cocos 0000000000000000000000000");
		                     luaHandler("1");
		                     return;
		                 }

		                 Status status = result.getStatus();
		                 if (status == null) {
		                 	luaHandler("1");
		                 	System.out.println("cocos 11111111111111111111111111");
		                     return;
		                 }
		                 // Only a status with a resolution can open the payment page. On the
		                 // price-based path the returned payment data must first pass CipherUtil's
		                 // signature check; otherwise "1" is reported and no page opens.
		                 if (status.hasResolution()) {
		                     if(!isPMS) {
		                         boolean isSuccess = CipherUtil.doCheck(result.getPaymentData(), result.getPaymentSignature(), CipherUtil.getPublicKey());
		                         if (!isSuccess) {
		                        	luaHandler("1");
		                    		System.out.println("cocos 非PMS商品需要验证公钥失败");
		                         	return;
		                         }
		                     }
		                     try {
		                     	//需要传入当前activity
		                     	status.startResolutionForResult(Lua_SDK.context, isPMS ? HuaweiCsts.REQ_CODE_BUY : HuaweiCsts.REQ_CODE_BUYWITHPRICE);
		                     }catch(Throwable ex){
		                    	 luaHandler("1");
		                     }
		                     
		                 } else {
		                 	luaHandler("1");
		                 	System.out.println("cocos 22222222222222222222222");
		                 }
		            }
		        }).addOnFailureListener(new OnFailureListener() {
		            @Override
		            public void onFailure(Exception e) {
		            	// dealPayTaskException may itself open a resolution page or re-query
		            	// purchases. The code it returns is reported, with 0 mapped to "-1": an
		            	// IapApiException with status 60055 reports "60055", and a non-IAP
		            	// exception reports "-1".
		            	int code = dealPayTaskException(e);
		            	System.out.println("cocos realPay onFailure  " + code);
		            	String errTag = String.valueOf(-1);
		            	if(code !=0) {
		            		 errTag = String.valueOf(code);
		            	}

		            	luaHandler(errTag);
		            }
		        });
            }
        });
	}
	
	
	/**
     * 创建PMS商品的购买请求
     */
    private static Task<PurchaseIntentResult> getPayTaskPMS(String productId, String orderid) {
    	// Null or empty inputs become "" before they are set on the request.
    	if(TextUtils.isEmpty(productId)) {
			productId = "";
		}
		
		if(TextUtils.isEmpty(orderid)) {
			orderid = "";
		}
		
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setPriceType(0);
        req.setProductId(productId);
        req.setDeveloperPayload(orderid);
        return Iap.getIapClient(Lua_SDK.context).createPurchaseIntent(req);
    }
    
    /**
     * The order number serves as both product ID and developer payload. Currency, country, channel
     * and service catalogue are fixed values.
     */
    private static Task<PurchaseIntentResult> getPayTaskWithPrice(String orderid, String price, String productName) {
    	if(TextUtils.isEmpty(orderid)) {
			orderid = "";
		}
		
		if(TextUtils.isEmpty(price)) {
			price = "";
		}
		
		if(TextUtils.isEmpty(productName)) {
			productName = "";
		}
		
        PurchaseIntentWithPriceReq req = new PurchaseIntentWithPriceReq();
        req.setCurrency("CNY");// 货币类型
        req.setPriceType(0);
        // 优先使用的支付渠道标识
        req.setSdkChannel("3");
        req.setProductName(productName);// 商品名称
        req.setAmount(price);//商品的价格
        req.setProductId(orderid);// 以订单号作为商品ID
        req.setDeveloperPayload(orderid);
        req.setServiceCatalog("X6");
        req.setCountry("CN");
        return Iap.getIapClient(Lua_SDK.context)
                .createPurchaseIntentWithPrice(req);
    }
    
    /**
     * Returns -1 for non-IAP exceptions and otherwise the IAP status code. As a side effect, 60050
     * and 60055 open a user-facing resolution page, and 60051 re-queries owned purchases.
     */
    private static int dealPayTaskException(Exception e) {
    	int returnCode = -1;
        if (e instanceof IapApiException) {
            IapApiException apiException = (IapApiException) e;
            returnCode = apiException.getStatusCode();
            Log.i(TAG, "returnCode: " + returnCode);
            switch (returnCode) {
                case 60050:
                case 60055:
                	// 启动需要用户处理的页面，60050时为华为帐号登录授权页面
                	startActWithException(apiException);
                    break;
                case 60051:
                    //Check whether the delivery is successful.
                	queryPurchases(null);
                    break;
                default:
                    break;
            }
        }
        return returnCode;
    }
    
    /**
     * Maps 60055 to REQ_CODE_BUYWITHPRICE_CONTINUE and 60050 to REQ_CODE_LOGIN; any other code
     * leaves reqCd at 0 and launches nothing. Launch failures are swallowed, so Lua only hears the
     * code that dealPayTaskException returns.
     */
    private static void startActWithException(IapApiException apiException) {
    	int reqCd = 0;
    	int returnCode = apiException.getStatusCode();
        if(returnCode == 60055) {
        	reqCd = HuaweiCsts.REQ_CODE_BUYWITHPRICE_CONTINUE;
        } else if(returnCode == 60050) {
        	reqCd = HuaweiCsts.REQ_CODE_LOGIN;
        }
        
        if(reqCd != 0) {
        	Status status = apiException.getStatus();
            if (status.hasResolution()) {
                try {
                    status.startResolutionForResult(Lua_SDK.context, reqCd);
                    
                }catch(Throwable ex) {}
               
            }

        }
    }
    
    /**
     * Fetches owned purchases one page at a time. A null token starts at the first page, and each
     * non-empty continuation token in a result triggers a recursive call for the next page, so
     * every page's entries reach deliverProduct.
     */
    private static void queryPurchases(final String continuationToken) {
        Log.i(TAG, "call obtainOwnedPurchases");
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        //设置商品类型
        req.setPriceType(0);
        req.setContinuationToken(continuationToken);
        //创建Iap客户端
        IapClient mClient = Iap.getIapClient(Lua_SDK.context);
        //创建请求以获取所有用户已购买的商品
        Task<OwnedPurchasesResult> task = mClient.obtainOwnedPurchases(req);
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                //Obtain the order information.
            	Log.i(TAG, "obtainOwnedPurchases, success");
            	if (result != null) {
                	Log.i(TAG, "obtainOwnedPurchases, success");

                    if (null != result.getInAppPurchaseDataList()) {
                        List<String> inAppPurchaseDataList = result.getInAppPurchaseDataList();
                        List<String> inAppSignature = result.getInAppSignature();
                        // The data and signature lists are read in pairs by index, producing one
                        // Lua callback per purchase.
                        for (int i = 0; i < inAppPurchaseDataList.size(); i++) {
                            String inAppPurchaseData = inAppPurchaseDataList.get(i);
                            String inAppPurchaseDataSignature = inAppSignature.get(i);
                            deliverProduct(inAppPurchaseData,inAppPurchaseDataSignature);
                        }
                    }
                    
                    if(!TextUtils.isEmpty(result.getContinuationToken())) {
                        queryPurchases(result.getContinuationToken());
                    }
                }
                
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            	// Failures go through dealPayTaskException, where 60051 starts another query from
            	// the first page. The failure code itself is never sent to Lua.
            	dealPayTaskException(e);

            }
        });
    }
    
    /**
     * Sends "data|signature" when the signature check passes and "1" otherwise. For example, data
     * {"a":1} with signature xyz produces "{"a":1}|xyz". A failed check yields the same "1" as
     * other purchase failures.
     */
    private static void deliverProduct(String inAppPurchaseDataStr, String inAppPurchaseDataSignature) {
        // 验证签名
    	boolean isSuccess = CipherUtil.doCheck(inAppPurchaseDataStr, inAppPurchaseDataSignature,
    			CipherUtil.getPublicKey());
    	
    	if(isSuccess) {
    		String result = inAppPurchaseDataStr + "|" + inAppPurchaseDataSignature;
    		luaHandler(result);
    	}else {
    		luaHandler("1");
    	}
    	
    }
    
    /**
     * Shows the float window on the UI thread. No result is reported to Lua.
     */
    public static void showWindow() {
    	Lua_SDK.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	SDKInterface.sdkShowFloatWindow();
            	
            }
        });
    }
    
    /**
     * 先静默登录，失败时再启动登录界面
     */
    protected static void startLogin() {
    	System.out.println("cocos startLogin start");
    	//AccountAuthManager.getService需要传入当前activity
        Task<AuthAccount> authAccountTask = AccountAuthManager.getService(Lua_SDK.context, getHuaweiIdParams()).silentSignIn();
        // A silent success skips the sign-in page and goes straight to the player lookup. Only an
        // ApiException failure opens the interactive page; any other exception ends with no
        // callback.
        authAccountTask.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
            	System.out.println("cocos startLogin onSuccess");
            	getCurrentPlayer();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            	System.out.println("cocos startLogin onFailure");
                if (e instanceof ApiException) {
                	signInNewWay();
                }
            }
        });		
    }
    
    /**
     * Opens the interactive sign-in page with result code REQ_SIGN_IN_INTENT. handleSignInResult
     * parses that kind of result Intent and continues to getCurrentPlayer.
     */
    private static void signInNewWay() { 
    	//需要传入当前activity
    	Intent intent = AccountAuthManager.getService(Lua_SDK.context, getHuaweiIdParams()).getSignInIntent(); 
    	//需要传入当前activity
    	Lua_SDK.context.startActivityForResult(intent, HuaweiCsts.REQ_SIGN_IN_INTENT); 	
    } 
    
    /**
     * 通过华为API获取用户信息
     */
    private static void getCurrentPlayer() {
    	System.out.println("cocos getCurrentPlayer");
        //需要传入当前activity
        PlayersClientImpl client = (PlayersClientImpl) Games.getPlayersClient(Lua_SDK.context);
        Task<Player> task = client.getCurrentPlayer();
        task.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
            	System.out.println("cocos getCurrentPlayer onSuccess");
            	
            	String playerId = player.getPlayerId();
            	
            	// A missing player ID is sent as "1|", so a successful lookup always produces a
            	// message.
            	if(TextUtils.isEmpty(playerId)) {
            		playerId = "";
            	}
            	
            	luaHandler("1|" + playerId);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            	System.out.println("cocos getCurrentPlayer onFailure");
            	// Only ApiException codes 7400 and 7018 re-run SDK initialisation. Every other
            	// failure sends nothing to Lua.
            	if(e instanceof ApiException) {
            		ApiException apiEx = (ApiException)e;
            		int rtnCode = apiEx.getStatusCode();
            		// 出现这两个错误码时重新初始化SDK
            		if(7400 == rtnCode || 7018 == rtnCode) {
            			SDKInterface.sdkinit();
            		}
            	}
            }
        });
    }
    
    /**
     * Builds a fresh set of game-scope auth parameters on each call, shared by silent and
     * interactive sign-in so both send the same request.
     */
    private static AccountAuthParams getHuaweiIdParams() {
    	return new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
    }
    
    /**
     * Every reply goes through here. It is dropped while luaCall is 0 and is otherwise posted to
     * the GL thread, where the Lua function runs. ret is captured at call time, but luaCall is
     * read only when the runnable executes.
     */
    protected static void luaHandler(final String ret){
    	System.out.println("cocos luaHandler:" + ret);
    	if(luaCall == 0) {return;}

    	Lua_SDK.context.runOnGLThread(new Runnable(){
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCall,ret);
			}
		});
    }
    

}
