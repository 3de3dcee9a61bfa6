/*
 * Keeps one banner container for the whole app and moves it to the top of the content view of
 * whichever activity setActivity named last. show reattaches the container there and requests an
 * ad only on the first call or when asked to reload. A loaded ad replaces the container's
 * contents, so the banner follows the user between screens.
 */
package calculator.house.loan.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 广告模式 2 的共享横幅：一个横幅视图，随当前 Activity 移到其内容区顶部
 */
public class AdBannerManager {

    private static AdBannerManager instance;

    /**
     * Must be set before show; while it is null, show does nothing.
     */
    private Activity activity;
    private FrameLayout bannerView;
    /**
     * Becomes true only after an ad arrives, so a failed or empty load makes the next show try
     * again.
     */
    private boolean loaded;

    public static AdBannerManager getInstance() {
        if (instance == null) {
            instance = new AdBannerManager();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void show(boolean reload) {
        if (AdConfig.adDisabled || activity == null) {
            return;
        }
        // Built on the application context so it outlives the activity it is shown in.
        if (bannerView == null) {
            bannerView = new FrameLayout(activity.getApplicationContext());
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A view may have only one parent, so the container is removed from the previous
        // activity's content before being added here.
        if (bannerView.getParent() != content) {
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            content.addView(bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (reload || !loaded) {
            loadAd();
        }
    }

    private void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdCodeId())
                .setExpressViewAcceptedSize(AdSizeUtils.getExpressWidth(activity), 0)
                .build();
        AdManager.getAdManager().createAdNative(bannerView.getContext()).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty()) {
                    return;
                }
                // Clearing first makes a reload replace the old ad instead of stacking a second
                // one beside it.
                bannerView.removeAllViews();
                bannerView.addView(ads.get(0).getExpressAdView());
                loaded = true;
            }
        });
    }
}
