/*
 * Plays one video in an ad-aware screen: it reads a title and a video address from the launching
 * Intent, sets up a native-type player with a titled controller and starts playback at once. It
 * releases the shared player manager on destroy, and lets the player take the back press before
 * the base class does.
 */
package calculator.house.loan.activty;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import calculator.house.loan.R;
import calculator.house.loan.ad.AdBaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

/**
 * 简单视频播放页
 */

public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initPlayer();
    }

    private void initPlayer() {
        // 从Intent中获取标题和视频地址
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // The "rawId" extra is passed straight to setUp as the video address; a missing extra
        // gives null.
        String url = intent.getStringExtra("rawId");

        topBar.setTitle(title);
        // The close action sits in the right-hand button of the top bar and simply finishes.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(url, null);

        // 设置控制器
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The player manager is a shared instance, so it is released here before the base class
        // tears down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // When b() reports true, c() is called and the back press is consumed; otherwise the base
        // class handles it.
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
            return;
        }
        super.doOnBackPressed();
    }
}
