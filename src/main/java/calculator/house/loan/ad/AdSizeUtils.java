package calculator.house.loan.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 广告尺寸：从屏幕的 DisplayMetrics 换算
 */
public class AdSizeUtils {

    // Screen width in dp.
    public static float getExpressWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    // Screen width in px.
    public static int getImageWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // Screen height in px.
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // The given height in dp.
    public static float getExpressHeight(Context context, int heightPx) {
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}
