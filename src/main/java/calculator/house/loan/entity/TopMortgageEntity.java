/*
 * Loan inputs that HomeFrament.calculate fills and passes to LoanCalculator; type records which
 * schedule method was chosen.
 */
package calculator.house.loan.entity;

import java.util.Date;

public class TopMortgageEntity {
    public double daikuanJine;
    public double zongjine;
    public int qishu;
    public double zonglixi;
    public int type = 0;
    public double yuegong;
    public Date firstDate;
}
