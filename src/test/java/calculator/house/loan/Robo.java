package calculator.house.loan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;

import calculator.house.loan.entity.ApiConfig;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the main looper for the app's asynchronous steps, and serves the app's API on this machine. */
public final class Robo {

    /** Runs the main looper 100 ms of its clock at a time until done holds (about 10 s at most). */
    public static void until(BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 400);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the app starts, waiting for it. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Sets up the activity that the app starts next. */
    public static Activity follow() throws ClassNotFoundException {
        Intent next = nextStarted();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Starts the server stand-in at ApiConfig.baseUrl's port, answering from the given data file. */
    public static ApiServer serve(File data) throws Exception {
        return ApiServer.start(URI.create(ApiConfig.baseUrl).getPort(), data);
    }

    /** The same, from JSON text in a temporary data file. */
    public static ApiServer serve(String json) throws Exception {
        File data = File.createTempFile("api", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return serve(data);
    }
}
