/*
 * Looks up every view the Tab3Frament layout needs by id inside the given root view, stores each
 * one in the matching field of the fragment, and attaches click handling to a subset of them. All
 * lookups happen once, in the constructor, so the fields are filled only when a binding is built
 * against an inflated view. A missing id or a view of the wrong type makes the constructor throw,
 * and the exception message names the field. Every click listener forwards to the same
 * target.onClick and passes the clicked view, so that one method receives the clicks of all twenty
 * clickable views.
 */
package calculator.house.loan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calculator.house.loan.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Implements Unbinder so it can be handed out wherever an Unbinder is expected; all of its work
 * happens in the constructor.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
    /**
     * target is final because each anonymous listener below captures it; source is the root that
     * is searched, and every id used here must exist under it.
     */
    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        // findRequiredView is used instead of findRequiredViewAsType when the view also needs a
        // listener. The untyped View stays in the local so setOnClickListener can be called on it
        // after castView has type-checked it for the field. The description string only feeds the
        // exception message.
        View view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap reaches onClick once; doClick is where the actual work
        // goes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener passes v, the clicked view, so one onClick serves every clickable
                // view bound here.
                target.onClick(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which finds and type-checks in one call,
        // and they get no listener.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        // The shared local view is overwritten for each clickable view, and each listener is set
        // right after its own lookup. Splitting a lookup from its setOnClickListener call would
        // attach the listener to the wrong view.
        view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
        target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
        target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
        target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Field names need not match id names: tvType1 is bound from R.id.tv_type1 and tvType2
        // from R.id.tv_type2.
        target.tvsum1 = Utils.findRequiredViewAsType(source, R.id.tvsum1, "field 'tvsum1'", TextView.class);
        target.tvsum2 = Utils.findRequiredViewAsType(source, R.id.tvsum2, "field 'tvsum2'", TextView.class);
        target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
        target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
        target.bg2 = Utils.findRequiredViewAsType(source, R.id.bg2, "field 'bg2'", ImageView.class);
        // tvnum0 through tvnum9, tvc and tvdel are all clickable TextViews. They are bound in the
        // order 7-8-9, 4-5-6, 1-2-3, 0, with tvc and tvdel after 9. The lookups are independent,
        // so only the pairing of id and field matters, not the order.
        view = Utils.findRequiredView(source, R.id.tvnum7, "field 'tvnum7' and method 'onClick'");
        target.tvnum7 = Utils.castView(view, R.id.tvnum7, "field 'tvnum7'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum8, "field 'tvnum8' and method 'onClick'");
        target.tvnum8 = Utils.castView(view, R.id.tvnum8, "field 'tvnum8'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum9, "field 'tvnum9' and method 'onClick'");
        target.tvnum9 = Utils.castView(view, R.id.tvnum9, "field 'tvnum9'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvc, "field 'tvc' and method 'onClick'");
        target.tvc = Utils.castView(view, R.id.tvc, "field 'tvc'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvdel, "field 'tvdel' and method 'onClick'");
        target.tvdel = Utils.castView(view, R.id.tvdel, "field 'tvdel'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum4, "field 'tvnum4' and method 'onClick'");
        target.tvnum4 = Utils.castView(view, R.id.tvnum4, "field 'tvnum4'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum5, "field 'tvnum5' and method 'onClick'");
        target.tvnum5 = Utils.castView(view, R.id.tvnum5, "field 'tvnum5'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum6, "field 'tvnum6' and method 'onClick'");
        target.tvnum6 = Utils.castView(view, R.id.tvnum6, "field 'tvnum6'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum1, "field 'tvnum1' and method 'onClick'");
        target.tvnum1 = Utils.castView(view, R.id.tvnum1, "field 'tvnum1'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum2, "field 'tvnum2' and method 'onClick'");
        target.tvnum2 = Utils.castView(view, R.id.tvnum2, "field 'tvnum2'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum3, "field 'tvnum3' and method 'onClick'");
        target.tvnum3 = Utils.castView(view, R.id.tvnum3, "field 'tvnum3'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum0, "field 'tvnum0' and method 'onClick'");
        target.tvnum0 = Utils.castView(view, R.id.tvnum0, "field 'tvnum0'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvnum is bound without a listener, unlike tvnum0 through tvnum9, so taps on it never
        // reach onClick.
        target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
        // cr1 and cr2 are NestedScrollView containers; any other view type under R.id.cr1 makes
        // the lookup throw here.
        target.cr1 = Utils.findRequiredViewAsType(source, R.id.cr1, "field 'cr1'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.titlejs, "field 'titlejs' and method 'onClick'");
        target.titlejs = Utils.castView(view, R.id.titlejs, "field 'titlejs'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvjs1 = Utils.findRequiredViewAsType(source, R.id.tvjs1, "field 'tvjs1'", TextView.class);
        target.tvjs11 = Utils.findRequiredViewAsType(source, R.id.tvjs11, "field 'tvjs11'", TextView.class);
        // titlejs, tv21 and tvQixian are clickable TextViews placed among the display-only tvjs
        // labels.
        view = Utils.findRequiredView(source, R.id.tv21, "field 'tv21' and method 'onClick'");
        target.tv21 = Utils.castView(view, R.id.tv21, "field 'tv21'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvjs2 = Utils.findRequiredViewAsType(source, R.id.tvjs2, "field 'tvjs2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvQixian, "field 'tvQixian' and method 'onClick'");
        target.tvQixian = Utils.castView(view, R.id.tvQixian, "field 'tvQixian'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvjs3 = Utils.findRequiredViewAsType(source, R.id.tvjs3, "field 'tvjs3'", TextView.class);
        // etLilv is bound and type-checked as an ImageView, so the view under R.id.etLilv must be
        // an ImageView or a subclass; its clicks go to onClick like the others.
        view = Utils.findRequiredView(source, R.id.etLilv, "field 'etLilv' and method 'onClick'");
        target.etLilv = Utils.castView(view, R.id.etLilv, "field 'etLilv'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvjs4 = Utils.findRequiredViewAsType(source, R.id.tvjs4, "field 'tvjs4'", TextView.class);
        // etZhekou, edll1, edll2 and edll23 are bound as TextView, which also accepts an EditText
        // because EditText extends TextView.
        target.etZhekou = Utils.findRequiredViewAsType(source, R.id.etZhekou, "field 'etZhekou'", TextView.class);
        target.tvjs5 = Utils.findRequiredViewAsType(source, R.id.tvjs5, "field 'tvjs5'", TextView.class);
        target.tvHuankuanDate = Utils.findRequiredViewAsType(source, R.id.tvHuankuanDate, "field 'tvHuankuanDate'", TextView.class);
        target.tvjs6 = Utils.findRequiredViewAsType(source, R.id.tvjs6, "field 'tvjs6'", TextView.class);
        target.edll1 = Utils.findRequiredViewAsType(source, R.id.edll1, "field 'edll1'", TextView.class);
        target.tvjs7 = Utils.findRequiredViewAsType(source, R.id.tvjs7, "field 'tvjs7'", TextView.class);
        target.edll2 = Utils.findRequiredViewAsType(source, R.id.edll2, "field 'edll2'", TextView.class);
        target.tvjs8 = Utils.findRequiredViewAsType(source, R.id.tvjs8, "field 'tvjs8'", TextView.class);
        target.edll23 = Utils.findRequiredViewAsType(source, R.id.edll23, "field 'edll23'", TextView.class);
        // If any earlier required view is missing, the constructor throws before it reaches this
        // line and leaves the target's fields only partly assigned.
        target.cr2 = Utils.findRequiredViewAsType(source, R.id.cr2, "field 'cr2'", NestedScrollView.class);
    }

    public void unbind() {
    }
}
