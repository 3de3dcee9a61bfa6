/* Stand-in for the Pangle ad SDK's manager (not served by any registry): keeps the personalised-ads choice and creates ad loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    boolean personalized = true;

    TTAdManager() {
    }

    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
