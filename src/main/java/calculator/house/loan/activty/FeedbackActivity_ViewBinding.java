package calculator.house.loan.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calculator.house.loan.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.etContent = Utils.c(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.topBar = Utils.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = Utils.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
        // onViewClick twice.
        Utils.b(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

}
