/*
 * Holds the ad and analytics settings as mutable statics that the ad classes read directly.
 * adDisabled turns off every banner and full-screen request, and one code id serves all slots.
 */
package calculator.house.loan.ad;

/**
 * 广告与统计的配置：应用 id、广告位 id 和服务端下发的开关
 */
public class AdConfig {

    // Ad SDK app id, also Umeng's pre-init key.
    public static String appKey = "house_loan_app";
    public static String umengAppKey = "house_loan_umeng";
    /**
     * False by default, so ads load until it is set.
     */
    public static boolean adDisabled;
    /**
     * Starts at 1; the tests set 2 to get the shared banner and reset it afterwards.
     */
    public static int adMode = 1;
    public static int vacationType;

    // The config key; "1" means the app-config path.
    private static String status = "1";
    // Used for every ad slot.
    private static String adCodeId = "house_loan_splash";

    /**
     * Filled only through the six static setters below, each of which overwrites the stored value
     * as given.
     */
    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getStatus() {
        return status;
    }

    public static String getAdCodeId() {
        return adCodeId;
    }

    public static void setAppName(String appName) {
        AdConfig.appName = appName;
    }

    public static void setHuawei(String huawei) {
        AdConfig.huawei = huawei;
    }

    public static void setVivo(String vivo) {
        AdConfig.vivo = vivo;
    }

    public static void setXiaomi(String xiaomi) {
        AdConfig.xiaomi = xiaomi;
    }

    public static void setOppo(String oppo) {
        AdConfig.oppo = oppo;
    }

    public static void setThree(String three) {
        AdConfig.three = three;
    }
}
