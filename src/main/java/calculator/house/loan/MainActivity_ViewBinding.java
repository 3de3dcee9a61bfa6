/*
 * Binds MainActivity's pager, tab segment and banner container to their views in the inflated
 * layout. unbind does nothing, so the fields keep their views.
 */
package calculator.house.loan;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * 把xml布局控件和java成员变量进行绑定
     * @param target 要绑定的实例
     * @param source 布局根视图
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // Throws if the id is missing from the layout or the view is not of the given type, and
        // the message names the field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() { }
}
