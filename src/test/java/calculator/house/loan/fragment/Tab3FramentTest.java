/*
 * Robolectric tests of Tab3Frament's two panels. One is a currency converter driven by digit keys,
 * currency pickers and a swap button. The other counts the days between two picked dates.
 */
package calculator.house.loan.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import calculator.house.loan.Robo;
import calculator.house.loan.ad.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab3FramentTest {
    private Tab3Frament tab3;

    @Before
    public void open() {
        AdConfig.adDisabled = true;
        tab3 = Robo.tab(2, Tab3Frament.class);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void converterTakesKeysPickersAndSwap() {
        Robo.pickOption(tab3.qib1, 1);
        Robo.pickOption(tab3.qib2, 2);
        assertEquals("美元", text(tab3.tvType1));
        assertEquals("EUR", text(tab3.tv3));
        Robo.click(tab3.tvnum1);
        Robo.click(tab3.tvnum0);
        Robo.click(tab3.tvnum0);
        assertEquals("100", text(tab3.tvsum1));
        // The converted value is recomputed from the shown amount and kept to three places: 100
        // gives 88.329, and after delete 10 gives 8.833.
        assertEquals("88.329", text(tab3.tvsum2));
        Robo.click(tab3.tvdel);
        assertEquals("10", text(tab3.tvsum1));
        assertEquals("8.833", text(tab3.tvsum2));
        Robo.click(tab3.qib3);
        assertEquals("欧元", text(tab3.tvType1));
        assertEquals("USD", text(tab3.tv3));
        // After the swap the inverse rate applies: 10 / 0.88329 ≈ 11.321, and 100 / 0.88329 ≈
        // 113.213.
        assertEquals("11.321", text(tab3.tvsum2));
        Robo.click(tab3.tvnum0);
        assertEquals("113.213", text(tab3.tvsum2));
        Robo.click(tab3.tvc);
        assertEquals("0", text(tab3.tvsum1));
        assertEquals("0", text(tab3.tvsum2));
    }

    @Test
    public void dateSpanPanelCountsAcrossTheYearEnd() {
        Robo.click(tab3.title);
        assertEquals(View.GONE, tab3.cr1.getVisibility());
        assertEquals(View.VISIBLE, tab3.cr2.getVisibility());
        // The picker month is 0-based, so 11 is December.
        Robo.pickDate(tab3.tv21, 2020, 11, 1);
        assertEquals("2020年12月1日", text(tab3.tv21));
        Robo.pickDate(tab3.tvQixian, 2021, 0, 16);
        // 1 December to 16 January is 30 + 16 = 46 days. The 33 and 13 below also add up to 46,
        // and 6周4天 is 6 × 7 + 4.
        assertEquals("46天", text(tab3.etZhekou));
        assertEquals("13天", text(tab3.tvHuankuanDate));
        assertEquals("33天", text(tab3.edll1));
        assertEquals("6周4天", text(tab3.edll2));
        assertEquals("1月16天", text(tab3.edll23));
        Robo.click(tab3.titlejs);
        assertEquals(View.VISIBLE, tab3.cr1.getVisibility());
        assertEquals(View.GONE, tab3.cr2.getVisibility());
    }
}
