/*
 * Binds each repayment row of a mortgage schedule to the adapter_detail_item layout: a period
 * label, then principal, interest and remaining balance, each shown to two decimals.
 */
package calculator.house.loan.adapter;

import calculator.house.loan.R;
import calculator.house.loan.entity.MortgageEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 房贷明细
 */

public class MortgageDetailAdapter extends BaseQuickAdapter<MortgageEntity, BaseViewHolder> {

    public MortgageDetailAdapter(List<MortgageEntity> data) {
        super(R.layout.adapter_detail_item, data);
    }

    public MortgageDetailAdapter() {
        super(R.layout.adapter_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MortgageEntity item) {
        // The period number is the item's position in the adapter's list plus one, so the first
        // row reads 第1期 followed by its date in brackets.
        helper.setText(R.id.qishu, "第" + (getItemPosition(item) + 1) + "期[" + item.date + "]");
        helper.setText(R.id.benjin, String.format("%.2f", item.benjin));
        helper.setText(R.id.lixi, String.format("%.2f", item.lixi));
        helper.setText(R.id.shengyu, String.format("%.2f", item.shengyu));
    }
}
