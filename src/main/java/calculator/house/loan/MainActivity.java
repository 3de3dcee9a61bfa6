/*
 * Main screen with four tabs over a view pager, plus banner ads. initView first builds the tab
 * buttons, then attaches the fragment adapter and links the tab segment to the pager, then loads
 * ads. Tab n and fragment n share an index, so both sequences must stay in the same order. The
 * pager can't be swiped, so only tab taps change pages.
 */
package calculator.house.loan;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import calculator.house.loan.ad.AdBannerManager;
import calculator.house.loan.ad.AdBaseActivity;
import calculator.house.loan.ad.AdConfig;
import calculator.house.loan.base.BaseFragment;
import calculator.house.loan.fragment.HomeFrament;
import calculator.house.loan.fragment.SettingFragment;
import calculator.house.loan.fragment.Tab2Frament;
import calculator.house.loan.fragment.Tab3Frament;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdBaseActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Pages in display order; the fragment at index n is shown when tab n is selected.
     */
    private ArrayList<BaseFragment> fragments;

    private void initFragments() {
        fragments = new ArrayList<>();

        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setSwipeable(false);
        // The false argument keeps the tabs added in initTabs instead of rebuilding them from
        // adapter page titles, which this adapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * 初始化tab按钮
     */
    private void initTabs() {
        // One builder is reused for all four tabs. The shared style is set once, and before each
        // build the icons and text are overwritten, so each tab takes the builder's state at the
        // moment build is called. Icon tinting is off, so the normal and selected drawables show
        // as drawn.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        // The same 13sp size is given for normal and selected text, so a label does not resize
        // when it is selected.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("公积金贷款");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("商业贷款");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("汇率换算");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.setText("个人中心");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);

        tabSegment.notifyDataChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initFragments();
        initAds();
    }


    /**
     * Nothing loads when ads are globally disabled. When adMode is 2, a shared banner manager is
     * also bound to this activity and shown. In every enabled mode, loadBanner then receives both
     * banner containers.
     */
    private void initAds() {
        if (AdConfig.adDisabled) {
            return;
        }
        if (AdConfig.adMode == 2) {
            AdBannerManager adManager = AdBannerManager.getInstance();
            adManager.setActivity(this);
            adManager.show(false);
        }
        ViewGroup parent1 = findViewById(R.id.bannerView2);
        loadBanner(bannerView, parent1);
    }

    /**
     * Serves fragments straight from the given list. getCount is the list size, and getItem hands
     * back the existing instance instead of creating a new one.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Valid positions run from 0 to getCount() - 1; anything outside that range makes
            // List.get throw.
            return this.fragments.get(position);
        }
    }
}
