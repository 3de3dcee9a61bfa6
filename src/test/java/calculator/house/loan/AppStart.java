package calculator.house.loan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import apiserver.ApiServer;

import calculator.house.loan.activty.StartActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: serves the app's API from stubs/api-data.json on this machine, launches
 * StartActivity under Robolectric and lets the app's own flow run (consent, launcher, main),
 * printing each screen it reaches. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = Robo.serve(new File("stubs/api-data.json"));
        try {
            Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
            AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
            System.out.println("StartActivity: " + consent.getButton(DialogInterface.BUTTON_POSITIVE).getText());
            consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            while (!(screen instanceof MainActivity)) {
                screen = Robo.follow();
                System.out.println(screen.getClass().getSimpleName());
            }
            MainActivity main = (MainActivity) screen;
            for (int i = 0; i < main.tabSegment.getTabCount(); i++) {
                System.out.println("  tab " + i + ": " + main.tabSegment.getTab(i).getText());
            }
        } finally {
            server.stop();
        }
    }
}
