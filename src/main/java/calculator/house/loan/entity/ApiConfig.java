package calculator.house.loan.entity;

public class ApiConfig {
    /**
     * Base address for the paths below; it ends with a slash, so they are appended with none.
     * The system property api.baseUrl overrides it, so runs and tests can point at this machine.
     */
    public static final String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicy = "api/getPolicy";
}
