package calculator.house.loan.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.b;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    private b tipDialog;
    private b loadingDialog;
    protected FragmentActivity activity;
    private boolean firstLoad = true;
    @Override
    protected View N() {
        activity = getActivity();
        getContext();
        // Inflated with no parent, so layout_ attributes on the layout root are ignored. activity
        // must already be set at this point.
        View contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.b(this, contentView);
        initViews();
        return contentView;
    }

    /**
     * 返回布局资源ID
     */
    protected abstract int getLayoutId();

    protected void initViews() {
    ;
    }


    @Override
    protected void Y(View view) {
        super.Y(view);
        // onFirstShow runs once per fragment instance, after super.Y has handled the view.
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
        b.a builder = new b.a(getActivity());
        builder.f(3);
        builder.g(message);
        tipDialog = builder.a();
        tipDialog.show();
        // The delayed call dismisses whichever tip is current when it fires, which may not be this
        // one.
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }

    protected void showTipError(View view,String message) {
        b.a builder = new b.a(getActivity());
        builder.f(4);
        builder.g( message);
        tipDialog = builder.a();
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
            onSystemPermissionBack();
        }
    }




    @Override
    public void onDestroy() {
        // Only registered instances are unregistered, so subclasses can register with EventBus and
        // leave the cleanup to this method.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Clearing the reference makes a still-pending delayed dismiss do nothing.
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
