/*
 * LitePal-persisted record whose nine fields are all strings, so even score is stored as text
 * rather than as a number.
 */
package calculator.house.loan.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String title;
    public String image;
    public String yunyingshang;
    public String huamian;
    public String biaoqian;
    public String renqi;
    public String score;
    public String sysId;
    public String type;
}
