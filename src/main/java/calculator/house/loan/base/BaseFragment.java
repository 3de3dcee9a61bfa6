/*
 * Shared base for fragments. The N override inflates the layout from getLayoutId, binds views with
 * ButterKnife and calls initView before returning the view. The Y override calls onFirstShow only
 * on its first run. It also shows self-hiding tip dialogs, forwards request code 1025 to a hook,
 * and on destroy unregisters from EventBus and cancels its dialogs.
 */
package calculator.house.loan.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    protected FragmentActivity activity;
    protected Context context;
    /**
     * Set to false after the first Y call, so onFirstShow runs once per fragment instance.
     */
    private boolean firstLoad = true;
    @Override
    protected View N() {
        // activity and context are captured before inflation so that initView and later code can
        // use them.
        activity = getActivity();
        context = getContext();
        View contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }

    /**
     * 返回布局资源ID
     */
    protected abstract int getLayoutId();

    protected void initView() {
    }


    @Override
    protected void Y(View view) {
        super.Y(view);
        if (firstLoad) {
            onFirstShow();
            firstLoad = false;
        }
    }

    protected void onFirstShow() {

    }


    private void dismissTipDialog() {
        // hide

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

    }

    protected void showTipSuccess(View view, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(message);
        tipDialog = builder.create();
        tipDialog.show();
        // Both tip methods store their dialog in the same field and hide it 1000 ms later through
        // a task posted on the given view.
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }

    protected void showTipError(View view,String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(message);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从系统权限设置页返回
        if (requestCode == 1025) {
            // Only request code 1025 reaches this hook; any other code goes only to the superclass
            // handler.
            onSystemPermissionBack();
        }
    }




    @Override
    public void onDestroy() {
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
