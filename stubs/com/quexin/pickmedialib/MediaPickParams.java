/* Stand-in for quexin's pickmedialib (not served by any registry): what to pick, how many and under which request code. */
package com.quexin.pickmedialib;

public class MediaPickParams {
    String type = "image/*";
    int max = 1;
    int requestCode;

    public void picture() {
        type = "image/*";
    }

    public void video() {
        type = "video/*";
    }

    public void audio() {
        type = "audio/*";
    }

    public void max(int max) {
        this.max = max;
    }

    public void requestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
