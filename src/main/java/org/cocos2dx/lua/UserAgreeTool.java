/*
 * Shows an in-layout consent overlay for a privacy policy and a user agreement, and stores
 * acceptance in shared preferences so later runs skip it. The constructor finds the views by
 * resource name, registers itself as their click handler and hides both layers. It then either
 * calls onUserAgree at once when the stored flag is true, or sets up the WebView and shows the
 * root layer. Clicks open a document in the inner web layer, close it, accept (store the flag,
 * then notify), or decline through a dialog that can end the process.
 */
package org.cocos2dx.lua;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lexun.bubble.utils.ResourceHelper;

public class UserAgreeTool implements View.OnClickListener {
    /**
     * The root layer holds the buttons and links; the web layer sits on top of it and shows one
     * document at a time.
     */
    private ViewGroup app_user_root_lyt;
    private ViewGroup app_user_weblyt;
    private ViewGroup app_user_web_back;
    private LinearLayout app_user_privatezc;
    private LinearLayout app_user_xieyi;
    private Button app_user_cancelbtn;
    private Button app_user_oklbtn;
    private WebView mWebView;
    private Activity act;
    private UserAgreeListener listener;
    /**
     * Key of the boolean flag in the "app_user_agree_sp" preferences file that getSp opens.
     */
    private final String SP_KEY_IS_HAD_AGREEE = "SP_KEY_IS_HAD_AGREEE";
    private final String privacyDeclareUrl = "http://web.example/interface/privacy.html";
    private final String userDeclareUrl = "http://web.example/interface/agreement.html";


    /**
     * The activity's content view must already contain every named view, because findViewById
     * returns null for a missing one and the setOnClickListener calls below would then throw.
     */
    public UserAgreeTool(Activity act, UserAgreeListener listener) {
        this.act = act;
        this.listener = listener;
        String pkn = act.getPackageName();
        app_user_root_lyt = act.findViewById(ResourceHelper.getId(pkn, "app_user_root_lyt"));
        app_user_weblyt = act.findViewById(ResourceHelper.getId(pkn, "app_user_weblyt"));
        app_user_web_back = act.findViewById(ResourceHelper.getId(pkn, "app_user_web_back"));
        app_user_privatezc = act.findViewById(ResourceHelper.getId(pkn, "app_user_privatezc"));
        app_user_xieyi = act.findViewById(ResourceHelper.getId(pkn, "app_user_xieyi"));
        app_user_cancelbtn = act.findViewById(ResourceHelper.getId(pkn, "app_user_cancelbtn"));
        app_user_oklbtn = act.findViewById(ResourceHelper.getId(pkn, "app_user_oklbtn"));
        mWebView = act.findViewById(ResourceHelper.getId(pkn, "app_user_webview"));

        app_user_web_back.setOnClickListener(this);
        app_user_privatezc.setOnClickListener(this);
        app_user_xieyi.setOnClickListener(this);
        app_user_cancelbtn.setOnClickListener(this);
        app_user_oklbtn.setOnClickListener(this);

        // Both layers start hidden, so on the already-agreed path the overlay never appears.
        app_user_root_lyt.setVisibility(View.GONE);
        app_user_weblyt.setVisibility(View.GONE);

        // A missing key reads as false, so a first run shows the overlay.
        boolean isAgree = getSp().getBoolean(SP_KEY_IS_HAD_AGREEE, false);
        if (isAgree) {
            if (this.listener != null) {
                this.listener.onUserAgree();
            }
        } else {
            // The WebView is configured only when the overlay is actually shown.
            initWebView();
            app_user_root_lyt.setVisibility(View.VISIBLE);
        }
    }

    private void initWebView() {
        WebSettings webSet = mWebView.getSettings();
        webSet.setDomStorageEnabled(true);
        webSet.setUseWideViewPort(true);
        webSet.setAllowContentAccess(true);
        webSet.setAllowFileAccess(true);
        webSet.setSavePassword(false);
        webSet.setJavaScriptEnabled(true);
        webSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSet.setBuiltInZoomControls(false);
        webSet.setSupportZoom(false);
        webSet.setLoadWithOverviewMode(true);
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        // The chrome client denies page permission requests and claims file chooser requests, and
        // the download listener does nothing, so pages can start no downloads or uploads through
        // this view.
        mWebView.setWebChromeClient(new LodWebChromeClient());
        mWebView.setDownloadListener(new LodWebViewDownLoadListener());
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        mWebView.setBackgroundColor(Color.TRANSPARENT); // 透明背景
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the stored fields.
        if (v == app_user_privatezc) {
            // Both documents share one WebView, so opening one replaces whatever was loaded
            // before.
            mWebView.loadUrl(privacyDeclareUrl);
            app_user_weblyt.setVisibility(View.VISIBLE);
        } else if (v == app_user_xieyi) {
            mWebView.loadUrl(userDeclareUrl);
            app_user_weblyt.setVisibility(View.VISIBLE);
        } else if (v == app_user_cancelbtn) {
            showConfirm();
        } else if (v == app_user_oklbtn) {
            // commit writes the preference synchronously, so the flag is stored before the
            // listener runs.
            app_user_root_lyt.setVisibility(View.GONE);
            SharedPreferences sp = getSp();
            SharedPreferences.Editor edit = sp.edit();
            edit.putBoolean(SP_KEY_IS_HAD_AGREEE, true);
            edit.commit();
            if (listener != null) {
                listener.onUserAgree();
            }
        } else if (v == app_user_web_back) {
            // Back closes only the web layer; the root overlay stays up for a decision.
            app_user_weblyt.setVisibility(View.GONE);
        }
    }

    // 提示框
    private void showConfirm() {
        // A dialog whose positive button ends the app and whose negative button returns to the
        // overlay.
        AlertDialog.Builder build = new AlertDialog.Builder(act)
                .setTitle("温馨提示")
                .setMessage("您需要阅读并同意《隐私政策》和《用户协议》才可以继续游戏")
                .setPositiveButton("不同意并退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        app_user_weblyt.setVisibility(View.GONE);
                        // finish is skipped if the activity is already finishing or destroyed, but
                        // the process exit runs in either case.
                        if (!act.isDestroyed() && !act.isFinishing()) {
                            act.finish();
                        }
                        System.exit(0);
                    }
                })
                .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Declining the exit only hides the web layer, so the root overlay and its
                        // accept button stay available.
                        app_user_weblyt.setVisibility(View.GONE);
                    }
                });
        AlertDialog dialog = build.create();
        dialog.show();
    }


    /**
     * Called once consent exists, either from the constructor when the flag is stored or after the
     * accept click.
     */
    public interface UserAgreeListener {
        void onUserAgree();
    }

    class LodWebChromeClient extends WebChromeClient {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // PermissionRequest exists from API level 21, so the deny call is guarded by the
            // runtime version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                request.deny();
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        /**
         * These overloads override nothing; the one- and three-argument forms delegate to this
         * two-argument one, which does nothing.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }

        /**
         * Returning true tells the WebView the chooser is handled, while filePathCallback is never
         * called here.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            return true;
        }

    }

    private class LodWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

        }
    }

    /**
     * Uses the application context, so every UserAgreeTool instance reads and writes the same
     * private preferences file.
     */
    private SharedPreferences getSp() {
        return act.getApplicationContext().getSharedPreferences("app_user_agree_sp", Activity.MODE_PRIVATE);
    }
}
