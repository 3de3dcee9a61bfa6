package calculator.house.loan.fragment;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import calculator.house.loan.R;
import calculator.house.loan.ad.AdFragment;
import calculator.house.loan.calc.CalendarUtils;
import calculator.house.loan.entity.UiModel;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import g.a.a.g.a;
import g.a.a.k.b;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Two panels share this screen. In cr1, a number pad builds tvsum1, and UiModel.getui1 turns it
 * into tvsum2 using both selected indices. In cr2, the span between the tv21 and tvQixian dates is
 * shown several ways. titlejs and title switch which panel is visible.
 */
public class Tab3Frament extends AdFragment {

    /* ---------------- state ---------------- */
    /*  access modifier: package-private  */
    int selectedIndex1 = 0;
    /**
     * The defaults differ (0 and 1), so the two sides start on different entries of
     * UiModel.getui().
     */
    int selectedIndex2 = 1;

    /* ---------------- picker ---------------- */
    private b typeOnePicker;
    private b typeTwoPicker;

    /* ---------------- binding ---------------- */
    @BindView ImageView           iv1;
    @BindView TextView            tvType1;
    @BindView TextView            tvsum1;
    @BindView TextView            tvc;
    @BindView TextView            tvdel;
    @BindView ImageView           iv2;
    @BindView TextView            tvType2;
    @BindView TextView            tvsum2;
    @BindView QMUIAlphaImageButton qib1;
    @BindView QMUIAlphaImageButton qib2;

    @BindView TextView tvnum, tvnum0, tvnum1, tvnum2, tvnum3, tvnum4,
           tvnum5, tvnum6, tvnum7, tvnum8, tvnum9;

    @BindView NestedScrollView        cr1;
    @BindView NestedScrollView        cr2;
    @BindView QMUIAlphaImageButton    qib3;
    @BindView TextView                tv21;         // first date
    @BindView TextView                tvQixian;     // second date
    @BindView TextView                edll1;
    @BindView TextView                etZhekou;
    @BindView TextView                tvHuankuanDate;
    @BindView TextView                edll2;
    @BindView TextView                edll23;

    @BindView TextView titlejs;        // shows cr1
    @BindView TextView title;          // shows cr2

    @BindView TextView                tvjs1, tvjs2, tvjs3, tvjs4, tvjs5,
           tvjs6, tvjs7, tvjs8, tvjs11;

    @BindView TextView tv1, tv2, tv3;

    @BindView ImageView bg2;
    @BindView ImageView etLilv;

    /* ---------------- abstract impl ---------------- */
    @Override protected int  getLayoutId()  { return R.layout.fragment_tab3; }
    @Override protected void onConfirm()     { /* no-op */ }

    /* ---------------- init ---------------- */
    @Override
    protected void initView() {
        initTypeOnePicker();
        initTypeTwoPicker();
    }

