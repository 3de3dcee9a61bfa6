/* Stand-in for the Pangle ad SDK's full-screen video ad (not served by any registry): a full-screen dialog with the word 广告 and a 关闭 button. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TTFullScreenVideoAd {

    private final String label;
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    TTFullScreenVideoAd(String label) {
        this.label = label;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays: the dialog shows only the label until it is dismissed, by 关闭 or Back, and
     * that is reported as onAdClose, whereas the SDK plays a video ad.
     */
    public void showFullScreenVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextSize(32);
        layout.addView(text);

        Button closeButton = new Button(activity);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(v -> dialog.dismiss());
        layout.addView(closeButton);

        dialog.setContentView(layout);
        dialog.setOnShowListener(dialogInterface -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        dialog.setOnDismissListener(dialogInterface -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
        dialog.show();
    }
}
