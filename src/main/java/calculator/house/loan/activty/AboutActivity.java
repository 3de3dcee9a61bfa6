/*
 * About screen that shows a title, a top-bar button that closes the screen, and a fixed version
 * label.
 */
package calculator.house.loan.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import calculator.house.loan.R;
import calculator.house.loan.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        // The right-side button carries a back icon and only finishes the activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);

        // Hard-coded text; it is not read from the package info.
        version.setText("V1.1");
    }

    private void onBackClicked(View view) {
        finish();
    }
}
