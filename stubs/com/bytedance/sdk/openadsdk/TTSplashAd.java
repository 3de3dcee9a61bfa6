/* Stand-in for the Pangle ad SDK's splash ad (not served by any registry): a plain frame with the word 广告, a 跳过 button and a 3-second countdown. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTSplashAd {

    // Opens a landing page, not an app download (4).
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final FrameLayout splashView;
    private final Button skipButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private int secondsLeft = 3;
    private boolean ended;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                skipButton.setText("跳过 " + secondsLeft);
                handler.postDelayed(this, 1000);
            } else {
                ended = true;
                if (listener != null) {
                    listener.onAdTimeOver();
                }
            }
        }
    };

    TTSplashAd(Context context, String label, ViewGroup.LayoutParams params) {
        splashView = new FrameLayout(context);
        splashView.setLayoutParams(params);
        splashView.setBackgroundColor(Color.WHITE);

        TextView text = new TextView(context);
        text.setText(label);
        text.setTextSize(32);
        splashView.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        skipButton = new Button(context);
        skipButton.setText("跳过 " + secondsLeft);
        splashView.addView(skipButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        skipButton.setOnClickListener(v -> {
            if (ended) {
                return;
            }
            ended = true;
            handler.removeCallbacks(tick);
            if (listener != null) {
                listener.onAdSkip();
            }
        });
        // A click is only reported to the listener and nothing is opened, whereas the SDK itself
        // opens what the ad leads to.
        splashView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(splashView, INTERACTION_TYPE_LANDING_PAGE);
            }
        });
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (ended) {
                    return;
                }
                // Posted, so a listener set right after addView still hears it.
                handler.post(() -> {
                    if (listener != null) {
                        listener.onAdShow(splashView, INTERACTION_TYPE_LANDING_PAGE);
                    }
                });
                handler.postDelayed(tick, 1000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(tick);
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    // This ad downloads nothing, so the listener only ever hears that it is idle.
    public void setDownloadListener(TTAppDownloadListener listener) {
        handler.post(listener::onIdle);
    }
}
