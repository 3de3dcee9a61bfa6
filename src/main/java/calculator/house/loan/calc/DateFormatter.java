/*
 * Builds year/month labels for repayment periods and reads trimmed text from an EditText.
 */
package calculator.house.loan.calc;

import android.widget.EditText;

public class DateFormatter {
    /**
     * 日期格式化
     *
     */
    public static String formatDate(int year, int month,int i) {
        String ystr = "";
        String mstr = "";
        // month + i - 1 is the target month, with i = 1 giving the start month. Past 12 it wraps,
        // where a remainder of 0 means 12, and the year advances by (i + month - 2) / 12. For
        // example, month 11 with i = 3 gives year + 1 and /01.
        if (month + i - 1 > 12) {
            int m = (month + i - 1) % 12;

            mstr = String.valueOf(m);
            if ("0".equals(mstr)) {
                mstr = "12";
            } else if (m > 0 && m < 10) {
                mstr = "0" + mstr;
            }

            ystr = String.valueOf(year + ((i + month - 2) / 12));
            ystr = ystr + "/" + mstr;
        } else {
            if ((month + i - 1) > 0 && (month + i - 1) < 10) {
                ystr = year+"/0";
            } else {
                ystr = year+"/";
            }
            mstr = String.valueOf(month - 1 + i);
            ystr = ystr + mstr;
        }
        return ystr;

    }
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
