/*
 * Robolectric test of the settings tab. Its rows start FeedbackActivity and PrivacyActivity, the
 * second with a type extra of 1 or 0 depending on the row. Its notice toggle flips AdManager's
 * personalization choice and shows as closed on a freshly created tab.
 */
package calculator.house.loan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import calculator.house.loan.R;
import calculator.house.loan.Robo;
import calculator.house.loan.activty.FeedbackActivity;
import calculator.house.loan.activty.PrivacyActivity;
import calculator.house.loan.ad.AdConfig;
import calculator.house.loan.ad.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void rowsOpenTheirPagesAndTheToggleIsKept() {
        AdConfig.adDisabled = true;
        SettingFragment settings = Robo.tab(3, SettingFragment.class);
        assertEquals("我的", settings.topBar.getTitleView().getText().toString());
        Robo.click(settings.getView().findViewById(R.id.feedback));
        assertEquals(FeedbackActivity.class.getName(), Robo.nextStarted().getComponent().getClassName());
        Robo.click(settings.getView().findViewById(R.id.policy));
        Intent agreement = Robo.nextStarted();
        assertEquals(PrivacyActivity.class.getName(), agreement.getComponent().getClassName());
        // -1 is only the fallback for a missing extra, so these asserts also prove that the extra
        // is set.
        assertEquals(1, agreement.getIntExtra("type", -1));
        Robo.click(settings.getView().findViewById(R.id.layoutPrivacy));
        assertEquals(0, Robo.nextStarted().getIntExtra("type", -1));

        // The toggle shows on the "vivo" channel and flips the stored choice, which a new screen reads.
        assertEquals(View.VISIBLE, settings.qib_user_notice.getVisibility());
        assertTrue(AdManager.isPersonalized());
        Robo.click(settings.qib_user_notice);
        assertFalse(AdManager.isPersonalized());
        // A second tab instance reads the stored choice and shows the closed icon. Clicking it
        // turns personalization back on, which returns the state to where the test began.
        SettingFragment again = Robo.tab(3, SettingFragment.class);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(again.qib_user_notice.getDrawable()).getCreatedFromResId());
        Robo.click(again.qib_user_notice);
        assertTrue(AdManager.isPersonalized());
    }
}
