/*
 * Robolectric tests of the app's start path. StartActivity asks for consent and then hands over to
 * LauncherActivity, which fetches a config answer and later moves on to MainActivity. Each
 * launcher test serves a canned config through ApiServer and then checks the static ad settings
 * left in AdConfig and AdBaseActivity. Those settings are static and can outlive a test, so
 * @Before puts them back to known values and @After stops the server and restores the status key.
 */
package calculator.house.loan.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import apiserver.ApiServer;

import calculator.house.loan.MainActivity;
import calculator.house.loan.Robo;
import calculator.house.loan.ad.AdBaseActivity;
import calculator.house.loan.ad.AdConfig;
import calculator.house.loan.entity.ApiConfig;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartLauncherTest {
    /**
     * Holds the server started by launchWith so that stop() can shut it down once the test ends.
     */
    private ApiServer server;

    @Before
    public void reset() throws Exception {
        // Every test starts from ads on, vacationType 0 and a one-minute interval; later asserts
        // such as the kept 60 * 1000 rely on this baseline.
        AdConfig.adDisabled = false;
        AdConfig.vacationType = 0;
        AdBaseActivity.adIntervalMillis = 60 * 1000;
        setStatus("1");
    }

    @After
    public void stop() throws Exception {
        // Tests that never call launchWith leave this null, for example the consent tests and the
        // failing-server test.
        if (server != null) {
            server.stop();
        }
        // Restores "1", the same value reset() sets, so a test that switched to the
        // "house_loan_ads" key does not carry it into the next test.
        setStatus("1");
    }

    // The config key is a build setting with no setter; a test that takes the ad-config path sets it.
    private static void setStatus(String status) throws Exception {
        Field field = AdConfig.class.getDeclaredField("status");
        field.setAccessible(true);
        field.set(null, status);
    }

    /**
     * The answer is wrapped as {"queryConfigByKey": {key: answer}}, the data-file layout ApiServer
     * reads, so a request for that key gets answer as its body. The server is started before the
     * activity is built so that it is already listening when the launcher asks.
     */
    private LauncherActivity launchWith(String key, String answer) throws Exception {
        server = Robo.serve("{\"queryConfigByKey\": {\"" + key + "\": " + answer + "}}");
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    @Test
    public void firstRunAsksConsentAndLaterRunsGoStraightOn() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // On the first run StartActivity shows the consent dialog and starts nothing until a
        // button is pressed.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click queued there before the started activity
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LauncherActivity.class.getName(), Robo.nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The latest dialog is still the one from the first run, so the second StartActivity
        // showed no new consent dialog and went straight to LauncherActivity; the accepted consent
        // is remembered across activity instances.
        assertEquals(consent, ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), Robo.nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void disagreeCloses() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining finishes StartActivity and starts no other activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void appConfigKeepsAdsOnAndTheSplashSkipOpensMain() throws Exception {
        // closeAd -1 with vivo "1.0" keeps ads on. The test expects vacation 3 to give
        // vacationType 2, and an interval of 300000 ms, which is 5 × 60 × 1000 and matches the
        // "baidu" entry of "5".
        LauncherActivity launcher = launchWith("calculator.house.loan", "{\"code\":200,\"closeAd\":-1,\"vacation\":3,"
                + "\"obj\":{\"vivo\":\"1.0\",\"meizu\":\"2\",\"baidu\":\"5\"}}");
        ViewGroup splash = launcher.findViewById(calculator.house.loan.R.id.splash_container);
        // Robo.until waits until the splash container holds a child, the ad view whose buttons are
        // clicked below.
        Robo.until(() -> splash.getChildCount() > 0);
        assertFalse(AdConfig.adDisabled);
        assertEquals(2, AdConfig.vacationType);
        assertEquals(300000, AdBaseActivity.adIntervalMillis);
        // While the splash ad shows, the launcher has not moved on yet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ViewGroup ad = (ViewGroup) splash.getChildAt(0);
        // Every Button child of the ad view is clicked, and the test expects that to end the
        // splash and open MainActivity.
        for (int i = 0; i < ad.getChildCount(); i++) {
            if (ad.getChildAt(i) instanceof android.widget.Button) {
                ad.getChildAt(i).performClick();
            }
        }
        assertEquals(MainActivity.class.getName(), Robo.nextStarted().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void channelEntryOfTheReviewedVersionTurnsAdsOffAndBadIntervalIsKept() throws Exception {
        // Unlike the previous test, vivo is "1.1" here and ads end up off, so MainActivity is
        // started with no splash click. "soon" is not a number, so the one-minute interval from
        // reset() stays.
        launchWith("calculator.house.loan", "{\"code\":200,\"closeAd\":-1,\"obj\":{\"vivo\":\"1.1\",\"baidu\":\"soon\"}}");
        assertEquals(MainActivity.class.getName(), Robo.nextStarted().getComponent().getClassName());
        assertTrue(AdConfig.adDisabled);
        assertEquals(60 * 1000, AdBaseActivity.adIntervalMillis);
    }

    @Test
    public void closeAdDecidesForVivoWhenItIsNotMinusOne() throws Exception {
        // The vivo entry is the same "1.1" as in the previous test, but closeAd 0 instead of -1
        // keeps ads on, so here closeAd overrides the vivo entry.
        LauncherActivity launcher = launchWith("calculator.house.loan", "{\"code\":200,\"closeAd\":0,\"obj\":{\"vivo\":\"1.1\"}}");
        ViewGroup splash = launcher.findViewById(calculator.house.loan.R.id.splash_container);
        Robo.until(() -> splash.getChildCount() > 0);
        assertFalse(AdConfig.adDisabled);
    }

    @Test
    public void adConfigPathTurnsAdsOffOnStatusZeroWithTheReviewedVersion() throws Exception {
        // The server answers only under "house_loan_ads", the status value set just above. With
        // status "0" and vivo "1.1" ads go off, and vacationType stays 0 although vacation is 1.
        setStatus("house_loan_ads");
        launchWith("house_loan_ads", "{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{\"status\":\"0\",\"vivo\":\"1.1\"}}");
        assertEquals(MainActivity.class.getName(), Robo.nextStarted().getComponent().getClassName());
        assertTrue(AdConfig.adDisabled);
        assertEquals(0, AdConfig.vacationType);
    }

    @Test
    public void withoutObjOnlyCloseAdOneTurnsAdsOff() throws Exception {
        // With no obj at all, closeAd 1 alone is enough to turn ads off.
        launchWith("calculator.house.loan", "{\"code\":200,\"closeAd\":1}");
        assertEquals(MainActivity.class.getName(), Robo.nextStarted().getComponent().getClassName());
        assertTrue(AdConfig.adDisabled);
    }

    @Test
    public void failingServerIsTriedThreeTimesThenTheAppGoesOn() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // Binds the port of ApiConfig.baseUrl directly instead of using launchWith. Every request
        // gets status 500 with no body (length -1), and each attempt is counted.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiConfig.baseUrl).getPort()), 0);
        failing.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            Robolectric.buildActivity(LauncherActivity.class).setup();
            // By the time the launcher goes on to its next activity, exactly three requests must
            // have reached the server.
            Robo.nextStarted();
            assertEquals(3, tries.get());
        } finally {
            // Stopped in finally so the port is free for later tests even when an assertion fails.
            failing.stop(0);
        }
    }
}
