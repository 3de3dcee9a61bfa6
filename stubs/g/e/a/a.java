/* Stand-in for an unidentified library's switch (not served by any registry): the call is accepted and does nothing. */
package g.e.a;

public class a {

    public static void a(boolean enabled) {
    }
}
