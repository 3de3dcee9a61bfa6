/*
 * Robolectric tests of the loan tabs. HomeFrament and Tab2Frament read their input fields and show
 * a tip dialog for the first missing value; otherwise they start a detail screen whose intent
 * carries the loan summary and the schedule as Gson JSON. Ads are switched off before each test.
 * The ad-gate test instead sets up ads with Robo.initAds and drives the AdBaseActivity timing
 * fields.
 */
package calculator.house.loan.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import calculator.house.loan.R;
import calculator.house.loan.Robo;
import calculator.house.loan.ad.AdBaseActivity;
import calculator.house.loan.ad.AdConfig;
import calculator.house.loan.entity.MortgageEntity;
import calculator.house.loan.entity.TopMortgageEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoanFragmentsTest {

    @Before
    public void adsOff() {
        AdConfig.adDisabled = true;
    }

    /**
     * The detail intent carries the summary as JSON under "topStr".
     */
    private static TopMortgageEntity top(Intent detail) {
        return new Gson().fromJson(detail.getStringExtra("topStr"), TopMortgageEntity.class);
    }

    /**
     * The rows come as a JSON list under "list"; the TypeToken keeps the element type so that Gson
     * builds MortgageEntity objects.
     */
    private static List<MortgageEntity> rows(Intent detail) {
        return new Gson().fromJson(detail.getStringExtra("list"), new TypeToken<List<MortgageEntity>>() { }.getType());
    }

    @Test
    public void housingFundLoanOpensTheEqualPaymentSchedule() {
        HomeFrament home = Robo.tab(0, HomeFrament.class);
        ViewPager pager = home.requireActivity().findViewById(R.id.pager);
        pager.setCurrentItem(3);
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        home.etJine.setText("100");
        home.tvQixian.setText("30");
        // etLilv fills itself from the amount and the "30" typed above. That 70.0, times 10000, is
        // the 700000 asserted as daikuanJine.
        assertEquals("70.0", home.etLilv.getText().toString());
        Robo.pickOption(home.etZhekou, 5);
        // etZhekou's options run from 5 to 30 in steps of 5. Index 5 is "30", and 30 × 12 gives
        // the 360 periods checked below.
        assertArrayEquals(new String[] {"5", "10", "15", "20", "25", "30"},
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        assertEquals("30", home.etZhekou.getText().toString());
        Robo.pickDate(home.tvHuankuanDate, 2025, 2, 15);
        // The picker month is 0-based, so 2 shows as March, which becomes the first row's date.
        assertEquals("2025-03", home.tvHuankuanDate.getText().toString());
        home.edll.setText("4.9");
        Robo.click(home.calculatorButton);
        Intent detail = Robo.nextStarted();
        assertEquals(360, top(detail).qishu);
        assertEquals(700000, top(detail).daikuanJine, 1e-6);
        // type 0 goes with the equal-payment schedule this tab produces.
        assertEquals(0, top(detail).type);
        List<MortgageEntity> rows = rows(detail);
        assertEquals(360, rows.size());
        assertEquals("2025/03", rows.get(0).date);
        // edll is a yearly percentage: 4.9 becomes 0.049, and the first month's interest is 700000
        // × 0.049 / 12.
        assertEquals(700000 * 0.049 / 12, rows.get(0).lixi, 1e-6);
    }

    @Test
    public void theFirstEmptyFieldGetsATip() {
        HomeFrament home = Robo.tab(0, HomeFrament.class);
        Robo.click(home.calculatorButton);
        // Each click stops at the first missing value, in a fixed order: amount, term, rate, first
        // repayment date.
        assertTrue(Robo.lastDialogText().contains("请输入贷款金额"));
        home.etJine.setText(".");
        home.tvQixian.setText("30");
        home.etLilv.setText(".");
        Robo.click(home.calculatorButton);
        // A lone "." counts as empty. While etLilv is still "." the amount tip stays. Once etLilv
        // holds 70 the check passes even though etJine is still ".", so the amount check reads
        // etLilv.
        assertTrue(Robo.lastDialogText().contains("请输入贷款金额"));
        home.etLilv.setText("70");
        Robo.click(home.calculatorButton);
        assertTrue(Robo.lastDialogText().contains("请选择贷款期限"));
        Robo.pickOption(home.etZhekou, 5);
        Robo.click(home.calculatorButton);
        assertTrue(Robo.lastDialogText().contains("请输入贷款利率"));
        home.edll.setText(".");
        Robo.click(home.calculatorButton);
        assertTrue(Robo.lastDialogText().contains("请输入贷款利率"));
        home.edll.setText("4.9");
        Robo.click(home.calculatorButton);
        assertTrue(Robo.lastDialogText().contains("请选择首次还款日期"));
        // None of the tip cases starts the detail screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void commercialLoanTakesTheRepaymentTypePicker() {
        Tab2Frament tab2 = Robo.tab(1, Tab2Frament.class);
        Robo.click(tab2.calculator);
        assertTrue(Robo.lastDialogText().contains("请输入贷款金额"));
        tab2.etJine.setText(".");
        tab2.tvQixian.setText("20");
        tab2.etJine.setText("100");
        tab2.tvQixian.setText("20");
        // Here 20 in the second field gives 80.0, which leads to the 800000 loan below.
        assertEquals("80.0", tab2.etLilv.getText().toString());
        Robo.pickOption(tab2.llfs, 1);
        // Option 1 of llfs selects the repayment type reported below as type 1.
        assertEquals("本额等金", tab2.llfs.getText().toString());
        // Option 0 of etZhekou is "5", so 5 × 12 = 60 rows.
        Robo.pickOption(tab2.etZhekou, 0);
        Robo.pickDate(tab2.tvHuankuanDate, 2025, 0, 15);
        Robo.click(tab2.calculator);
        assertTrue(Robo.lastDialogText().contains("请输入贷款利率"));
        tab2.edll.setText(".");
        Robo.click(tab2.calculator);
        assertTrue(Robo.lastDialogText().contains("请输入贷款利率"));
        tab2.edll.setText("6");
        Robo.click(tab2.calculator);
        Intent detail = Robo.nextStarted();
        assertEquals(1, top(detail).type);
        List<MortgageEntity> rows = rows(detail);
        assertEquals(60, rows.size());
        // Every row repays 800000 / 60 of principal. The first payment adds a full month's
        // interest, 800000 × 0.06 / 12 = 4000.
        assertEquals(800000 / 60.0, rows.get(59).benjin, 1e-6);
        assertEquals(800000 / 60.0 + 4000, top(detail).yuegong, 1e-6);
    }

    @Test
    public void theAdGateShowsOneAdAnIntervalBeforeTheResult() {
        // With ads on, isFirstLaunch set and a one-minute interval, the first calculator click
        // shows an ad before the tip. Closing the ad then shows the tip as a separate dialog.
        Robo.initAds();
        AdBaseActivity.isFirstLaunch = true;
        AdBaseActivity.adIntervalMillis = 60 * 1000;
        Tab2Frament tab2 = Robo.tab(1, Tab2Frament.class);
        Robo.click(tab2.calculator);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(Robo.lastDialogText().startsWith("广告"));
        Robo.click(Robo.withText(ad.getWindow().getDecorView(), "关闭"));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotSame(ad, tip);
        assertTrue(Robo.lastDialogText().contains("请输入贷款金额"));

        // A second click inside the interval shows no ad; the newest dialog is a fresh tip.
        Robo.click(tab2.calculator);
        assertNotSame(tip, ShadowDialog.getLatestDialog());
        assertTrue(Robo.lastDialogText().contains("请输入贷款金额"));

        // Moving both timestamps back by one interval makes the last ad look a minute old, so the
        // next click shows an ad again.
        AdBaseActivity.lastAdClosedTime -= 60 * 1000;
        AdBaseActivity.lastAdShownTime -= 60 * 1000;
        Robo.click(tab2.calculator);
        assertTrue(Robo.lastDialogText().startsWith("广告"));
    }
}
