/*
 * Starts the ad SDK with the user's saved personalization choice, and keeps that choice in private
 * preferences with a default of on.
 */
package calculator.house.loan.ad;

import android.content.Context;
import android.content.SharedPreferences;

import calculator.house.loan.App;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告 SDK 初始化，以及个性化推荐开关（保存在 SharedPreferences，重启后仍有效）
 */
public class AdManager {

    private static final String PREFS_NAME = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized";

    public static void initSdk(TTAdSdk.InitCallback callback) {
        // Applied before init so the SDK starts with the stored choice.
        TTAdSdk.getAdManager().setPersonalized(isPersonalized());
        TTAdSdk.init(App.getContext(), AdConfig.appKey, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalized() {
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalized(boolean personalized) {
        prefs().edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
        // Also pushed to the running SDK so the change takes effect without a restart; the
        // preference write itself is asynchronous.
        TTAdSdk.getAdManager().setPersonalized(personalized);
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
