/*
 * Checks the main screen under Robolectric. With ads off it checks the four tabs, their fragments
 * and a pager that ignores touches; with the ad SDK initialised and mode 2 it checks the banners
 * that appear.
 */
package calculator.house.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import calculator.house.loan.ad.AdConfig;
import calculator.house.loan.fragment.HomeFrament;
import calculator.house.loan.fragment.SettingFragment;
import calculator.house.loan.fragment.Tab2Frament;
import calculator.house.loan.fragment.Tab3Frament;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The ad settings are statics shared by every test in the run, so each test returns them to
     * their defaults.
     */
    @After
    public void reset() {
        AdConfig.adDisabled = false;
        AdConfig.adMode = 1;
    }

    @Test
    public void fourTabsInOrderOverAPagerThatDoesNotSwipe() {
        AdConfig.adDisabled = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] titles = {"公积金贷款", "商业贷款", "汇率换算", "个人中心"};
        Class<?>[] pages = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, SettingFragment.class};
        assertEquals(4, main.tabSegment.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], main.tabSegment.getTab(i).getText().toString());
            assertEquals(pages[i], ((androidx.fragment.app.FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(i).getClass());
        }
        // False means the pager does not consume a touch-down, so swiping cannot change tabs.
        assertFalse(main.viewPager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        assertEquals(0, main.bannerView.getChildCount());
        // With ads off no banner is loaded, so its wrapper keeps the GONE set in its layout.
        assertEquals(View.GONE, main.findViewById(R.id.bannerView2).getVisibility());
    }

    @Test
    public void bannersShowWhenAdsAreOnAndModeTwoAddsTheSharedOne() {
        Robo.initAds();
        AdConfig.adMode = 2;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued ad callbacks, which fill the banners.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Robo.texts(main.bannerView).startsWith("广告"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bannerView2).getVisibility());
        ViewGroup content = main.findViewById(android.R.id.content);
        // The activity's layout plus the shared banner that mode 2 adds after it, hence index 1
        // below.
        assertEquals(2, content.getChildCount());
        assertTrue(Robo.texts(content.getChildAt(1)).startsWith("广告"));
    }
}
