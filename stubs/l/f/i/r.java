/* Stand-in for RxHttp's request base (not served by any registry): turns a request into a typed call. */
package l.f.i;

public abstract class r {

    public abstract <T> TypedCall<T> b(Class<T> type);
}
