/* Stand-in for Umeng analytics (not served by any registry): accepts the page collection mode; no analytics is sent. */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
