/*
 * Collects house-loan inputs, turns them into a repayment schedule and hands it on as JSON. A
 * watcher on tvQixian derives the loan figure in etLilv from the total in etJine, the chosen term
 * lands in etZhekou, and the picked date goes to both tvHuankuanDate and repaymentDate. showResult
 * then validates those views, calls calculate to rebuild schedule and mortgageParams, and passes
 * both, serialized with Gson, to DetailActivity. The calculator button itself only calls showAd.
 */
package calculator.house.loan.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import calculator.house.loan.R;
import calculator.house.loan.activty.DetailActivity;
import calculator.house.loan.ad.AdFragment;
import calculator.house.loan.calc.DateFormatter;
import calculator.house.loan.calc.LoanCalculator;
import calculator.house.loan.entity.MortgageEntity;
import calculator.house.loan.entity.TopMortgageEntity;

import com.google.gson.Gson;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import g.a.a.g.a;
import g.a.a.k.b;
import g.a.a.k.c;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFrament extends AdFragment {
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.etJine)
    EditText etJine;
    @BindView(R.id.etZhekou)
    TextView etZhekou;
    @BindView(R.id.tvHuankuanDate)
    TextView tvHuankuanDate;
    @BindView(R.id.etLilv)
    EditText etLilv;
    @BindView(R.id.tvQixian)
    EditText tvQixian;
    @BindView(R.id.edll)
    EditText edll;
    @BindView(R.id.calculator)
    QMUIAlphaImageButton calculatorButton;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    /**
     * Built once in initView; onClick calls u() on each without a null check.
     */
    private b termPicker;
    private c datePicker;

    private Date repaymentDate;

    /**
     * Replaced by each calculate call, so it is null until the first one.
     */
    private TopMortgageEntity mortgageParams;
    private ArrayList<String> termOptions = new ArrayList<>();
    /**
     * Cleared and refilled in place by calculate, never reassigned.
     */
    private List<MortgageEntity> schedule = new ArrayList<>();
    /**
     * 0 selects LoanCalculator.equalPaymentSchedule in calculate; any other value selects
     * equalPrincipalSchedule.
     */
    private int repayType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        // The pickers must exist before any click reaches onClick, which dereferences both.
        initTermPicker();
        initDatePicker();

        tvQixian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            // Fills etLilv with the total price less tvQixian percent of it. Example: 100 and 30
            // give "70.0". A partial number such as a lone "." leaves etLilv as it is.
            @Override
            public void afterTextChanged(Editable s) {
                // With no total there is nothing to take a share of, so a toast is shown and
                // etLilv keeps its old value.
                if (TextUtils.isEmpty(etJine.getText())){
                    Toast.makeText(activity,"请输入房款总价",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Clearing tvQixian leaves etLilv holding the last computed amount.
                if (!TextUtils.isEmpty(tvQixian.getText())){
                    try {
                        etLilv.setText(""+(Double.parseDouble(etJine.getText().toString())-
                                Double.parseDouble(etJine.getText().toString())*Double.parseDouble(tvQixian.getText().toString())/100));
                    } catch (NumberFormatException e) {
                        // the number is still being typed
                    }
                }
            }
        });

    }

    @Override
    protected void showResult() {
        // View.post runs the block later on the main thread, after the current event has finished.
        etZhekou.post(new Runnable() {
            @Override
            public void run() {
                // validateInput returns true when a field is missing, so true here means stop.
                if (validateInput()) {
                    return;
                }
                calculate();

                // Both results travel to DetailActivity as Gson JSON strings, not as objects.
                String scheduleStr = new Gson().toJson(schedule);
                String paramsStr = new Gson().toJson(mortgageParams);
                DetailActivity.start(getActivity(), scheduleStr, paramsStr);
            }
        });
    }

    /**
     * Checks the four inputs in order and reports only the first missing one, anchoring every tip
     * at tvHuankuanDate. Amount and rate reject empty text and a lone "."; the term needs only
     * some text, since it is written from termOptions.
     */
    private boolean validateInput() {
        String jinE = etLilv.getText().toString().trim();
        String qiXian = etZhekou.getText().toString();
        String lilv = DateFormatter.getTrimmedText(edll);
        String huankuanDate = tvHuankuanDate.getText().toString();

        if (jinE.isEmpty() || jinE.equals(".")) {
            showTipSuccess(tvHuankuanDate, "请输入贷款金额");
            return true;
        }
        if (qiXian.isEmpty()) {
            showTipSuccess(tvHuankuanDate, "请选择贷款期限");
            return true;
        }
        if (lilv.isEmpty() || lilv.equals(".")) {
            showTipSuccess(tvHuankuanDate, "请输入贷款利率");
            return true;
        }

        if (huankuanDate.isEmpty()) {
            showTipSuccess(tvHuankuanDate, "请选择首次还款日期");
            return true;
        }

        return false;
    }

    /**
     * Reads the same views validateInput checked, so it runs only after that returned false.
     * Example: amount 70, term 30 and rate 4.9 give daikuanJine 700000, qishu 360 and a rate of
     * 0.049 passed to LoanCalculator.
     */
    private void calculate() {
        String jinE = etLilv.getText().toString().trim();
        String qiXian = etZhekou.getText().toString();
        double lilv = Double.parseDouble(DateFormatter.getTrimmedText(edll)) * 0.01;

        // Clearing first keeps a second calculation from appending to the previous rows.
        schedule.clear();
        mortgageParams = new TopMortgageEntity();
        mortgageParams.firstDate = repaymentDate;
        mortgageParams.qishu = Integer.parseInt(qiXian) * 12;

        mortgageParams.daikuanJine = Double.parseDouble(jinE) * 10000;

        mortgageParams.type = repayType;
        schedule.addAll(repayType == 0 ?
                LoanCalculator.equalPaymentSchedule(lilv, mortgageParams) :
                LoanCalculator.equalPrincipalSchedule(lilv, mortgageParams));
    }

    /**
     * Sets the Date and its text together, so text written here always comes with repaymentDate
     * set.
     */
    private void onRepaymentDatePicked(Date date, View view) {
        repaymentDate = date;
        tvHuankuanDate.setText(formatDate(date));
    }

    /**
     * Keeps only year and month, dropping the day; a new formatter per call avoids sharing a
     * SimpleDateFormat, which is not thread-safe.
     */
    private String formatDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        return df.format(date);
    }

    private void initDatePicker() {
        // The picked date is routed to onRepaymentDatePicked.
        g.a.a.g.b datePickerBuilder = new g.a.a.g.b(getActivity(), (date, v) -> onRepaymentDatePicked(date, v));
        datePickerBuilder.b(new boolean[]{true, true, false, false, false, false});
        datePicker = datePickerBuilder.a();

    }

    private void initTermPicker() {
        // Clearing first stops a repeated initView from doubling the options; the values are
        // years, as calculate multiplies the pick by 12.
        termOptions.clear();
        termOptions.add("5");
        termOptions.add("10");
        termOptions.add("15");
        termOptions.add("20");
        termOptions.add("25");
        termOptions.add("30");
        a termPickerBuilder = new a(getContext(), new g.a.a.i.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // options1 indexes termOptions, and that text becomes the term read by
                // validateInput and calculate.
                etZhekou.setText(termOptions.get(options1));
            }
        });
        termPickerBuilder.b(getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
        termPicker = termPickerBuilder.a();
        termPicker.z(termOptions);
    }

    @OnClick({R.id.calculator, R.id.etZhekou, R.id.tvHuankuanDate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calculator:
                showAd();
                break;
            case R.id.etZhekou:
                termPicker.u();
                break;

            case R.id.tvHuankuanDate:
                datePicker.u();
                break;

                default:
                    break;
        }
    }
}
