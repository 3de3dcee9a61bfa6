/*
 * Collects a loan amount, term, rate, first repayment month and repayment type, then builds a
 * repayment schedule and opens DetailActivity with it. Typing in tvQixian derives the amount in
 * etLilv from etJine. Three pickers fill etZhekou with the term, llfs with the type (kept as
 * repayType) and tvHuankuanDate with the month (kept as loanDate). A tap on calculator calls
 * requestConfirm; onConfirm validates, runs calculate, and passes schedule and mortgageEntity as
 * JSON. The pickers are built in initView, before any click can reach onClick, which dereferences
 * them.
 */
package calculator.house.loan.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * Loan calculator fragment.
 */
public class Tab2Frament extends AdFragment {

    // Picker dialogs
    private b typePicker;
    /**
     * Built in initTermPicker; onClick calls u() on it when etZhekou is tapped.
     */
    private b termPicker;
    /**
     * Built in initDatePicker; its selection is handled by onDateSelected.
     */
    private c datePicker;

    // Data used for calculations
    private ArrayList<String> termOptions  = new ArrayList<>();
    /**
     * Order matters: the chosen position becomes repayType, and calculate treats 0 as
     * equalPaymentSchedule and any other value as equalPrincipalSchedule.
     */
    private ArrayList<String> typeOptions  = new ArrayList<>();
    /**
     * Refilled by calculate, which clears it first, and serialized with Gson in onConfirm.
     */
    private List<MortgageEntity> schedule = new ArrayList<>();
    /**
     * Replaced by a new instance on each calculate; null until the first one runs.
     */
    private       TopMortgageEntity    mortgageEntity;
    private       int                  repayType   = 0;   ///< index into typeOptions
    /**
     * Set only in onDateSelected and copied into firstDate by calculate; null until a month is
     * picked.
     */
    private       Date                 loanDate;

    /* ---------- UI binding ---------- */
    @BindView(R.id.bg)             ImageView            bg;
    @BindView(R.id.tv1)            TextView             tv1;
    @BindView(R.id.etJine)         EditText             etJine;
    @BindView(R.id.tv2)            TextView             tv2;
    @BindView(R.id.edll)           EditText             edll;
    @BindView(R.id.tv21)           TextView             tv21;
    @BindView(R.id.tvQixian)       EditText             tvQixian;
    @BindView(R.id.tv3)            TextView             tv3;
    @BindView(R.id.etLilv)         EditText             etLilv;
    @BindView(R.id.tv4)            TextView             tv4;
    @BindView(R.id.etZhekou)       TextView             etZhekou;
    @BindView(R.id.tv5)            TextView             tv5;
    @BindView(R.id.tvHuankuanDate) TextView             tvHuankuanDate;
    @BindView(R.id.tv6)            TextView             tv6;
    @BindView(R.id.llfs)           TextView             llfs;
    @BindView(R.id.calculator)     QMUIAlphaImageButton calculator;
    /* ---------------------------------------------------------------- */

    @Override protected int getLayoutId() { return R.layout.fragment_tab2; }

