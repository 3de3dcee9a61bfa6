/*
 * Binds DetailActivity's top bar, list and five summary TextViews from the layout. Each lookup
 * checks that the id exists and that the view has the expected type, throwing with the field name
 * otherwise. unbind leaves every field as it is.
 */
package calculator.house.loan.activty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calculator.house.loan.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DetailActivity_ViewBinding implements Unbinder {

    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.tvLeiji = Utils.findRequiredViewAsType(source, R.id.tvLeiji, "field 'tvLeiji'", TextView.class);
        target.tvYuegong = Utils.findRequiredViewAsType(source, R.id.tvYuegong, "field 'tvYuegong'", TextView.class);
        target.tvQishu = Utils.findRequiredViewAsType(source, R.id.tvQishu, "field 'tvQishu'", TextView.class);
        target.tvZonglixi = Utils.findRequiredViewAsType(source, R.id.tvZonglixi, "field 'tvZonglixi'", TextView.class);
        // This is the title view whose text initView switches according to the repayment type.
        target.tvYuegongTitle = Utils.findRequiredViewAsType(source, R.id.tvYuegongTitle, "field 'tvYuegongTitle'", TextView.class);
    }

    @Override
    public void unbind() { }
}
