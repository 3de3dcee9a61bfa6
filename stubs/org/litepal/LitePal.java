/* Stand-in for LitePal (not served by any registry): only keeps the application context; no database work is done. */
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
