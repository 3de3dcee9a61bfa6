/* Stand-in for RxHttp's CacheMode (not served by any registry): how requests use the disk cache. */
package l.f.b;

public enum b {
    // Ask the network; when it cannot be reached, answer from the last saved body.
    REQUEST_NETWORK_FAILED_READ_CACHE
}
