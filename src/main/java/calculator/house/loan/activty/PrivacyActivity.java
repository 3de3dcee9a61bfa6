/*
 * Shows one of two legal pages in a WebView, chosen by the "type" extra: 0 loads the privacy
 * policy from the server and falls back to a bundled asset, and any other value loads the bundled
 * user agreement. After each page load, JavaScript calls push the company and app names into the
 * page. A third call adds a notice for one channel. The static start helper builds the Intent that
 * carries the type.
 */
package calculator.house.loan.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import calculator.house.loan.R;
import calculator.house.loan.base.BaseActivity;
import calculator.house.loan.entity.ApiConfig;
import calculator.house.loan.entity.PolicyModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import io.reactivex.rxjava3.observers.DisposableObserver;

import l.f.i.p;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        // A missing extra reads as 0, so an Intent without "type" opens the privacy policy.
        int flag = getIntent().getIntExtra("type", 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page must define setCompany and textModify; the names are inlined between
                // single quotes as script text, and the results are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
                // Only this channel gets the extra notice injected, through the page's setNotice
                // function.
                if ("vivo".equals(getString(R.string.channel))){
                    webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            }
        });
        // Titles and load calls follow the same split as start(): 0 is the remote privacy policy,
        // and every other value is the local agreement.
        if (flag == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    /**
     * Shows a loading dialog, then passes ApiConfig.getPolicy and a fixed "umengid" value into the
     * p chain and observes a PolicyModel. Each terminal callback dismisses the dialog.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        p request = p.n(ApiConfig.getPolicy);
        request.d("umengid", "calculator.house.loan");
        request.b(PolicyModel.class)
                .g(h_2.c(this))
                .a(new DisposableObserver<PolicyModel>() {
                    @Override
                    public void onNext(PolicyModel resultModel) {
                        dismissLoadingDialog();
                        // A non-success code, a missing obj or empty content all fall back to the
                        // bundled policy, the same file used on error.
                        if (resultModel.code != PolicyModel.SUCCESSCODE ||
                            resultModel.obj == null ||
                            TextUtils.isEmpty(resultModel.obj.privContent)) {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                            return;
                        }
                        // fromHtml(...).toString() turns the content into its text form before it
                        // is loaded as HTML; entity-escaped markup such as &lt;p&gt; becomes a
                        // real <p> tag here.
                        String html = Html.fromHtml(resultModel.obj.privContent).toString();
                        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Entry point for other screens: flag 0 opens the privacy policy, and any other value opens
     * the user agreement.
     */
    public static void start(Context context, int flag) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", flag);
        context.startActivity(intent);
    }
}
