/*
 * Response shape with code, msg and a nested Obj carrying privContent text; the code constants
 * match AdConfigModel's.
 */
package calculator.house.loan.entity;

public class PolicyModel {
    public final static int SUCCESSCODE = 200;
    public final static int ERRORCODE = 0;
    public final static int USEREXISTCODE = 1;

    public String msg;
    public Obj obj;
    public int code;

    public static class Obj {
        public String privContent;
    }
}
