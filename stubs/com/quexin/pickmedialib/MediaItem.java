/* Stand-in for quexin's pickmedialib (not served by any registry): one picked file, its path being the content uri. */
package com.quexin.pickmedialib;

public class MediaItem {
    private final String path;

    MediaItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
