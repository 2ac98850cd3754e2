package com.dratatix.jll.huawei;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.support.account.AccountAuthManager;

import org.cocos2dx.lua.AppTestBase;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Collections;

/** The Lua game's calls, made as Lua makes them, on the app started from its launcher. */
public class HuaWeiApiTest extends AppTestBase {

    private static Activity signedIn() throws Exception {
        Activity activity = agreed();
        AccountAuthManager.signIn(activity, "p1");
        return activity;
    }

    /**
     * Answers the page as RESULT_OK under the intent it was opened with. The same page can be
     * answered several times, as paymentResultCodes does.
     */
    private static void pageResult(Activity activity, IntentForResult page, Intent result) {
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, result);
    }

    /**
     * A payment-page answer with the given return code, product gem and a fixed signature string.
     */
    private static Intent payResult(int returnCode) {
        return new Intent().putExtra("returnCode", returnCode)
                .putExtra("inAppPurchaseData", "{\"productId\":\"gem\"}").putExtra("inAppDataSignature", "c2ln");
    }

    @Test
    public void signInThroughSignInPageThenSilently() throws Exception {
        Activity activity = agreed();
        // Signed out, login opens the sign-in page and sends nothing to Lua until that page
        // answers with uid p1.
        HuaWeiApi.login(7);
        IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HuaweiCsts.REQ_SIGN_IN_INTENT, page.requestCode);
        assertTrue(lua().isEmpty());
        pageResult(activity, page, new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", "{\"statusCode\":0,\"uid\":\"p1\"}"));
        assertEquals(asList("7|1|p1"), lua());

        // Once signed in, init answers at once for the same player and opens no page.
        HuaWeiApi.sdkInit(8);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(asList("7|1|p1", "8|1|p1"), lua());
    }

    @Test
    public void buyOpensPaymentPageOrIsRefusedByTheSignatureCheck() throws Exception {
        Activity activity = signedIn();
        // The payment page carries the product and the order as its productId and developerPayload
        // extras.
        HuaWeiApi.payPMS("gem", "order-1", 5);
        IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HuaweiCsts.REQ_CODE_BUY, page.requestCode);
        assertEquals("gem", page.intent.getStringExtra("productId"));
        assertEquals("order-1", page.intent.getStringExtra("developerPayload"));
        assertTrue(lua().isEmpty());

        // The priced call opens no page, and Lua gets "6|1" straight away.
        HuaWeiApi.pay("6.00", "Gems", "order-2", "gems", "p1", "sign", 6);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(asList("6|1"), lua());
    }

    @Test
    public void paymentResultCodes() throws Exception {
        Activity activity = signedIn();
        HuaWeiApi.payPMS("gem", "order-1", 5);
        IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        // Five answers give four strings. A missing return code reads as 60000. Codes 0, -1 and
        // 60051 each give 1, the last two once gem is owned. 60003 gives nothing.
        pageResult(activity, page, new Intent());
        pageResult(activity, page, payResult(0));
        IapClient.OWNED.add(new String[] {"{\"productId\":\"gem\"}", "c2ln"});
        pageResult(activity, page, payResult(-1));
        pageResult(activity, page, payResult(60051));
        pageResult(activity, page, payResult(60003));
        assertEquals(asList("5|60000", "5|1", "5|1", "5|1"), lua());
    }

    @Test
    public void ownedPurchasesAreDeliveredFromEveryPage() throws Exception {
        signedIn();
        for (String product : asList("a", "b", "c")) {
            IapClient.OWNED.add(new String[] {"{\"productId\":\"" + product + "\"}", "c2ln"});
        }
        // Three owned products with a page size of 2 take two pages: the first has a, b and token
        // "2", the second has c and no token. Each product gives one "9|1".
        HuaWeiApi.sdkPayInit(9);
        assertEquals(Collections.nCopies(3, "9|1"), lua());
    }

    @Test
    public void buyFailures() throws Exception {
        Activity activity = agreed();
        HuaWeiApi.payPMS("gem", "order-1", 5);
        IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HuaweiCsts.REQ_CODE_LOGIN, page.requestCode);

        AccountAuthManager.signIn(activity, "p1");
        HuaWeiApi.payPMS("", "order-1", 5);
        IapClient.OWNED.add(new String[] {"{\"productId\":\"gem\"}", "c2ln"});
        HuaWeiApi.payPMS("gem", "order-1", 5);
        IapClient.OWNED.set(0, new String[] {"not json", ""});
        HuaWeiApi.payPMS("gem", "order-1", 5);
        assertEquals(asList("5|60050", "5|60001", "5|1", "5|60051", "5|-1"), lua());
    }

    @Test
    public void resultWithoutCallbackHandleIsDropped() throws Exception {
        signedIn();
        // Handle 0 gets no string, even though an empty product fails.
        HuaWeiApi.payPMS("", "order-1", 0);
        assertTrue(lua().isEmpty());
    }

    @Test
    public void playerErrorBeforeInitRerunsInit() throws Exception {
        // The player signs in without agreeing first. The first login sends nothing to Lua and
        // logs one JosAppsClient line; only the second login answers.
        Activity activity = launch().get();
        AccountAuthManager.signIn(activity, "p1");
        HuaWeiApi.login(7);
        assertTrue(lua().isEmpty());
        assertEquals(1, logs("JosAppsClient").size());
        HuaWeiApi.login(7);
        assertEquals(asList("7|1|p1"), lua());
    }
}
