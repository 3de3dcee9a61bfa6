/*
 * Counts calendar days, weekdays and weekend days between two Calendar dates given in either
 * order. workdaysBetween aligns both dates to their following Monday to count whole weeks, and
 * weekendDaysBetween is total days minus weekdays.
 */
package calculator.house.loan.calc;

import java.util.Calendar;

public class CalendarUtils {

	public static int daysBetween(Calendar date1, Calendar date2) {
		if (date1.after(date2)) {
			Calendar tmpDate = date1;
			date1 = date2;
			date2 = tmpDate;
		}

		// Each full year length from date1's year up to y2 is added to this difference. For day
		// 365 of a 365-day year and day 1 of the next, 1 - 365 + 365 gives 1. The years are
		// stepped on a clone, so the caller's Calendar is not changed.
		int days = date2.get(Calendar.DAY_OF_YEAR) - date1.get(Calendar.DAY_OF_YEAR);
		int y2 = date2.get(Calendar.YEAR);
		if (date1.get(Calendar.YEAR) != y2) {
			date1 = (Calendar) date1.clone();
			do {
				days += date1.getActualMaximum(Calendar.DAY_OF_YEAR);
				date1.add(Calendar.YEAR, 1);
			} while (date1.get(Calendar.YEAR) != y2);
		}
		return days;
	}

	public static int weekendDaysBetween(Calendar date1, Calendar date2) {

		return daysBetween(date1, date2) - workdaysBetween(date1, date2);
	}

	/**
	 * 按每周五天计算两个日期之间的天数
	 *
	 * @param date1
	 * @param date2
	 */
	public static int workdaysBetween(Calendar date1, Calendar date2) {
		if (date1.after(date2)) {
			Calendar tmpDate = date1;
			date1 = date2;
			date2 = tmpDate;
		}
		// With Sunday as 1, seven minus the weekday, less one for Monday to Friday, gives the
		// weekdays left in that week after the date: Monday 4, Friday 0, weekend 0. From a Monday
		// to the Wednesday of the next week this gives 7 / 7 * 5 + 4 - 2 = 7.
		int date1number = 7 - date1.get(Calendar.DAY_OF_WEEK);
		int date2number = 7 - date2.get(Calendar.DAY_OF_WEEK);

		if (date1number != 0 && date1number != 6) {
			date1number--;
		} else {
			date1number = 0;
		}
		if (date2number != 0 && date2number != 6) {
			date2number--;
		} else {
			date2number = 0;
		}
		return daysBetween(nextMonday(date1), nextMonday(date2)) / 7 * 5 + date1number - date2number;
	}

	/**
	 * 返回给定日期之后的下一个周一
	 *
	 * @param date
	 *            计算的时间
	 */
	public static Calendar nextMonday(Calendar date) {
		// Always moves at least one day, so a Monday maps to the following week's Monday; each
		// step works on a clone, leaving the argument untouched.
		do {
			date = (Calendar) date.clone();
			date.add(Calendar.DATE, 1);
		} while (date.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY);
		return date;
	}

}
