/* Stand-in for RxHttp's global cache settings (not served by any registry): saves answers on disk and reads them back when the network fails. */
package l;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import l.f.b.b;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public class e_2 {
    private static File cacheDir;
    private static long maxSize;
    private static b cacheMode;
    private static final Set<String> excludedKeys = new HashSet<>();

    public static synchronized void h(File dir, long maxBytes, b mode) {
        cacheDir = dir;
        maxSize = maxBytes;
        cacheMode = mode;
    }

    // Params with these names do not take part in the cache key.
    public static synchronized void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    // The url followed by the params sorted by name, without the excluded ones.
    public static synchronized String key(String url, Map<String, ?> params) {
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, ?> param : new TreeMap<>(params).entrySet()) {
            if (!excludedKeys.contains(param.getKey())) {
                key.append('&').append(param.getKey()).append('=').append(param.getValue());
            }
        }
        return key.toString();
    }

    private static boolean enabled() {
        return cacheDir != null && cacheMode == b.REQUEST_NETWORK_FAILED_READ_CACHE;
    }

    private static File fileFor(String key) {
        return new File(cacheDir, ByteString.encodeUtf8(key).md5().hex());
    }

    // Returns the saved body for the key, or null when caching is off or nothing is saved.
    public static synchronized String read(String key) {
        if (!enabled()) {
            return null;
        }
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readUtf8();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static synchronized void save(String key, String body) {
        if (!enabled()) {
            return;
        }
        cacheDir.mkdirs();
        try (BufferedSink sink = Okio.buffer(Okio.sink(fileFor(key)))) {
            sink.writeUtf8(body);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        trim();
    }

    // Deletes the oldest files until the dir fits in maxSize.
    private static void trim() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, (first, second) -> Long.compare(first.lastModified(), second.lastModified()));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        for (File file : files) {
            if (total <= maxSize) {
                break;
            }
            total -= file.length();
            file.delete();
        }
    }
}
