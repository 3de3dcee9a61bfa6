/*
 * Feedback form with a text box, a submit button wired by the binder class, a top-bar close button
 * and banner ads. Submitting only checks that the trimmed text is not empty. It then shows a
 * success toast and closes, without sending or storing the text here.
 */
package calculator.house.loan.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import calculator.house.loan.R;
import calculator.house.loan.ad.AdBaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends AdBaseActivity {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClicked);
        ViewGroup parent1 = findViewById(R.id.bannerView2);
        loadBanner(bannerView, parent1);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // Trimmed first, so input of only spaces counts as empty and the screen stays open
            // with a toast.
            String content = etContent.getText().toString().trim();
            if (content.isEmpty()) {
                Toast.makeText(activity, "未输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
