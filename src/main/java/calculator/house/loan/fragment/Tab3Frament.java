/*
 * The two selected indices are shared state: each picker sets one, qib3 swaps them, and every
 * change calls refreshTypeViews to relabel both sides before tvsum2 is recomputed from tvsum1 with
 * UiModel.convert. The digit, clear and delete keys edit tvsum1 as plain text and update tvsum2
 * after each edit. Each date field opens a DatePickerDialog set to the current date, writes the
 * choice as text, and calls calculateDuration, which parses both texts back and fills five result
 * views. Until both dates are set that parse fails and the results keep their previous text.
 * initView must build both pickers before qib1 or qib2 is tapped.
 */
package calculator.house.loan.fragment;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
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
 * Two panels share this screen. In cr1, a number pad builds tvsum1, and UiModel.convert turns it
 * into tvsum2 using both selected indices. In cr2, the span between the tv21 and tvQixian dates is
 * shown several ways. titlejs and title switch which panel is visible.
 */
public class Tab3Frament extends AdFragment {

    /* ---------------- state ---------------- */
    int selectedIndex1 = 0;
    /**
     * The defaults differ (0 and 1), so the two sides start on different entries of
     * UiModel.getCurrencies().
     */
    int selectedIndex2 = 1;

    /* ---------------- picker ---------------- */
    private b typeOnePicker;
    /**
     * Built in initTypeTwoPicker; onClick calls u() on it when qib2 is tapped.
     */
    private b typeTwoPicker;