    /**
     * The pickers are created before the text listener is attached, so every picker field is set
     * by the time a click is handled.
     */
    @Override protected void initView() {
        initTermPicker();
        initDatePicker();
        initTypePicker();

        // when tvQixian changes, fill etLilv with etJine reduced by tvQixian percent
        tvQixian.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                // With no amount in etJine there is nothing to reduce, so etLilv is left
                // unchanged; an empty tvQixian likewise leaves it alone.
                if (TextUtils.isEmpty(etJine.getText())) return;
                if (!TextUtils.isEmpty(tvQixian.getText())) {
                    // Worked number: amount "200" with "30" gives 200 - 200 * 30 / 100 = 140.0.
                    // The concatenation below writes the double as "140.0". A partial number such
                    // as a lone "." leaves etLilv as it is.
                    try {
                        double loanAmount = Double.parseDouble(etJine.getText().toString())
                                - Double.parseDouble(etJine.getText().toString())
                                * Double.parseDouble(tvQixian.getText().toString()) / 100;
                        etLilv.setText(loanAmount + "");
                    } catch (NumberFormatException e) {
                        // the number is still being typed
                    }
                }
            }
        });
    }

    @Override protected void onConfirm() {
        // The work is posted to etZhekou's message queue, so it runs on the main thread after the
        // current event finishes, and reads the views from there.
        etZhekou.post(() -> {
            // validateInput returns true after showing a tip for the first bad field, so nothing
            // is calculated and no activity is started.
            if (validateInput()) return;
            calculate();
            // calculate has just refilled schedule and replaced mortgageEntity, and both are sent
            // to DetailActivity as JSON strings.
            DetailActivity.start(getActivity(),
                    new Gson().toJson(schedule),
                    new Gson().toJson(mortgageEntity));
        });
    }

    /* =========================================================
     *  Event handlers
     * =========================================================*/
    @OnClick({R.id.tvHuankuanDate, R.id.llfs, R.id.etZhekou, R.id.calculator})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvHuankuanDate: // repayment start date
            // tvHuankuanDate and llfs share one case; the ternary picks datePicker for the date
            // view and typePicker for llfs, then calls u() on it.
            case R.id.llfs:
                (v.getId() == R.id.tvHuankuanDate ? datePicker : typePicker).u();
                break;
            // etZhekou holds the term, because termPicker's callback writes the chosen option into
            // it.
            case R.id.etZhekou:      // loan term
                termPicker.u();
                break;
            case R.id.calculator:    // calculate
                requestConfirm();
                break;
        }
    }

    /* =========================================================
     *  UI-helper initializers
     * =========================================================*/
    /** Build loan term picker */
    private void initTermPicker() {
        // Cleared first, so a rebuilt view lists each option once. calculate parses the chosen
        // text with Integer.parseInt, so every option must be a whole number of years.
        termOptions.clear();
        termOptions.add("5");
        termOptions.add("10");
        termOptions.add("15");
        termOptions.add("20");
        termOptions.add("25");
        termOptions.add("30");

        // The callback receives the chosen position as options1 and writes that entry of
        // termOptions into etZhekou.
        a pv = new a(
                getContext(), (options1, options2, options3, v) ->
                etZhekou.setText(termOptions.get(options1)));
        pv.b(getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content));
        termPicker = pv.a();
        // termPicker is given the same list the callback indexes, so a position maps to the text
        // that was shown.
        termPicker.z(termOptions);
    }

    /** Build date picker */
    private void initDatePicker() {
        // The chosen Date goes to onDateSelected, which both stores and displays it.
        g.a.a.g.b builder = new g.a.a.g.b(getActivity(), (date, v) -> onDateSelected(date, v));
        builder.b(new boolean[]{true, true, false, false, false, false});
        datePicker = builder.a();
    }

    /** Build repayment-type picker */
    private void initTypePicker() {
        typeOptions.clear();
        typeOptions.add("本额等息");
        typeOptions.add("本额等金");

        a pv = new a(
                getContext(), (options1, options2, options3, v) -> {
            llfs.setText(typeOptions.get(options1));
            // repayType keeps the position rather than the label, and calculate branches on it.
            repayType = options1;
        });
        pv.b(getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content));
        typePicker = pv.a();
        typePicker.z(typeOptions);
    }

    /** Callback when date selected */
    private void onDateSelected(Date date, View v) {
        // The full Date is kept for calculate, even though the label shows only year and month.
        loanDate = date;
        tvHuankuanDate.setText(formatDate(date)); // 显示到“年-月”
    }

    /* =========================================================
     *  Core logic
     * =========================================================*/
    /** Validate user input; return true when error */
    private boolean validateInput() {
        // The checks run in this order and stop at the first failure, so one tip is shown per
        // attempt, always anchored on tvHuankuanDate; the amount is read from etLilv, which the
        // tvQixian watcher fills.
        String loanAmount = etLilv.getText().toString().trim();
        String terms = etZhekou.getText().toString();
        String rate = DateFormatter.getTrimmedText(edll);
        String firstRepay = tvHuankuanDate.getText().toString();

        // A lone "." is rejected because calculate passes this text to Double.parseDouble, which
        // throws on it.
        if (loanAmount.isEmpty() || loanAmount.equals(".")) {
            showTipSuccess(tvHuankuanDate, "请输入贷款金额"); return true;
        }
        // In this class etZhekou is only written by the term picker, so a non-empty value is one
        // of termOptions and parses as an integer.
        if (terms.isEmpty()) {
            showTipSuccess(tvHuankuanDate, "请选择贷款期限"); return true;
        }
        if (rate.isEmpty() || rate.equals(".")) {
            showTipSuccess(tvHuankuanDate, "请输入贷款利率"); return true;
        }
        if (firstRepay.isEmpty()) {
            showTipSuccess(tvHuankuanDate, "请选择首次还款日期"); return true;
        }
        return false;
    }

    /**
     * Generate repayment schedule based on user input
     */
    private void calculate() {
        // Validation is repeated so that calculate, called on its own, never parses empty text.
        if (validateInput()) return;

        String loanAmount = etLilv.getText().toString().trim();
        String years = etZhekou.getText().toString();
        // Worked number: "4.9" in edll gives 4.9 * 0.01 = 0.049.
        double yearRate = Double.parseDouble(DateFormatter.getTrimmedText(edll)) * 0.01;

        // Cleared so that a repeated calculation replaces the schedule instead of appending to it.
        schedule.clear();
        mortgageEntity = new TopMortgageEntity();
        mortgageEntity.firstDate  = loanDate;
        // Years become monthly periods: "20" gives 20 * 12 = 240.
        mortgageEntity.qishu      = Integer.parseInt(years) * 12;
        // The amount is scaled by 10000: "140.0" gives 1400000.0.
        mortgageEntity.daikuanJine= Double.parseDouble(loanAmount) * 10000;
        mortgageEntity.type       = repayType;

        // Both schedule builders receive the fractional yearly rate and the entity filled above.
        schedule.addAll(
                repayType == 0
                        ? LoanCalculator.equalPaymentSchedule(  yearRate, mortgageEntity)
                        : LoanCalculator.equalPrincipalSchedule(yearRate, mortgageEntity)
        );
    }

    /* =========================================================
     *  Small helpers
     * =========================================================*/
    private String formatDate(Date date) {
        // A new SimpleDateFormat is made on each call, using the default locale; "MM" pads the
        // month to two digits.
        return new SimpleDateFormat("yyyy-MM").format(date);
    }
}
