package calculator.house.loan.entity;

import calculator.house.loan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One currency row. jine holds that currency's units per 1 CNY, as text.
 */
public class UiModel {
    public int type;
    public Integer img;
    public String jine;
    public String title;
    public String utitle;
    public String miaoshu;

    public UiModel(int type, Integer img, String jine, String title, String utitle,String miaoshu) {
        this.type = type;
        this.img = img;
        this.jine = jine;
        this.title = title;
        this.utitle = utitle;
        this.miaoshu = miaoshu;
    }

    public Integer getImg() {
        return img;
    }

    public int getItemType() {
        return type;
    }

    public String getJine() {
        return jine;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a new list on every call. Index order (CNY, USD, EUR, HKD, MOP) must match
     * getCurrencyNames().
     */
    public static List<UiModel> getCurrencies(){
        List<UiModel> uiModels = new ArrayList<>();
        uiModels.add(new UiModel(2,R.mipmap.zhongguo_icon,"1","人民币","CNY","1CNY = 1 USD 汇率 = 1"));
        uiModels.add(new UiModel(2,R.mipmap.meiguo_icon,"0.1568","美元","USD","1CNY = 0.1568 USD 汇率 = 0.1568"));
        uiModels.add(new UiModel(2,R.mipmap.ouyuan_icon,"0.1385","欧元","EUR","1CNY = 0.1385 EUR 汇率 = 0.1385"));
        uiModels.add(new UiModel(2,R.mipmap.xianggan_icon,"1.2211","港币","HKD","1CNY = 1.2211 HKD 汇率 = 1.2211"));
        uiModels.add(new UiModel(2,R.mipmap.aomen_icon,"1.257","澳门币","MOP","1CNY = 1.257 MOP 汇率 = 1.257"));
        return uiModels;
    }

    /**
     * Converts amount from the currency at index fromIndex to the one at index toIndex, through
     * CNY. Example: 100 USD to EUR gives 100 / 0.1568 * 0.1385 = "88.329". Non-numeric input throws
     * NumberFormatException; an index outside 0..4 throws IndexOutOfBoundsException.
     */
    public static String convert(String amount,int fromIndex,int toIndex){
        return String.format("%.3f",
                ((Double.parseDouble(amount))/(Double.parseDouble(UiModel.getCurrencies().get(fromIndex).getJine()))*
                        (Double.parseDouble(UiModel.getCurrencies().get(toIndex).getJine()))));
    }


    /**
     * Display names in the same index order as getCurrencies(), so a picker position can be passed
     * straight to convert(String, int, int).
     */
    public static List<String> getCurrencyNames(){
        List<String> uiStrings = new ArrayList<>();
        uiStrings.add("人民币");
        uiStrings.add("美元");
        uiStrings.add("欧元");
        uiStrings.add("港币");
        uiStrings.add("澳门币");
        return uiStrings;
    }
}
