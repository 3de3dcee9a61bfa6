/*
 * Loan repayment detail screen. start passes two JSON strings: a TopMortgageEntity summary and an
 * array of MortgageEntity rows. initView decodes the summary into four header figures and picks
 * the payment label by repayment type. It then decodes the rows into the list adapter below a
 * header view, and finally loads banners.
 */
package calculator.house.loan.activty;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import calculator.house.loan.R;
import calculator.house.loan.ad.AdBaseActivity;
import calculator.house.loan.adapter.MortgageDetailAdapter;
import calculator.house.loan.entity.MortgageEntity;
import calculator.house.loan.entity.TopMortgageEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款详情
 */
public class DetailActivity extends AdBaseActivity {

    /**
     * topStr must be a TopMortgageEntity in JSON and list a JSON array of MortgageEntity, in the
     * form Gson reads back in initView.
     */
    public static void start(Context context, String list, String topStr) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("topStr", topStr);
        context.startActivity(intent);
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tvLeiji)
    TextView tvLeiji;
    @BindView(R.id.tvYuegong)
    TextView tvYuegong;
    @BindView(R.id.tvQishu)
    TextView tvQishu;
    @BindView(R.id.tvZonglixi)
    TextView tvZonglixi;
    @BindView(R.id.tvYuegongTitle)
    TextView tvYuegongTitle;
    private MortgageDetailAdapter adapter;
    private List<MortgageEntity> mortgageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initView() {
        topbar.setTitle("贷款详情");
        topbar.addRightImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClicked);
        String topStr = getIntent().getStringExtra("topStr");
        TopMortgageEntity topEntity = new Gson().fromJson(topStr, TopMortgageEntity.class);
        tvQishu.setText(String.valueOf(topEntity.qishu));
        // Amounts are shown with two decimals, so 1234.5 becomes "1234.50"; String.format uses the
        // default locale's decimal mark.
        tvLeiji.setText(String.format("%.2f", topEntity.zongjine));
        tvZonglixi.setText(String.format("%.2f", topEntity.zonglixi));
        tvYuegong.setText(String.format("%.2f", topEntity.yuegong));
        // Type 1 is labelled as the first month's payment because under equal principal the
        // payment shrinks each month. Any other type than 0 or 1 keeps the layout's title.
        if (topEntity.type == 0) {//等额本息
            tvYuegongTitle.setText("每期还款（元");
        } else if (topEntity.type == 1) {//等额本金
            tvYuegongTitle.setText("首月月供（元");
        }
        // Decoded into mortgageList below; an empty JSON array adds no rows.
        String json = getIntent().getStringExtra("list");
        //返回的是json的集合，需要用 new TypeToken<List<T>>() {}.getType() 来进行解析
        mortgageList.addAll(new Gson().fromJson(json, new TypeToken<List<MortgageEntity>>() {
        }.getType()));
        // A single-column grid, so rows stack like a vertical list.
        list.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MortgageDetailAdapter(mortgageList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

        // Inflated against the RecyclerView without attaching, so its layout params resolve. It is
        // added at header index 0, so it sits above every row.
        View header = LayoutInflater.from(this).inflate(R.layout.detail_header_ui, list, false);
        adapter.addHeaderView(header, 0);
        list.setAdapter(adapter);

        // These containers are looked up here because they are not bound fields.
        ViewGroup bannerView = findViewById(R.id.bannerView);
        ViewGroup bannerView2 = findViewById(R.id.bannerView2);
        loadBanner(bannerView, bannerView2);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
