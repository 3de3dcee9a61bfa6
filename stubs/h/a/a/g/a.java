/* Stand-in for RxJava's observer as the app sees it (not served by any registry): receives one result, then completion, or an error. */
package h.a.a.g;

public abstract class a<T> {

    public abstract void d(T result);

    public abstract void onComplete();

    public abstract void onError(Throwable e);
}