    /* ========== Unit pickers ========== */
    private void initTypeOnePicker() {
        a tmp = new a(
                getContext(), (options1, options2, options3, v) -> {
            // The picker index is used by refreshTypeViews to address UiModel.getui(), so
            // UiModel.getui1() must list its options in the same order.
            selectedIndex1 = options1;
            refreshTypeViews();
            // tvsum2 is recomputed only when there is input; with empty tvsum1 it keeps its
            // current text.
            if (!TextUtils.isEmpty(tvsum1.getText().toString()))
                tvsum2.setText(UiModel.getui1(
                        tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
        });
        tmp.b((ViewGroup) getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content));
        typeOnePicker = tmp.a();
        typeOnePicker.z(UiModel.getui1());
    }

    private void initTypeTwoPicker() {
        a tmp = new a(
                getContext(), (options1, options2, options3, v) -> {
            // Same rule as the first picker: the index addresses UiModel.getui(), and tvsum2 is
            // only recomputed when tvsum1 has text.
            selectedIndex2 = options1;
            refreshTypeViews();
            if (!TextUtils.isEmpty(tvsum1.getText().toString()))
                tvsum2.setText(UiModel.getui1(
                        tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
        });
        tmp.b((ViewGroup) getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content));
        typeTwoPicker = tmp.a();
        typeTwoPicker.z(UiModel.getui1());
    }

    /* ========== Click handling ========== */
    @OnClick
    public void onClick(View v) {
        Calendar c = Calendar.getInstance();

        switch (v.getId()) {

            /* ---- pick units ---- */
            case R.id.qib1: typeOnePicker.u(); break;
            case R.id.qib2: typeTwoPicker.u(); break;
            case R.id.qib3:
                // This swaps the two sides and refreshes their labels. tvsum2 is not recomputed
                // here; it changes on the next key press or unit pick.
                int tmp = selectedIndex1;
                selectedIndex1 = selectedIndex2;
                selectedIndex2 = tmp;
                refreshTypeViews();
                break;

            /* ---- switch panels ---- */
            case R.id.title:
                cr1.setVisibility(View.GONE);
                cr2.setVisibility(View.VISIBLE);
                break;
            case R.id.titlejs:
                cr1.setVisibility(View.VISIBLE);
                cr2.setVisibility(View.GONE);
                break;

            /* ---- clear / delete ---- */
            case R.id.tvc:
                // After clearing, tvsum1 holds "0", so the next digit gives text such as "05".
                tvsum1.setText("0");
                tvsum2.setText("0");
                break;
            case R.id.tvdel:
                // Without this return, substring(0, length - 1) would get -1 on empty text and
                // throw.
                if (tvsum1.getText().length() == 0) return;
                tvsum1.setText(tvsum1.getText().toString()
                        .substring(0, tvsum1.getText().toString().length() - 1));
                // When the last character has been removed, tvsum2 is blanked instead of passing
                // empty text to getui1.
                tvsum2.setText(
                        tvsum1.getText().length() != 0
                                ? UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2)
                                : "");
                break;

            /* ---- number pad ---- */
            case R.id.tvnum0:
                // Each key appends one digit and recomputes tvsum2 from the whole text. tvnum has
                // no case, so it does nothing here.
                tvsum1.setText(tvsum1.getText() + "0");
                tvsum2.setText(UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum1:
                tvsum1.setText(tvsum1.getText() + "1");
                tvsum2.setText(UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum2:
                tvsum1.setText(tvsum1.getText() + "2");
                tvsum2.setText(UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum3:
                tvsum1.setText(tvsum1.getText() + "3");
                tvsum2.setText(UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum4:
                tvsum1.setText(tvsum1.getText() + "4");
                tvsum2.setText(UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum5:
                tvsum1.setText(tvsum1.getText() + "5");
                tvsum2.setText(UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum6:
                tvsum1.setText(tvsum1.getText() + "6");
                tvsum2.setText(UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum7:
                tvsum1.setText(tvsum1.getText() + "7");
                tvsum2.setText(UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum8:
                tvsum1.setText(tvsum1.getText() + "8");
                tvsum2.setText(UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum9:
                tvsum1.setText(tvsum1.getText() + "9");
                tvsum2.setText(UiModel.getui1(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;

            /* ---- pop date pickers ---- */
            case R.id.tvQixian:
                // Both dialogs open on today's date, read from c at the start of onClick.
                new DatePickerDialog(
                        context,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override public void onDateSet(DatePicker view, int y, int m, int d) {
                                // DatePickerDialog months are 0-based, hence m + 1. The text is
                                // unpadded, for example 3月7日, and calculateDuration parses it
                                // back, so both formats must keep the same 年/月/日 layout.
                                tvQixian.setText(y + ("年") + (m + 1) + ("月") + d + ("日"));
                                calculateDuration();
                            }
                        },
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.tv21:
                new DatePickerDialog(
                        context,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override public void onDateSet(DatePicker view, int y, int m, int d) {
                                tv21.setText(y + ("年") + (m + 1) + ("月") + d + ("日"));
                                calculateDuration();
                            }
                        },
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /* ================= helpers ================= */

    /** refresh all views that depend on selectedIndex1/2 */
    private void refreshTypeViews() {
        iv2   .setImageResource(UiModel.getui().get(selectedIndex2).img);
        tv3   .setText         (UiModel.getui().get(selectedIndex2).utitle);
        tvType2.setText        (UiModel.getui().get(selectedIndex2).title);
        iv1   .setImageResource(UiModel.getui().get(selectedIndex1).img);
        tv2   .setText         (UiModel.getui().get(selectedIndex1).utitle);
        tvType1.setText        (UiModel.getui().get(selectedIndex1).title);
    }

    /** Show the span between the tv21 and tvQixian dates */
    private void calculateDuration() {
        try {
            // When parsing, SimpleDateFormat accepts unpadded numbers, so text like 3月7日 still
            // matches MM月dd日.
            SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日");
            // Until both dates are set, one text is empty. parse then throws, the catch below
            // swallows it, and none of the result views change.
            Date start = f.parse(tv21.getText().toString());
            Date end   = f.parse(tvQixian.getText().toString());

            Calendar s = Calendar.getInstance();
            Calendar e = Calendar.getInstance();
            s.setTime(start);
            e.setTime(end);

            tvHuankuanDate.setText(CalendarUtils.weekendDaysBetween(s, e) + "天");
            edll1.setText(CalendarUtils.workdaysBetween(s, e) + "天");
            etZhekou.setText(CalendarUtils.daysBetween(s, e) + "天");
            // Worked number: 45 days gives "6周3天" here and "1月15天" on the next line. A month is
            // counted as a flat 30 days.
            edll2.setText(CalendarUtils.daysBetween(s, e) / 7 + "周"
                    + CalendarUtils.daysBetween(s, e) % 7 + "天");
            edll23.setText(CalendarUtils.daysBetween(s, e) / 30 + "月"
                    + CalendarUtils.daysBetween(s, e) % 30 + "天");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
