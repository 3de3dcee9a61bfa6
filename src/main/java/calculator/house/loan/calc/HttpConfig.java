/*
 * Builds one OkHttpClient with 10-second connect, read and write timeouts and a cookie jar built
 * from the RxHttpCookie file in the external cache directory. It then passes the client to p.m and
 * sets further options through p and l.e_2, including the RxHttpCache directory with the value
 * 100000.
 */
package calculator.house.loan.calc;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.f.i.p;

import okhttp3.OkHttpClient;

public class HttpConfig {

    public static void configure(Application application) {
        File cacheFile = new File(application.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cacheFile)) // Cookie Settings
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();


        // RxHttp setting
        p.m(httpClient);// set global OkHttpClient
        p.p(true, true);

        l.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 1000 * 100L, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);// set disk and cache strategy
        l.e_2.j("time");
    }
}
