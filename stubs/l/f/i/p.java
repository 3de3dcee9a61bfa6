/* Stand-in for RxHttp's form request (not served by any registry): a POST form request plus the global client and log settings. */
package l.f.i;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class p extends r {
    private static OkHttpClient httpClient;
    private static boolean debug;
    private static boolean segmentPrint;

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();

    private p(String url) {
        this.url = url;
    }

    // Relative urls are resolved against ApiConfig.baseUrl when the request runs.
    public static p n(String url) {
        return new p(url);
    }

    public static void m(OkHttpClient client) {
        httpClient = client;
    }

    public static void p(boolean debugLog, boolean segmentLog) {
        debug = debugLog;
        segmentPrint = segmentLog;
    }

    public p d(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @Override
    public <T> TypedCall<T> b(Class<T> type) {
        return new TypedCall<>(this, type);
    }

    static synchronized OkHttpClient client() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    static void log(String text) {
        if (!debug) {
            return;
        }
        if (!segmentPrint) {
            Log.d("RxHttp", text);
            return;
        }
        // Logcat cuts long lines, so long text goes out in pieces.
        for (int start = 0; start < text.length(); start += 3000) {
            Log.d("RxHttp", text.substring(start, Math.min(text.length(), start + 3000)));
        }
    }
}
