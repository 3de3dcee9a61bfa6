/*
 * Builds monthly repayment schedules for a loan, either with equal total payments or with equal
 * principal. Both read the amount, period count and first date from the TopMortgageEntity and
 * return one MortgageEntity per period, dated through DateFormatter. They write the monthly
 * payment, total interest and total repaid back into that same entity.
 */
package calculator.house.loan.calc;

import calculator.house.loan.entity.MortgageEntity;
import calculator.house.loan.entity.TopMortgageEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 贷款 等额本息等额本金 计算器
 * 
 *
 */
public class LoanCalculator {



	/**
	 * 等额本息：月利率=年利率/12，R=月利率
	 * 
	 */
	public static List<MortgageEntity> equalPaymentSchedule(double nianlilv,TopMortgageEntity topEntity)
			 {

		List<MortgageEntity> list = new ArrayList<>();

		int year = topEntity.firstDate.getYear() + 1900;

		int month = topEntity.firstDate.getMonth() + 1;

		double R = monthlyRate(nianlilv);// 月利率：R

		double B = topEntity.daikuanJine * R;// 等额本息计算公式：
		// 分子：贷款本金×月利率×(1+月利率)的还款月数次方
		// 分母：(1+月利率)的还款月数次方 -1

		double F = Math.pow(1 + R, topEntity.qishu);
		// For 1200 borrowed at R = 0.01 over 2 periods, B = 12 * 1.0201 / 0.0201 ≈ 609.01. The
		// rows split into 12 interest plus 597.01 principal, then about 6.03 and 602.98, leaving
		// about zero. A zero rate makes this 0 / 0, so B is NaN.
		B = B * F;
		F = F - 1;
		B = B / F;

		topEntity.yuegong = B;

		double E = topEntity.daikuanJine;// 逐月计算剩余金额：
		for (int i = 0; i < topEntity.qishu; i++) {
			double C = E * R; // 贷款余额*月利率=每月的金额中用于付给银行的利息。
			double D = B - C;// 贷款本金+贷款利息=月供，贷款本金=月供-贷款利息。
			E = E - D;// 贷款余额-贷款本金=新的贷款余额

			MortgageEntity morEntity = new MortgageEntity();
			morEntity.benjin = D;
			morEntity.lixi = C;
			morEntity.shengyu = E;
			morEntity.date = DateFormatter.formatDate(year, month, i + 1);

			list.add(morEntity);

		}




		topEntity.zonglixi =  topEntity.qishu * topEntity.yuegong - topEntity.daikuanJine;
		topEntity.zongjine = topEntity.yuegong * topEntity.qishu;


		return list;
	}

	/**
	 * 等额本金计算获取还款方式为等额本金的计算结果
	 * 
	 */
	public static List<MortgageEntity> equalPrincipalSchedule( double nianlilv,TopMortgageEntity topEntity) {

		List<MortgageEntity> list = new ArrayList<>();

		int year = topEntity.firstDate.getYear() + 1900;

		int month = topEntity.firstDate.getMonth() + 1;

		double alv = topEntity.daikuanJine / topEntity.qishu;// 每月应还本金=贷款本金÷总期数

		double aee = 0;// 每月利息

		double rd = monthlyRate(nianlilv);// 月利率
		rd = new BigDecimal(rd).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();

		double ans = 0;// 总利息

		double e = topEntity.daikuanJine;// 贷款剩余金额

		for (int i = 1; i <= topEntity.qishu; i++) {
			aee = e * rd;
			// aee uses the balance before this period's principal is removed, so e is updated only
			// after it. For 1200 over 12 periods at 0.005, the interest runs 6, 5.5 and so on down
			// to 0.5.
			e = topEntity.daikuanJine - (i * alv);

			double bb = topEntity.daikuanJine - (i - 1) * alv;
			double yg = new BigDecimal(bb * rd + alv).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			// Total interest adds each period's payment rounded to cents, minus its principal,
			// while each row keeps its unrounded interest, so totals can differ from the row sums
			// by fractions of a cent.
			ans = ans + (yg - alv);

			if (i == 1) {// 首月月供
				topEntity.yuegong = alv + aee;
			}

			MortgageEntity morEntity = new MortgageEntity();
			morEntity.benjin = alv;
			morEntity.lixi = aee;
			morEntity.shengyu = e;
			morEntity.date = DateFormatter.formatDate(year, month, i);

			list.add(morEntity);
		}

		topEntity.zonglixi = ans;

		topEntity.zongjine = topEntity.daikuanJine + ans;


		return list;
	}

	public static double monthlyRate(double nianlilv) {
		return nianlilv /12;
	}

}
