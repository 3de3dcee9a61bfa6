/* Stand-in for quexin's pickmedialib (not served by any registry): the picked items and the request code they were asked under. */
package com.quexin.pickmedialib;

import java.util.List;

public class MediaPickResult {
    private final int requestCode;
    private final List<MediaItem> items;

    MediaPickResult(int requestCode, List<MediaItem> items) {
        this.requestCode = requestCode;
        this.items = items;
    }

    public boolean isPicked() {
        return !items.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaItem> getResultData() {
        return items;
    }
}
