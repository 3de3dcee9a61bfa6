/*
 * Holds a response with a status code, a message, a string-to-string map and two int flags, read
 * and written only through plain getters and setters; nothing is checked or derived, so each field
 * keeps its Java default (0 or null) until set.
 */
package calculator.house.loan.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * Status values to compare with code; ERRORCODE is 0, the same as code before setCode is
     * called.
     */
    public final static int SUCCESSCODE = 200;
    public final static int ERRORCODE = 0;
    public final static int USEREXISTCODE = 1;
    private int closeAd;
    private int code;
    private String msg;
    private Map<String, String> obj;
    private int vacation;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
