/*
 * Connects Tab2Frament's annotated fields to views in its inflated layout and routes clicks to its
 * onClick. The constructor assigns each field directly, so those fields must stay non-private and
 * in this package. A missing view, or one of the wrong type, fails in the constructor with an
 * exception that quotes the given field text. Click listeners are set on etZhekou, tvHuankuanDate,
 * llfs and calculator, matching the ids in Tab2Frament's @OnClick list.
 */
package calculator.house.loan.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calculator.house.loan.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * ButterKnife view binding for Tab2Frament.
 */
public class Tab2Frament_ViewBinding implements Unbinder {

    /**
     * Constructor
     *
     * @param target binding target
     * @param view   root view
     */
    public Tab2Frament_ViewBinding(Tab2Frament target, View view) {
        // Each view is looked up by id and cast to the field's type; the quoted text names the
        // field in the error if the id is absent or the type differs.
        target.bg            = Utils.findRequiredViewAsType(view, R.id.bg,            "field 'bg'",            ImageView.class);
        target.tv1           = Utils.findRequiredViewAsType(view, R.id.tv1,           "field 'tv1'",           TextView.class);
        target.etJine        = Utils.findRequiredViewAsType(view, R.id.etJine,        "field 'etJine'",        EditText.class);
        target.tv21          = Utils.findRequiredViewAsType(view, R.id.tv21,          "field 'tv21'",          TextView.class);
        target.tv2           = Utils.findRequiredViewAsType(view, R.id.tv2,           "field 'tv2'",           TextView.class);
        target.tvQixian      = Utils.findRequiredViewAsType(view, R.id.tvQixian,      "field 'tvQixian'",      EditText.class);
        target.tv3           = Utils.findRequiredViewAsType(view, R.id.tv3,           "field 'tv3'",           TextView.class);
        target.etLilv        = Utils.findRequiredViewAsType(view, R.id.etLilv,        "field 'etLilv'",        EditText.class);
        target.tv4           = Utils.findRequiredViewAsType(view, R.id.tv4,           "field 'tv4'",           TextView.class);
        // A view that also takes clicks is looked up once and kept in a local, then cast for the
        // field and given a listener on that same instance.
        View etZhekouView    = Utils.findRequiredView(view, R.id.etZhekou, "field 'etZhekou' and method 'onClick'");
        target.etZhekou      = Utils.castView(etZhekouView,
                R.id.etZhekou, "field 'etZhekou'", TextView.class);
        // doClick forwards the clicked view to target.onClick, which switches on its id;
        // ButterKnife's debouncing listener ignores a rapid repeat click.
        etZhekouView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View p) { target.onClick(p); } });
        target.tv5           = Utils.findRequiredViewAsType(view, R.id.tv5,           "field 'tv5'",           TextView.class);
        View tvHuankuanDateView = Utils.findRequiredView(view, R.id.tvHuankuanDate, "field 'tvHuankuanDate' and method 'onClick'");
        target.tvHuankuanDate= Utils.castView(tvHuankuanDateView,
                R.id.tvHuankuanDate, "field 'tvHuankuanDate'", TextView.class);
        tvHuankuanDateView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View p) { target.onClick(p); } });
        target.tv6           = Utils.findRequiredViewAsType(view, R.id.tv6,           "field 'tv6'",           TextView.class);
        View llfsView        = Utils.findRequiredView(view, R.id.llfs, "field 'llfs' and method 'onClick'");
        target.llfs          = Utils.castView(llfsView,
                R.id.llfs, "field 'llfs'", TextView.class);
        llfsView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View p) { target.onClick(p); } });
        target.edll          = Utils.findRequiredViewAsType(view, R.id.edll,          "field 'edll'",          EditText.class);
        View calculatorView  = Utils.findRequiredView(view, R.id.calculator, "field 'calculator' and method 'onClick'");
        target.calculator    = Utils.castView(calculatorView,
                R.id.calculator, "field 'calculator'", QMUIAlphaImageButton.class);
        calculatorView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View p) { target.onClick(p); } });
    }

    /**
     * unbind does nothing, so the fields keep their views and the four listeners keep their
     * reference to target.
     */
    @Override
    public void unbind() {
        // no-op
    }
}
