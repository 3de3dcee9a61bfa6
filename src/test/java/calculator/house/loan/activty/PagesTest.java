/*
 * Opens the app's simple pages one at a time under Robolectric, with ads switched off, and checks
 * what each shows. The pages covered are feedback validation, the privacy policy served or
 * bundled, the bundled user agreement, the about page, an article page cleaned from a local HTTP
 * site, its load failure and the video player's back handling. Pages that fetch data are driven
 * with Robo.until, which advances the main looper until the expected load or dialog appears.
 */
package calculator.house.loan.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.VideoView;

import apiserver.ApiServer;

import calculator.house.loan.R;
import calculator.house.loan.Robo;
import calculator.house.loan.ad.AdConfig;
import calculator.house.loan.entity.ArticleModel;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Runs before each test so no page tries to load a banner or full-screen ad.
     */
    @Before
    public void adsOff() {
        AdConfig.adDisabled = true;
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setClass points the caller's intent, together with its extras, at the activity being
        // opened.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void feedbackRejectsBlankTextAndClosesOnText() {
        FeedbackActivity feedback = open(FeedbackActivity.class, new Intent());
        assertEquals("问题反馈", feedback.topBar.getTitleView().getText().toString());
        // Text of only spaces counts as no input: a toast appears and the page stays open.
        feedback.etContent.setText("   ");
        Robo.click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.etContent.setText("利率能保存吗");
        Robo.click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Serves policyAnswer as the getPolicy reply for this package, or starts no server when it is
     * null. It then opens the privacy policy (type 0) and waits until the web view has loaded
     * either a URL or HTML data. The server is stopped in finally even when a wait times out.
     */
    private static ShadowWebView privacyPage(String policyAnswer) throws Exception {
        ApiServer server = policyAnswer == null ? null
                : Robo.serve("{\"getPolicy\": {\"calculator.house.loan\": " + policyAnswer + "}}");
        try {
            PrivacyActivity page = open(PrivacyActivity.class, new Intent().putExtra("type", 0));
            assertEquals("隐私政策", page.topBar.getTitleView().getText().toString());
            ShadowWebView web = shadowOf(page.webView);
            Robo.until(() -> web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null);
            return web;
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    @Test
    public void privacyPolicyComesFromTheServerElseFromTheBundledPage() throws Exception {
        // The served content arrives HTML-escaped and is unescaped before it is loaded as data.
        ShadowWebView served = privacyPage("{\"code\":200,\"obj\":{\"privContent\":\"&lt;p&gt;我们只在本机计算&lt;/p&gt;\"}}");
        assertTrue(served.getLastLoadDataWithBaseURL().data.contains("<p>我们只在本机计算</p>"));
        assertNull(served.getLastLoadedUrl());
        String bundled = "file:///android_asset/privacy_policy.html";
        // An error code, a missing obj, an empty privContent and no server all fall back to the
        // bundled page.
        assertEquals(bundled, privacyPage("{\"code\":500}").getLastLoadedUrl());
        assertEquals(bundled, privacyPage("{\"code\":200}").getLastLoadedUrl());
        assertEquals(bundled, privacyPage("{\"code\":200,\"obj\":{\"privContent\":\"\"}}").getLastLoadedUrl());
        assertEquals(bundled, privacyPage(null).getLastLoadedUrl());
    }

    @Test
    public void userAgreementIsBundledAndTheLoadedPageGetsNames() {
        PrivacyActivity page = open(PrivacyActivity.class, new Intent().putExtra("type", 1));
        assertEquals("用户协议", page.topBar.getTitleView().getText().toString());
        ShadowWebView web = shadowOf(page.webView);
        assertEquals("file:///android_asset/user_agreement.html", web.getLastLoadedUrl());
        // Robolectric loads no real page, so the page-finished callback is called by hand to run
        // the script that follows a load.
        web.getWebViewClient().onPageFinished(page.webView, web.getLastLoadedUrl());
        assertTrue(web.getLastEvaluatedJavascript().startsWith("setNotice('"));
    }

    @Test
    public void aboutShowsTitleAndVersionAndBackCloses() {
        AboutActivity about = open(AboutActivity.class, new Intent());
        assertEquals("关于我们", about.topBar.getTitleView().getText().toString());
        assertEquals("V1.1", about.version.getText().toString());
        // The top bar's right button closes the page.
        Robo.click(about.findViewById(R.id.topbar_right_btn));
        assertTrue(about.isFinishing());
    }

    @Test
    public void articleShowsItsContentWithWideImagesAndNoLinks() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the article
        // URL.
        HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] page = ("<html><body><div class='single-content'><p>首付</p><img style='float:left' src='a.png'>"
                + "<a href='/next'>更多</a></div><div class='reply-read'>评论</div></body></html>").getBytes(StandardCharsets.UTF_8);
        site.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        site.start();
        try {
            String url = "http://127.0.0.1:" + site.getAddress().getPort() + "/a";
            ArticleDetailActivity article = open(ArticleDetailActivity.class,
                    new Intent().putExtra("model", new ArticleModel("标题", "", url)));
            ShadowWebView web = shadowOf(article.webView);
            Robo.until(() -> web.getLastLoadDataWithBaseURL() != null);
            String html = web.getLastLoadDataWithBaseURL().data;
            // Only the single-content block is kept, with its images stretched to full width.
            // Links, inline styles and the reply-read block are stripped.
            assertTrue(html.contains("首付") && html.contains("width=\"100%\""));
            assertFalse(html.contains("href") || html.contains("style") || html.contains("评论"));
        } finally {
            site.stop(0);
        }
    }

    @Test
    public void articleThatCannotLoadSaysSo() {
        // The request to port 1 fails, and the test waits for the failure dialog.
        ArticleDetailActivity article = open(ArticleDetailActivity.class,
                new Intent().putExtra("model", new ArticleModel("标题", "", "http://127.0.0.1:1/a")));
        Robo.until(() -> Robo.lastDialogText().contains("加载失败，请重试！"));
    }

    @Test
    public void playerGetsItsUrlAndBackLeavesFullScreenFirst() {
        // rawId carries the video URL that the player hands to its VideoView.
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, new Intent(RuntimeEnvironment.getApplication(),
                SimplePlayer.class).putExtra("title", "几何题").putExtra("rawId", "http://127.0.0.1/v.mp4")).setup();
        SimplePlayer player = controller.get();
        assertEquals("几何题", player.topBar.getTitleView().getText().toString());
        assertTrue(Robo.texts(player.videoPlayer).contains("几何题"));
        VideoView video = (VideoView) player.videoPlayer.getChildAt(0);
        assertEquals("http://127.0.0.1/v.mp4", shadowOf(video).getVideoURIString());
        Robo.click(Robo.withText(player.videoPlayer, "全屏"));
        assertTrue(player.videoPlayer.b());
        // A whole back key press, down then up, turns b() false without finishing the activity;
        // only the next back press finishes it.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(player.videoPlayer.b());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Destroying the activity leaves the video stopped.
        controller.destroy();
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
    }
}
