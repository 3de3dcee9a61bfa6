package calculator.house.loan.ad;

import android.view.View;
import android.view.ViewGroup;

import calculator.house.loan.base.BaseActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.List;

/**
 * 带广告的 Activity 基类：横幅广告，以及全屏广告的间隔记录
 */
public abstract class AdBaseActivity extends BaseActivity {

    // Shortest time between two full-screen ads; the server config may change it.
    public static long adIntervalMillis = 60 * 1000;
    public static long lastAdShownTime;
    public static long lastAdClosedTime;
    public static boolean isFirstLaunch = true;

    @Override
    protected void init() {
        initView();
    }

    protected void initView() {
    }

    /**
     * Loads a banner into bannerView and then shows parent, the wrapper the layouts keep GONE
     * (may be null). On an error both stay hidden.
     */
    protected void loadBanner(ViewGroup bannerView, ViewGroup parent) {
        if (AdConfig.adDisabled) {
            return;
        }
        // Height 0 lets the banner size itself.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdCodeId())
                .setExpressViewAcceptedSize(AdSizeUtils.getExpressWidth(this), 0)
                .build();
        AdManager.getAdManager().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty() || isFinishing()) {
                    return;
                }
                bannerView.removeAllViews();
                bannerView.addView(ads.get(0).getExpressAdView());
                if (parent != null) {
                    parent.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
