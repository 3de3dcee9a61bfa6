/*
 * Stand-in for QMUI arch's swipe-back manager (not served by any registry). Swiping back is not
 * rebuilt, so init only accepts the application.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application application) {
    }
}
