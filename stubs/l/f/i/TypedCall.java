/* Stand-in for RxHttp's typed call (not served by any registry): runs a request through OkHttp and parses the answer with Gson. */
package l.f.i;

import calculator.house.loan.entity.ApiConfig;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.Map;

import l.e_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request as a form POST through OkHttp, parses the body with Gson into the given
 * class, and answers from the disk cache when the network fails; unlike an RxJava Observable, the
 * observer here gets no onSubscribe call and no onComplete, only one onNext or one onError.
 */
public class TypedCall<T> {
    private final p request;
    private final Class<T> type;

    TypedCall(p request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    public f_2<T> g(h_2 scope) {
        return new f_2<>(this, scope);
    }

    /**
     * Runs the request off the main thread and reports on an OkHttp thread: onNext(result) or onError(e).
     */
    public void enqueue(Observer<T> observer) {
        HttpUrl url;
        try {
            url = HttpUrl.parse(request.url);
            if (url == null) {
                url = HttpUrl.get(ApiConfig.baseUrl + request.url);
            }
        } catch (IllegalArgumentException e) {
            observer.onError(e);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : request.params.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        Request httpRequest = new Request.Builder().url(url).post(form.build()).build();
        String cacheKey = e_2.key(url.toString(), request.params);
        HttpUrl requestUrl = url;
        p.log("--> POST " + url + " " + request.params);

        p.client().newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                p.log("<-- " + requestUrl + " failed: " + e);
                // With the cache mode on, a saved answer stands in for the network.
                String saved = e_2.read(cacheKey);
                if (saved != null) {
                    try {
                        observer.onNext(parse(saved));
                        return;
                    } catch (JsonParseException ignored) {
                    }
                }
                observer.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (Response answer = response) {
                    body = answer.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                p.log("<-- " + response.code() + " " + requestUrl + "\n" + body);
                if (!response.isSuccessful()) {
                    observer.onError(new IOException("HTTP " + response.code() + " " + requestUrl));
                    return;
                }
                T result;
                try {
                    result = parse(body);
                } catch (JsonParseException e) {
                    observer.onError(e);
                    return;
                }
                e_2.save(cacheKey, body);
                observer.onNext(result);
            }
        });
    }

    private T parse(String body) {
        T result = new Gson().fromJson(body, type);
        if (result == null) {
            throw new JsonParseException("Empty body");
        }
        return result;
    }
}
