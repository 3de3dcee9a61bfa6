/*
 * Unit tests that pin LoanCalculator's two schedules, DateFormatter, CalendarUtils day counts and
 * UiModel currency conversion to hand-checked numbers.
 */
package calculator.house.loan.calc;

import static org.junit.Assert.assertEquals;

import calculator.house.loan.entity.MortgageEntity;
import calculator.house.loan.entity.TopMortgageEntity;
import calculator.house.loan.entity.UiModel;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class CalcRulesTest {

    /**
     * Builds the input the schedules read: amount, number of monthly periods and a first repayment
     * date of 1 November 2020, which fixes the row dates checked below.
     */
    private static TopMortgageEntity loan(double amount, int periods) {
        TopMortgageEntity top = new TopMortgageEntity();
        top.daikuanJine = amount;
        top.qishu = periods;
        top.firstDate = new GregorianCalendar(2020, Calendar.NOVEMBER, 1).getTime();
        return top;
    }

    @Test
    public void equalPaymentScheduleOnKnownNumbers() {
        TopMortgageEntity top = loan(100000, 12);
        // 0.06 is a yearly rate applied monthly. 100000 × 0.06 / 12 = 500 is the first interest
        // and 8606.64 − 500 = 8106.64 the first principal, where 8606.64 is 100000 × 0.005 ×
        // 1.005^12 / (1.005^12 − 1).
        List<MortgageEntity> rows = LoanCalculator.equalPaymentSchedule(0.06, top);
        assertEquals(12, rows.size());
        assertEquals(8606.64, top.yuegong, 0.005);
        assertEquals(500, rows.get(0).lixi, 1e-9);
        assertEquals(8106.64, rows.get(0).benjin, 0.005);
        assertEquals(0, rows.get(11).shengyu, 1e-6);
        // Total interest is taken as twelve payments less the amount borrowed.
        assertEquals(top.yuegong * 12 - 100000, top.zonglixi, 1e-9);
        assertEquals("2020/11", rows.get(0).date);
        assertEquals("2021/10", rows.get(11).date);
    }

    @Test
    public void equalPrincipalScheduleOnKnownNumbers() {
        TopMortgageEntity top = loan(120000, 12);
        // Principal is 120000 / 12 = 10000 every month, and interest falls by 10000 × 0.005 = 50
        // each month, from 600 down to 50. yuegong is the first and largest payment, 10000 + 600.
        List<MortgageEntity> rows = LoanCalculator.equalPrincipalSchedule(0.06, top);
        assertEquals(10600, top.yuegong, 1e-6);
        assertEquals(10000, rows.get(0).benjin, 1e-9);
        assertEquals(600, rows.get(0).lixi, 1e-6);
        assertEquals(50, rows.get(11).lixi, 1e-6);
        assertEquals(0, rows.get(11).shengyu, 1e-6);
        // 600 + 550 + ... + 50
        assertEquals(3900, top.zonglixi, 1e-6);
        // zongjine is the amount plus all interest: 120000 + 3900.
        assertEquals(123900, top.zongjine, 1e-6);
    }

    @Test
    public void formatDateRollsOverTheYear() {
        // formatDate(y, m, k) gives the month m, counted from 1, moved on by k − 1 months. 11 + 3
        // − 1 = 13 rolls into 2021/01, and 12 + 25 − 1 = 36 months ends at 2022/12.
        assertEquals("2021/01", DateFormatter.formatDate(2020, 11, 3));
        assertEquals("2020/12", DateFormatter.formatDate(2020, 11, 2));
        assertEquals("2020/03", DateFormatter.formatDate(2020, 3, 1));
        assertEquals("2022/12", DateFormatter.formatDate(2020, 12, 25));
    }

    @Test
    public void calendarSpansCrossTheYearEnd() {
        Calendar wed = new GregorianCalendar(2020, Calendar.DECEMBER, 30);
        Calendar sat = new GregorianCalendar(2021, Calendar.JANUARY, 2);
        // The later date is passed first and the count is still 3, from 30 December to 2 January.
        assertEquals(3, CalendarUtils.daysBetween(sat, wed));
        // Five days a week: Wednesday to Saturday holds two working-day steps.
        assertEquals(2, CalendarUtils.workdaysBetween(wed, sat));
        // Working days and weekend days add up to the 3-day span: Thursday and Friday against
        // Saturday. The start day is not counted and the end day is, so Monday to the next Monday
        // gives five.
        assertEquals(1, CalendarUtils.weekendDaysBetween(wed, sat));
        Calendar monday = new GregorianCalendar(2020, Calendar.DECEMBER, 28);
        Calendar nextMonday = new GregorianCalendar(2021, Calendar.JANUARY, 4);
        assertEquals(5, CalendarUtils.workdaysBetween(monday, nextMonday));
        // 2020 is a leap year, so the two whole years span 366 + 365 days.
        assertEquals(366 + 365, CalendarUtils.daysBetween(new GregorianCalendar(2020, 0, 1), new GregorianCalendar(2022, 0, 1)));
    }

    @Test
    public void currencyGoesThroughYuan() {
        // The same 100 to 88.329 result that the Tab3 converter shows after picking options 1 and
        // 2.
        assertEquals("88.329", UiModel.convert("100", 1, 2));
    }
}
