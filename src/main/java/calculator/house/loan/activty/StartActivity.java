/*
 * Acts as the entry screen: it asks PrivacyDialog whether consent is still needed and, either
 * right away or after the user agrees, opens LauncherActivity and finishes itself. Refusing only
 * finishes, so the launcher never starts.
 */
package calculator.house.loan.activty;

import android.content.Intent;

import calculator.house.loan.R;
import calculator.house.loan.base.BaseActivity;
import calculator.house.loan.view.PrivacyDialog;

/**
 * App入口页
 */

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        // The return value says whether the dialog was shown; inside the anonymous callback `this`
        // is the callback, so the base class's activity field supplies the Context.
        boolean needShowDialog = PrivacyDialog.showIfNeeded(this, new PrivacyDialog.PrivacyDialogCallback() {
            @Override
            public void onAgree() {
                // 用户同意，跳转到Launcher
                Intent intent = new Intent(activity, LauncherActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onDisagree() {
                // 用户不同意，关闭页面
                finish();
            }
        });

        // 如果不需要显示弹窗，直接跳转
        if (!needShowDialog) {
            // Reached only when no dialog is shown, so the start here cannot run twice alongside
            // onAgree.
            Intent intent = new Intent(this, LauncherActivity.class);
            startActivity(intent);
            finish();
        }
        // 如果需要显示弹窗，等待用户操作后在callback中处理跳转
    }
}
