/*
 * Shows an article by downloading its page, cleaning the HTML with Jsoup and loading the result
 * into a web view. The URL comes from a serialized ArticleModel passed as the "model" extra.
 * Network work runs on a new thread, and both the result and the error path are posted back to the
 * UI thread through topBar.post, where the loading dialog is dismissed.
 */
package calculator.house.loan.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import calculator.house.loan.R;
import calculator.house.loan.ad.AdBaseActivity;
import calculator.house.loan.entity.ArticleModel;
import calculator.house.loan.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The caller must supply the "model" extra, since its url is read right away.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(model.url);
    }

    private void loadArticle(String url) {
        showLoading("加载中...");
        // Uses a separate thread because Jsoup's get blocks, and Android does not allow network
        // access on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.connect(url).get();
                    // Only elements with class single-content are displayed. The image and link
                    // edits below act on the whole document, and because they change these same
                    // element objects, html() later picks them up.
                    Elements contents = doc.getElementsByClass("single-content");

                    //正文图片不居中 修改图片
                    Elements photos = doc.getElementsByTag("img");
                    for (Element photo : photos) {
                        photo.removeAttr("style");
                        // Removing the inline style and forcing full width with auto height scales
                        // images to the web view's width.
                        photo.attr("width", "100%").attr("height", "auto");
                    }

                    //去除链接
                    Elements as = doc.getElementsByTag("a");
                    for (Element a : as) {
                        // Link text stays, but it can no longer be followed.
                        a.removeAttr("href");
                    }

                    //移除不必要的部分
                    Elements elements3 = doc.getElementsByClass("reply-read");
                    if (elements3 != null) {
                        elements3.remove();
                    }

                    // Joins the inner HTML of every matched element; an empty match gives an empty
                    // page.
                    String s = contents.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    // Only IOException is caught, which covers connection and HTTP failures; the
                    // user gets a retry tip.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
}
