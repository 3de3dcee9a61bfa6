/*
 * Wires HomeFrament's layout to its fields: each view is found by id in source, cast to the
 * field's type and stored on target, and three views also get click listeners that forward to
 * target.onClick. Butter Knife's required lookups throw IllegalStateException when an id is absent
 * or of another type, naming the field from the description string. Ids here must match
 * HomeFrament's @BindView and @OnClick ids.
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

public class HomeFrament_ViewBinding implements Unbinder {
    /**
     * Must run after the layout is inflated, since every lookup is required; the order of
     * assignments carries no meaning.
     */
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.etJine = Utils.findRequiredViewAsType(source, R.id.etJine, "field 'etJine'", EditText.class);
        target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvQixian = Utils.findRequiredViewAsType(source, R.id.tvQixian, "field 'tvQixian'", EditText.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.etLilv = Utils.findRequiredViewAsType(source, R.id.etLilv, "field 'etLilv'", EditText.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        View etZhekouView;
        // findRequiredView then castView is used so the plain View is kept to attach the click
        // listener to.
        etZhekouView = Utils.findRequiredView(source, R.id.etZhekou, "field 'etZhekou' and method 'onClick'");
        target.etZhekou = Utils.castView(etZhekouView, R.id.etZhekou, "field 'etZhekou'", TextView.class);
        // DebouncingOnClickListener drops a repeat click that arrives before the first has been
        // handled, so a quick double tap reaches onClick once.
        etZhekouView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        View huankuanDateView;
        huankuanDateView = Utils.findRequiredView(source, R.id.tvHuankuanDate, "field 'tvHuankuanDate' and method 'onClick'");
        target.tvHuankuanDate = Utils.castView(huankuanDateView, R.id.tvHuankuanDate, "field 'tvHuankuanDate'", TextView.class);
        huankuanDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.edll = Utils.findRequiredViewAsType(source, R.id.edll, "field 'edll'", EditText.class);
        View calculatorView;
        calculatorView = Utils.findRequiredView(source, R.id.calculator, "field 'calculator' and method 'onClick'");
        // The layout id is calculator, but the view is stored in the calculatorButton field.
        target.calculatorButton = Utils.castView(calculatorView, R.id.calculator, "field 'calculator'", QMUIAlphaImageButton.class);
        calculatorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Nothing is released; target fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