    /* ---------------- binding ---------------- */
    @BindView(R.id.iv1)             ImageView            iv1;
    @BindView(R.id.tv_type1)        TextView             tvType1;
    /**
     * Holds the keypad input as text, and convert reads that text directly.
     */
    @BindView(R.id.tvsum1)          TextView             tvsum1;
    @BindView(R.id.tvc)             TextView             tvc;
    @BindView(R.id.tvdel)           TextView             tvdel;
    @BindView(R.id.iv2)             ImageView            iv2;
    @BindView(R.id.tv_type2)        TextView             tvType2;
    /**
     * Written only with a convert result, "" after the last delete, or "0" after clear.
     */
    @BindView(R.id.tvsum2)          TextView             tvsum2;
    @BindView(R.id.qib1)            QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)            QMUIAlphaImageButton qib2;

    @BindView(R.id.tvnum)           TextView             tvnum;
    @BindView(R.id.tvnum0)          TextView             tvnum0;
    @BindView(R.id.tvnum1)          TextView             tvnum1;
    @BindView(R.id.tvnum2)          TextView             tvnum2;
    @BindView(R.id.tvnum3)          TextView             tvnum3;
    @BindView(R.id.tvnum4)          TextView             tvnum4;
    @BindView(R.id.tvnum5)          TextView             tvnum5;
    @BindView(R.id.tvnum6)          TextView             tvnum6;
    @BindView(R.id.tvnum7)          TextView             tvnum7;
    @BindView(R.id.tvnum8)          TextView             tvnum8;
    @BindView(R.id.tvnum9)          TextView             tvnum9;

    @BindView(R.id.cr1)             NestedScrollView     cr1;
    @BindView(R.id.cr2)             NestedScrollView     cr2;
    @BindView(R.id.qib3)            QMUIAlphaImageButton qib3;
    @BindView(R.id.tv21)            TextView             tv21; // first date
    @BindView(R.id.tvQixian)        TextView             tvQixian; // second date
    @BindView(R.id.edll1)           TextView             edll1;
    @BindView(R.id.etZhekou)        TextView             etZhekou;
    @BindView(R.id.tvHuankuanDate)  TextView             tvHuankuanDate;
    @BindView(R.id.edll2)           TextView             edll2;
    @BindView(R.id.edll23)          TextView             edll23;

    @BindView(R.id.titlejs)         TextView             titlejs; // shows cr1
    @BindView(R.id.title)           TextView             title; // shows cr2

    @BindView(R.id.tvjs1)           TextView             tvjs1;
    @BindView(R.id.tvjs2)           TextView             tvjs2;
    @BindView(R.id.tvjs3)           TextView             tvjs3;
    @BindView(R.id.tvjs4)           TextView             tvjs4;
    @BindView(R.id.tvjs5)           TextView             tvjs5;
    @BindView(R.id.tvjs6)           TextView             tvjs6;
    @BindView(R.id.tvjs7)           TextView             tvjs7;
    @BindView(R.id.tvjs8)           TextView             tvjs8;
    @BindView(R.id.tvjs11)          TextView             tvjs11;

    @BindView(R.id.tv1)             TextView             tv1;
    @BindView(R.id.tv2)             TextView             tv2;
    @BindView(R.id.tv3)             TextView             tv3;

    @BindView(R.id.bg2)             ImageView            bg2;
    @BindView(R.id.etLilv)          ImageView            etLilv;

    /* ---------------- abstract impl ---------------- */
    @Override protected int  getLayoutId()  { return R.layout.fragment_tab3; }
    /**
     * Left empty: every action on this screen runs directly from onClick.
     */
    @Override protected void onConfirm()     { /* no-op */ }

    /* ---------------- init ---------------- */
    @Override
    protected void initView() {
        // Both pickers are created here because onClick dereferences them for qib1 and qib2.
        initTypeOnePicker();
        initTypeTwoPicker();
    }

    /* ========== Unit pickers ========== */
    private void initTypeOnePicker() {
        a builder = new a(
                getContext(), (options1, options2, options3, v) -> {
            // The picker index is used by refreshTypeViews to address UiModel.getCurrencies(), so
            // UiModel.getCurrencyNames() must list its options in the same order.
            selectedIndex1 = options1;
            refreshTypeViews();
            // tvsum2 is left unchanged when tvsum1 is empty, so convert is not handed an empty
            // string from here.
            if (!TextUtils.isEmpty(tvsum1.getText().toString()))
                tvsum2.setText(UiModel.convert(
                        tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
        });
        builder.b(getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content));
        typeOnePicker = builder.a();
        // The options come from UiModel.getCurrencyNames(), and options1 in the callback is a
        // position in that list.
        typeOnePicker.z(UiModel.getCurrencyNames());
    }

    private void initTypeTwoPicker() {
        a builder = new a(
                getContext(), (options1, options2, options3, v) -> {
            // Same rule as the first picker: the index addresses UiModel.getCurrencies(), and
            // tvsum2 is only recomputed when tvsum1 has text.
            selectedIndex2 = options1;
            refreshTypeViews();
            if (!TextUtils.isEmpty(tvsum1.getText().toString()))
                tvsum2.setText(UiModel.convert(
                        tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
        });
        builder.b(getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content));
        typeTwoPicker = builder.a();
        // Given the same list as the first picker, so both sides offer the same entries.
        typeTwoPicker.z(UiModel.getCurrencyNames());
    }

    /* ========== Click handling ========== */
    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.title, R.id.titlejs, R.id.tvc, R.id.tvdel,
            R.id.tvnum0, R.id.tvnum1, R.id.tvnum2, R.id.tvnum3, R.id.tvnum4, R.id.tvnum5, R.id.tvnum6,
            R.id.tvnum7, R.id.tvnum8, R.id.tvnum9, R.id.tvQixian, R.id.tv21, R.id.etLilv})
    public void onClick(View v) {
        // The current date sets the starting selection of both date dialogs; it is created on
        // every click, including clicks that are not on date fields.
        Calendar c = Calendar.getInstance();

        switch (v.getId()) {

            /* ---- pick units ---- */
            case R.id.qib1: typeOnePicker.u(); break;
            case R.id.qib2: typeTwoPicker.u(); break;
            case R.id.qib3:
                // This swaps the two sides, refreshes their labels and recomputes tvsum2 for the
                // new direction, blank when tvsum1 is empty.
                int tmp = selectedIndex1;
                selectedIndex1 = selectedIndex2;
                selectedIndex2 = tmp;
                refreshTypeViews();
                tvsum2.setText(
                        tvsum1.getText().length() != 0
                                ? UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2)
                                : "");
                break;

            /* ---- switch panels ---- */
            case R.id.title:
                // Both panels are set on each tap, so exactly one of cr1 and cr2 is visible
                // afterwards.
                cr1.setVisibility(View.GONE);
                cr2.setVisibility(View.VISIBLE);
                break;
            case R.id.titlejs:
                cr1.setVisibility(View.VISIBLE);
                cr2.setVisibility(View.GONE);
                break;

            /* ---- clear / delete ---- */
            case R.id.tvc:
                // Clear writes "0" rather than empty text, so the next digit is appended to it:
                // tvc followed by tvnum5 leaves "05" in tvsum1, and that is what convert receives.
                tvsum1.setText("0");
                tvsum2.setText("0");
                break;
            case R.id.tvdel:
                // Returning early on empty text keeps substring(0, -1) from running, which would
                // throw.
                if (tvsum1.getText().length() == 0) return;
                // Drops the last character: "123" becomes "12".
                tvsum1.setText(tvsum1.getText().toString()
                        .substring(0, tvsum1.getText().toString().length() - 1));
                // When the last character has been removed, tvsum2 is blanked instead of passing
                // empty text to convert.
                tvsum2.setText(
                        tvsum1.getText().length() != 0
                                ? UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2)
                                : "");
                break;

            /* ---- number pad ---- */
            case R.id.tvnum0:
                // Each digit key appends its digit and recomputes straight away: "12" followed by
                // tvnum3 gives "123" and then convert("123", selectedIndex1, selectedIndex2).
                tvsum1.setText(tvsum1.getText() + "0");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum1:
                // The same append-then-convert step is used for every digit; only the appended
                // character differs.
                tvsum1.setText(tvsum1.getText() + "1");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum2:
                tvsum1.setText(tvsum1.getText() + "2");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum3:
                tvsum1.setText(tvsum1.getText() + "3");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum4:
                tvsum1.setText(tvsum1.getText() + "4");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum5:
                tvsum1.setText(tvsum1.getText() + "5");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum6:
                tvsum1.setText(tvsum1.getText() + "6");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum7:
                tvsum1.setText(tvsum1.getText() + "7");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum8:
                tvsum1.setText(tvsum1.getText() + "8");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;
            case R.id.tvnum9:
                tvsum1.setText(tvsum1.getText() + "9");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), selectedIndex1, selectedIndex2));
                break;

            /* ---- pop date pickers ---- */
            case R.id.tvQixian:
                // The chosen date replaces tvQixian's text; the dialog opens on the date from c.
                new DatePickerDialog(
                        context,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override public void onDateSet(DatePicker view, int y, int m, int d) {
                                // DatePickerDialog gives a zero-based month, hence m + 1; month
                                // and day are not zero-padded, and calculateDuration's pattern
                                // still parses them because each number is followed by a literal.
                                tvQixian.setText(y + ("年") + (m + 1) + ("月") + d + ("日"));
                                // Runs after every change; while tv21 is still empty the parse
                                // fails and the results are left as they were.
                                calculateDuration();
                            }
                        },
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.tv21:
                // Mirrors the tvQixian case, writing the start date into tv21 in the same format.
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
        // Both sides are read by index from UiModel.getCurrencies(). selectedIndex2 starts at 1,
        // so that list needs at least two entries before the first refresh.
        iv2   .setImageResource(UiModel.getCurrencies().get(selectedIndex2).img);
        tv3   .setText         (UiModel.getCurrencies().get(selectedIndex2).utitle);
        tvType2.setText        (UiModel.getCurrencies().get(selectedIndex2).title);
        iv1   .setImageResource(UiModel.getCurrencies().get(selectedIndex1).img);
        tv2   .setText         (UiModel.getCurrencies().get(selectedIndex1).utitle);
        tvType1.setText        (UiModel.getCurrencies().get(selectedIndex1).title);
    }

    /** Show the span between the tv21 and tvQixian dates */
    private void calculateDuration() {
        try {
            // The pattern matches the text both onDateSet callbacks write: year, month and day,
            // each followed by its literal character.
            SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日");
            // An empty or unparsable field throws ParseException, before any result view is
            // written.
            Date start = f.parse(tv21.getText().toString());
            Date end   = f.parse(tvQixian.getText().toString());

            Calendar s = Calendar.getInstance();
            Calendar e = Calendar.getInstance();
            s.setTime(start);
            e.setTime(end);

            // Weekend days go to tvHuankuanDate, workdays to edll1 and total days to etZhekou, all
            // from CalendarUtils with the same two calendars.
            tvHuankuanDate.setText(CalendarUtils.weekendDaysBetween(s, e) + "天");
            edll1.setText(CalendarUtils.workdaysBetween(s, e) + "天");
            etZhekou.setText(CalendarUtils.daysBetween(s, e) + "天");
            // The total days are split with integer division and remainder: 45 gives "6周3天" here
            // and "1月15天" below, which counts a month as 30 days.
            edll2.setText(CalendarUtils.daysBetween(s, e) / 7 + "周"
                    + CalendarUtils.daysBetween(s, e) % 7 + "天");
            edll23.setText(CalendarUtils.daysBetween(s, e) / 30 + "月"
                    + CalendarUtils.daysBetween(s, e) % 30 + "天");

        } catch (Exception ex) {
            // A failure, including one date still being empty, only prints the stack trace, and
            // the result views keep their previous text.
            ex.printStackTrace();
        }
    }
}
