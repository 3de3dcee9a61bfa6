/*
 * Opens the detail screen with a schedule built by LoanCalculator for 120000 over 12 periods at a
 * rate of 0.06. It then checks the summary fields, the title chosen by repayment type and the
 * first schedule row.
 */
package calculator.house.loan.activty;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import calculator.house.loan.R;
import calculator.house.loan.calc.LoanCalculator;
import calculator.house.loan.entity.TopMortgageEntity;

import com.google.gson.Gson;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private static DetailActivity open(int type) {
        TopMortgageEntity top = new TopMortgageEntity();
        top.daikuanJine = 120000;
        top.qishu = 12;
        top.type = type;
        // Calendar months count from 0, so month 10 is November and the first row reads 2020/11.
        top.firstDate = new GregorianCalendar(2020, 10, 1).getTime();
        // Type 0 gets the equal-payment schedule; any other type gets the equal-principal one.
        String list = new Gson().toJson(type == 0 ? LoanCalculator.equalPaymentSchedule(0.06, top)
                : LoanCalculator.equalPrincipalSchedule(0.06, top));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("list", list).putExtra("topStr", new Gson().toJson(top));
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTheSummaryAndOneRowAPeriod() {
        DetailActivity detail = open(1);
        assertEquals("12", text(detail.tvQishu));
        // With equal principal each period repays 10000, and interest is 0.005 a month on the
        // balance. That makes 50 × (12+11+…+1) = 3900 in interest and 123900 repaid in all.
        assertEquals("123900.00", text(detail.tvLeiji));
        assertEquals("3900.00", text(detail.tvZonglixi));
        // The first payment is 10000 + 120000 × 0.005 = 10600.
        assertEquals("10600.00", text(detail.tvYuegong));
        assertEquals("首月月供（元", text(detail.tvYuegongTitle));
        // The header row comes first, then one row a period.
        assertEquals(13, detail.list.getAdapter().getItemCount());
        // Measuring and laying out makes the list create its row views; child 0 is the header and
        // child 1 the first period.
        detail.list.measure(0, 0);
        detail.list.layout(0, 0, 1080, 5000);
        TextView first = detail.list.getChildAt(1).findViewById(R.id.qishu);
        assertEquals("第1期[2020/11]", text(first));
        assertEquals("600.00", text(detail.list.getChildAt(1).findViewById(R.id.lixi)));
        assertEquals("110000.00", text(detail.list.getChildAt(1).findViewById(R.id.shengyu)));
    }

    @Test
    public void equalPaymentTitlesThePaymentOfEachPeriod() {
        assertEquals("每期还款（元", text(open(0).tvYuegongTitle));
    }
}
