/*
 * Shared base for activities. onCreate sets the status bar style and plays the enter animation,
 * then runs a fixed sequence: the onPreContentSet hook, setContentView with the subclass layout,
 * view binding, and finally init. It also offers a loading dialog and a tip dialog that hides
 * itself. Request code 1025 is forwarded to a hook. On destroy it unregisters from EventBus and
 * cancels both dialogs.
 */
package calculator.house.loan.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import calculator.house.loan.R;

import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有Activity的基类,你可以在这里做一些全局处理
 *
 */
public abstract class BaseActivity extends b {
    protected BaseActivity activity;
    protected Context context;
    private QMUITipDialog loadingDialog;

    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    protected abstract void init();

    protected void onPreContentSet() {

    }

    protected boolean isFullScreenStatusBar() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When isFullScreenStatusBar returns false, the status bar stays opaque and is switched to
        // light mode instead of being made translucent.
        if (isFullScreenStatusBar()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        this.context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        //在setContentView前做些什么
        onPreContentSet();
        // ButterKnife.bind must follow setContentView, since the bound views exist only after the
        // layout is inflated; init runs last so it can use them.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        //在初始化后做什么
        init();
    }


    // 显示加载提示
    protected void showLoading(String message) {

        // Each call builds a new dialog and replaces the stored one, so dismissLoadingDialog
        // reaches only the most recent dialog.
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    // 关闭提示信息
    protected void dismissLoadingDialog() {
        // hide
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    protected void showTip(View view, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(message);
        tipDialog = builder.create();
        tipDialog.show();
        // The tip hides itself 1000 ms later through a task posted on the given view.
        view.postDelayed(() -> dismissTipDialog(), 1000);

    }

    private void dismissTipDialog() {

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

    }


    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从系统权限设置页返回
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }




    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onDestroy() {
        // Only objects that registered with EventBus are unregistered; the check skips subclasses
        // that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }


}
