/* Stand-in for the Pangle ad SDK's express (banner) ad (not served by any registry): a plain strip with the word 广告. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {

    private final TextView adView;

    TTNativeExpressAd(Context context, String label, ViewGroup.LayoutParams params) {
        adView = new TextView(context);
        adView.setLayoutParams(params);
        adView.setText(label);
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.LTGRAY);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        adView.setPadding(padding, padding, padding, padding);
    }

    public View getExpressAdView() {
        return adView;
    }
}
