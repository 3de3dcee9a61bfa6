/* Stand-in for RxLife's lifecycle-bound observable (not served by any registry): runs a call and delivers on the main looper. */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observers.DisposableObserver;

import l.f.i.TypedCall;

public class f_2<T> {
    private final TypedCall<T> call;
    private final h_2 scope;

    public f_2(TypedCall<T> call, h_2 scope) {
        this.call = call;
        this.scope = scope;
    }

    /**
     * Unlike RxLife, the observer never gets onSubscribe, and a destroyed owner does not dispose
     * the call; a result that arrives afterwards is only dropped.
     */
    public void a(Observer<? super T> observer) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        call.enqueue(new DisposableObserver<T>() {
            @Override
            public void onNext(T result) {
                mainHandler.post(() -> {
                    if (!scope.isDestroyed()) {
                        observer.onNext(result);
                        observer.onComplete();
                    }
                });
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                mainHandler.post(() -> {
                    if (!scope.isDestroyed()) {
                        observer.onError(e);
                    }
                });
            }
        });
    }
}
