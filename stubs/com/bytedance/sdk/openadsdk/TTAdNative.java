/* Stand-in for the Pangle ad SDK's ad loader (not served by any registry): answers each load on the main looper with a plain ad, or onError before init or for an empty code id. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    private static final int ERROR_CODE = -1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    // A plain ad is ready at once, so the timeout is never reached.
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        // Each request is answered locally and later on the main looper, with an error or a plain
        // local ad; unlike the SDK, no ad is fetched from its server.
        String error = checkRequest(adSlot);
        handler.post(() -> {
            if (error != null) {
                listener.onError(ERROR_CODE, error);
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context, label(), layoutParams(adSlot)));
            }
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        String error = checkRequest(adSlot);
        handler.post(() -> {
            if (error != null) {
                listener.onError(ERROR_CODE, error);
            } else {
                TTNativeExpressAd ad = new TTNativeExpressAd(context, label(), layoutParams(adSlot));
                listener.onNativeExpressAdLoad(Collections.singletonList(ad));
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        String error = checkRequest(adSlot);
        handler.post(() -> {
            if (error != null) {
                listener.onError(ERROR_CODE, error);
            } else {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(label()));
            }
        });
    }

    private String checkRequest(AdSlot adSlot) {
        if (!TTAdSdk.isInitSuccess()) {
            return "sdk is not initialised";
        }
        if (TextUtils.isEmpty(adSlot.codeId)) {
            return "code id is empty";
        }
        return null;
    }

    private String label() {
        return TTAdSdk.getAdManager().personalized ? "广告 · 个性化" : "广告";
    }

    // Express size (dp) first, then image size (px); a side with neither is left to the container.
    private ViewGroup.LayoutParams layoutParams(AdSlot adSlot) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = adSlot.expressWidth > 0 ? Math.round(adSlot.expressWidth * density)
                : adSlot.imageWidth > 0 ? adSlot.imageWidth : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = adSlot.expressHeight > 0 ? Math.round(adSlot.expressHeight * density)
                : adSlot.imageHeight > 0 ? adSlot.imageHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ViewGroup.LayoutParams(width, height);
    }
}
