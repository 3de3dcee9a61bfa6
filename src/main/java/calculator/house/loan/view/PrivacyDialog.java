package calculator.house.loan.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import calculator.house.loan.activty.PrivacyActivity;

/**
 * First-start consent dialog for the user agreement and privacy policy. Consent is stored once
 * and the dialog is not shown again after that.
 */
public class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyDialogCallback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Returns true when the dialog was shown; the callback then decides what happens next.
     */
    public static boolean showIfNeeded(Activity activity, PrivacyDialogCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        String text = "欢迎使用本应用！请您仔细阅读《用户协议》和《隐私政策》，点击“同意”即表示您已阅读并同意全部条款。";
        SpannableString message = new SpannableString(text);
        // PrivacyActivity shows the user agreement for 1 and the privacy policy for 0.
        addLink(message, text, "《用户协议》", activity, 1);
        addLink(message, text, "《隐私政策》", activity, 0);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (d, which) -> callback.onDisagree())
                .show();
        // The spans only react to taps once the message view moves through links.
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return true;
    }

    private static void addLink(SpannableString message, String text, String link, Activity activity, int type) {
        int start = text.indexOf(link);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
