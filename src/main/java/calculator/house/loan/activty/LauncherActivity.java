/*
 * Runs the launch step between the privacy gate and MainActivity. It picks one of two remote
 * config lookups and turns the reply into shared AdConfig flags: whether ads are off, the vacation
 * type and the ad interval. After a short delay it either loads a full-screen splash ad into the
 * container or goes straight to MainActivity. Control runs init, then fetchAdConfig or
 * fetchAppConfig, then proceedAfterConfig, initAdSdkAndShowSplash and loadSplashAd. The ad-off,
 * failure, timeout, skip and countdown paths all end in goToMain.
 */
package calculator.house.loan.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import calculator.house.loan.MainActivity;
import calculator.house.loan.R;
import calculator.house.loan.ad.AdBaseActivity;
import calculator.house.loan.ad.AdConfig;
import calculator.house.loan.ad.AdManager;
import calculator.house.loan.ad.AdSizeUtils;
import calculator.house.loan.base.BaseActivity;
import calculator.house.loan.entity.AdConfigModel;
import calculator.house.loan.entity.ApiConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import l.f.i.p;

/**
 * 启动页：拉取配置并展示开屏广告
 */

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Replaced on each loadSplashAd call; the field keeps a reference to the loader while its
     * asynchronous load is pending.
     */
    private TTAdNative adNative;
    /**
     * Private and never assigned after this line, so loadSplashAd always requests the full height;
     * when true it would cut both heights to four fifths.
     */
    private boolean shrinkSplashArea = false;
    /**
     * Counts config attempts, starting at 1 for the first; onError retries while it is 1 or 2, so
     * the third failure (count 3) proceeds without a reply.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Common exit for the ad-off, failure, skip and countdown paths; finish() removes the launcher
     * from the back stack, and the finish override below suppresses the transition animation.
     */
    private void goToMain() {
        Intent i = new Intent(context, MainActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Passes ApiConfig.queryConfigByKey and the current status value as "key" into the p chain and
     * observes an AdConfigModel; a reply is mapped onto AdConfig and then handed to
     * proceedAfterConfig, while a failure re-enters this method.
     */
    private void fetchAdConfig() {
        p request = p.n(ApiConfig.queryConfigByKey);
        request.d("key", AdConfig.getStatus());
        request.b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel result) {
                        // A non-success code, or a success with no map, falls back to the reply's
                        // closeAd alone: 1 disables ads, any other value enables them.
                        if (result.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = result.getObj();
                            if (obj != null) {
                                String s = obj.get("status");
                                // Status "0" together with a "1.1" value (any case) under this
                                // build's channel name forces ads off, whatever closeAd says.
                                if ("0".equals(s)
                                        && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    AdConfig.adDisabled = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    // Parsed as (closeAd == -1 || channel is neither listed value)
                                    // ? map check : closeAd == 1, since && binds tighter than ||
                                    // and both bind tighter than ?:. Example: a listed channel
                                    // with closeAd 0 gives false; an unlisted channel, or closeAd
                                    // -1, uses the map entry under the channel name, where "1.1"
                                    // disables ads.
                                    AdConfig.adDisabled = result.getCloseAd() == -1 || !"huawei".equals(channel) && !"vivo".equals(channel)
                                            ? "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))
                                            : result.getCloseAd() == 1;
                                }
                                // Order matters: the reply's vacation value is the base, status
                                // "0" resets it to 0, and "1" or "2" in the later entry overrides
                                // both; e.g. vacation 2, status "0", entry "1" ends as 1.
                                AdConfig.vacationType = result.getVacation();
                                if ("0".equals(s)) AdConfig.vacationType = 0;
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) AdConfig.vacationType = 1;
                                else if ("2".equals(meizu)) AdConfig.vacationType = 2;
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        // The entry is a whole number of minutes: "5" becomes 5 *
                                        // 60 * 1000 = 300000 ms. An empty or missing entry skips
                                        // this, and a non-numeric one is logged and leaves the
                                        // previous interval in place.
                                        AdBaseActivity.adIntervalMillis = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adDisabled = result.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisabled = result.getCloseAd() == 1;
                        }
                        // Runs after every onNext branch, so moving on never depends on what the
                        // reply contains.
                        proceedAfterConfig();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The chosen lookup gets three attempts in all; after the third failure,
                        // launch proceeds with whatever AdConfig already holds.
                        if (retryCount > 2) {
                            proceedAfterConfig();
                        } else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }
                });
    }

    /**
     * Reached only when ads are enabled, so launches with ads off skip analytics setup here; the
     * channel string comes from this build's resources.
     */
    private void initAnalytics() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Reads the final adDisabled value. If ads are off, it goes straight to main. Otherwise it
     * starts analytics, then reuses an ad SDK that has already been initialised or initialises it
     * first. An init failure disables ads for the rest of the process before leaving.
     */
    private void initAdSdkAndShowSplash() {
        if (!AdConfig.adDisabled) {
            initAnalytics();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdManager.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.adDisabled = true;
                        goToMain();
                    }
                });
            }
        } else {
            goToMain();
        }
    }

    /**
     * Requests a splash ad sized by AdSizeUtils. The load-error and timeout callbacks leave for
     * main, while a loaded ad is placed in mSplashContainer and its skip or countdown callbacks do
     * the navigating.
     */
    private void loadSplashAd() {
        float expressWidth = AdSizeUtils.getExpressWidth(this);
        int imageWidth = AdSizeUtils.getImageWidth(this);
        int imageHeight = AdSizeUtils.getScreenHeight(this);
        float expressHeight = AdSizeUtils.getExpressHeight(this, imageHeight);
        // With a screen height of 2000 px the shrink would give an image height of (int)(2000 * 4
        // / 5f) = 1600, and four fifths of the express height.
        if (shrinkSplashArea) {
            expressHeight = expressHeight * 4f / 5f;
            imageHeight = (int) (imageHeight * 4 / 5f);
        }
        adNative = AdManager.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .build();
        // The trailing 3000 is the load timeout in milliseconds; reaching it calls onTimeout,
        // which leaves for main.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                // The view is attached only while the container is bound and the activity is not
                // finishing; otherwise launch moves on to main at once, and the interaction
                // listener below is still registered.
                if (view != null && mSplashContainer != null && !isFinishing()) {
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // 广告关闭时，容器和开屏视图都设为不可点击
                    if (AdConfig.adDisabled) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goToMain();
                }
                // Skip and countdown end are the only ad callbacks that navigate; click and show
                // only log.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        goToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goToMain();
                    }
                });
                if (ad.getInteractionType() == 4) { // 应用下载类型
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) { }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) { }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) { }

                        @Override
                        public void onInstalled(String fileName, String appName) { }
                    });
                }
            }

            @Override
            public void onTimeout() {
                goToMain();
            }
        }, 3000);
    }


    /**
     * Used instead of fetchAdConfig when status is "1" or no ad code id is set. It queries with a
     * fixed key, and a map reply first stores the app name and the per-channel values through
     * AdConfig setters. Unlike fetchAdConfig, there is no status-"0" short-circuit: adDisabled
     * comes only from the ternary, then the same vacation and interval rules run.
     */
    private void fetchAppConfig() {
        p request = p.n(ApiConfig.queryConfigByKey);
        request.d("key", "calculator.house.loan");
        request.b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel result) {
                        if (result.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = result.getObj();
                            if (obj != null) {
                                // Each setter gets the raw entry, which is null when the key is
                                // absent from the map.
                                AdConfig.setAppName(obj.get("appName"));
                                AdConfig.setHuawei(obj.get("huawei"));
                                AdConfig.setVivo(obj.get("vivo"));
                                AdConfig.setXiaomi(obj.get("xiaomi"));
                                AdConfig.setOppo(obj.get("oppo"));
                                AdConfig.setThree(obj.get("three"));
                                String channel = getString(R.string.channel);
                                AdConfig.adDisabled = result.getCloseAd() == -1 || !"huawei".equals(channel) && !"vivo".equals(channel)
                                        ? "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))
                                        : result.getCloseAd() == 1;
                                AdConfig.vacationType = result.getVacation();
                                String s = obj.get("status");
                                if ("0".equals(s)) AdConfig.vacationType = 0;
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) AdConfig.vacationType = 1;
                                else if ("2".equals(meizu)) AdConfig.vacationType = 2;
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdBaseActivity.adIntervalMillis = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adDisabled = result.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisabled = result.getCloseAd() == 1;
                        }
                        proceedAfterConfig();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Retries re-enter this method rather than fetchAdConfig, sharing the same
                        // retryCount.
                        if (retryCount > 2) {
                            proceedAfterConfig();
                        } else {
                            retryCount++;
                            fetchAppConfig();
                        }
                    }
                });
    }

    /**
     * Final gate before ads: an empty ad code id forces ads off, whatever the reply said. The
     * no-argument Handler binds to the calling thread's looper, so initAdSdkAndShowSplash runs on
     * that thread 500 ms later.
     */
    private void proceedAfterConfig() {
        if (TextUtils.isEmpty(AdConfig.getAdCodeId())) {
            AdConfig.adDisabled = true;
        }
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            initAdSdkAndShowSplash();
        }, 500);
    }

    @Override
    protected void init() {
        // 被带到前台的重复启动直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 初始化广告间隔基线
        AdBaseActivity.lastAdShownTime = 0L;
        // Together with the line above, this zeroes the shared timestamps and marks a first
        // launch, so interval checks in AdBaseActivity start fresh for this launch.
        AdBaseActivity.lastAdClosedTime = 0L;
        AdBaseActivity.isFirstLaunch = true;
        // Status other than "1" plus a non-empty ad code id selects the status-keyed lookup;
        // status "1" or a missing code id selects the fixed-key lookup. E.g. status "0" with an id
        // goes to fetchAdConfig.
        if (!"1".equals(AdConfig.getStatus()) && !TextUtils.isEmpty(AdConfig.getAdCodeId())) {
            fetchAdConfig();
        } else {
            fetchAppConfig();
        }
    }

    /**
     * Every finish of this activity, including goToMain and the brought-to-front exit, passes 0, 0
     * so no exit animation plays.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // The splash view is removed before super.onDestroy so the ad view is detached from this
        // container as the activity goes away.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title removal and full screen come before super.onCreate because requestWindowFeature
        // throws once window content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
