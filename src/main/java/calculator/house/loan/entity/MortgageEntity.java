/*
 * One row of the schedule HomeFrament builds and sends as JSON: a date string and three doubles.
 */
package calculator.house.loan.entity;

public class MortgageEntity {
    public String date;
    public double shengyu;
    public double lixi;
    public double benjin;
}
