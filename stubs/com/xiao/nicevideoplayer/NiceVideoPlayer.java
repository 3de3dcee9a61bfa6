/* Stand-in for NiceVideoPlayer (not served by any registry): a frame holding a platform VideoView with a controller on top. */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    // Player type of the platform MediaPlayer, the only one this stand-in has.
    public static final int TYPE_NATIVE = 222;

    private final VideoView videoView;
    private TxVideoPlayerController controller;
    private int playerType = TYPE_NATIVE;
    private String url;
    private Map<String, String> headers;

    private boolean fullScreen;
    private ViewGroup oldParent;
    private int oldIndex;
    private ViewGroup.LayoutParams oldParams;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * The type is stored but never read: playback always goes through the platform VideoView,
     * whereas the library picks its player by this type.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        if (headers == null) {
            videoView.setVideoURI(Uri.parse(url));
        } else {
            videoView.setVideoURI(Uri.parse(url), headers);
        }
        videoView.start();
    }

    // Whether the player is in full screen.
    public boolean b() {
        return fullScreen;
    }

    // Leaves full screen; returns whether it was in full screen.
    public boolean c() {
        if (!fullScreen) {
            return false;
        }
        ViewGroup content = (ViewGroup) getParent();
        moveTo(content, oldParent, oldIndex, oldParams);
        fullScreen = false;
        controller.onFullScreenChanged(false);
        return true;
    }

    /**
     * Full screen here only moves the player into the activity's content view and leaves
     * orientation and system bars as they are, whereas the library also turns the screen to
     * landscape.
     */
    void enterFullScreen() {
        Activity activity = findActivity(getContext());
        if (fullScreen || activity == null) {
            return;
        }
        oldParent = (ViewGroup) getParent();
        oldIndex = oldParent.indexOfChild(this);
        oldParams = getLayoutParams();
        ViewGroup content = activity.findViewById(android.R.id.content);
        moveTo(oldParent, content, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullScreen = true;
        controller.onFullScreenChanged(true);
    }

    void release() {
        videoView.stopPlayback();
    }

    // Moving drops the VideoView's surface, which resets its player, so position and playing state
    // are handed over to be restored once the new surface is ready.
    private void moveTo(ViewGroup from, ViewGroup to, int index, ViewGroup.LayoutParams params) {
        int position = videoView.getCurrentPosition();
        boolean playing = videoView.isPlaying();
        from.removeView(this);
        to.addView(this, index, params);
        videoView.seekTo(position);
        if (playing) {
            videoView.start();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
