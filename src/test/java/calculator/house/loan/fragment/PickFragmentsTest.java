/*
 * Robolectric tests of the picker buttons on TestFragment and Tab4Fragment. Each button starts a
 * pick intent whose action, media type and multi-select flag are checked. A result fed back
 * through the host activity ends in a tip dialog that describes the pick. Each fragment is placed
 * directly in a fresh MainActivity with ads off.
 */
package calculator.house.loan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import calculator.house.loan.MainActivity;
import calculator.house.loan.R;
import calculator.house.loan.Robo;
import calculator.house.loan.ad.AdConfig;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickFragmentsTest {
    /**
     * Kept so that results can be delivered with shadowOf(host).receiveResult, which reaches the
     * fragment through its activity.
     */
    private MainActivity host;

    private <T extends Fragment> T add(T fragment) {
        AdConfig.adDisabled = true;
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow adds the fragment synchronously, and idling the looper lets queued main-thread
        // work finish before getView() is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void testScreenButtonsSendPickIntentsAndAPickShowsItsTip() {
        TestFragment test = add(new TestFragment());
        QMUITopBarLayout topbar = test.getView().findViewById(R.id.topbar);
        assertEquals(test.getString(R.string.app_name), topbar.getTitleView().getText().toString());
        Robo.click(test.getView().findViewById(R.id.btnPickImage));
        Intent one = Robo.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, one.getAction());
        assertEquals("image/*", one.getType());
        assertFalse(one.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
        // receiveResult matches a result to its request by the intent that was started, so the
        // same object is passed back. A single pick comes back as data, and the tip quotes its
        // URI.
        shadowOf(host).receiveResult(one, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Robo.lastDialogText().contains("content://media/1"));

        Robo.click(test.getView().findViewById(R.id.btnPickVideos));
        Intent videos = Robo.nextStarted();
        assertEquals("video/*", videos.getType());
        assertTrue(videos.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Multiple picks come back as ClipData: newRawUri makes the first item and addItem the
        // second, so the tip reports two videos.
        ClipData two = ClipData.newRawUri("", Uri.parse("content://media/2"));
        two.addItem(new ClipData.Item(Uri.parse("content://media/3")));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(host).receiveResult(videos, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Robo.lastDialogText().contains("选择了2个视频"));

        Robo.click(test.getView().findViewById(R.id.btnPickAudios));
        assertEquals("audio/*", Robo.nextStarted().getType());
        Robo.click(test.getView().findViewById(R.id.btnPickImages));
        // Only the type is checked for audio. The images button, unlike btnPickImage, sets
        // EXTRA_ALLOW_MULTIPLE.
        assertTrue(Robo.nextStarted().getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }

    @Test
    public void quotesTabPicksOnePicture() {
        Tab4Fragment quotes = add(new Tab4Fragment());
        assertEquals("语录", quotes.topbar.getTitleView().getText().toString());
        // The pick button sits in the top bar and is found by its label.
        Robo.click(Robo.withText(quotes.topbar, "选择"));
        Intent pick = Robo.nextStarted();
        assertEquals("image/*", pick.getType());
        assertFalse(pick.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
    }
}
