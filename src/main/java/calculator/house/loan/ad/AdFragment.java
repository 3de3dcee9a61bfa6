package calculator.house.loan.ad;

import android.view.View;

import calculator.house.loan.base.BaseFragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 带全屏广告的 Fragment 基类：showAd 之后进入 showResult，requestConfirm 之后进入 onConfirm
 */
public abstract class AdFragment extends BaseFragment {

    @Override
    protected View N() {
        View view = super.N();
        initData();
        return view;
    }

    protected void initData() {
    }

    protected void showResult() {
    }

    protected void onConfirm() {
    }

    protected void showAd() {
        showFullScreenAd(this::showResult);
    }

    protected void requestConfirm() {
        showFullScreenAd(this::onConfirm);
    }

    /**
     * Shows a full-screen ad when ads are on and it is the first launch or the interval has
     * passed since the last ad, then runs next once it is closed. Otherwise, or when the ad
     * fails to load, next runs at once.
     */
    private void showFullScreenAd(Runnable next) {
        long sinceLastAd = System.currentTimeMillis()
                - Math.max(AdBaseActivity.lastAdShownTime, AdBaseActivity.lastAdClosedTime);
        if (AdConfig.adDisabled
                || !AdBaseActivity.isFirstLaunch && sinceLastAd < AdBaseActivity.adIntervalMillis) {
            next.run();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdCodeId())
                .build();
        AdManager.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                next.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The page may have gone while the ad was loading.
                if (!isAdded()) {
                    return;
                }
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdBaseActivity.lastAdShownTime = System.currentTimeMillis();
                        AdBaseActivity.isFirstLaunch = false;
                    }

                    @Override
                    public void onAdClose() {
                        AdBaseActivity.lastAdClosedTime = System.currentTimeMillis();
                        next.run();
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
