/* Stand-in for LitePal (not served by any registry): initialising is accepted; no database work is called. */
package org.litepal;

import android.content.Context;

public class LitePal {
    public static void initialize(Context context) {
    }
}
