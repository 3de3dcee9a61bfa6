/* Stand-in for PickerView's TimePickerBuilder (not served by any registry): builds a date picker shown as a platform DatePickerDialog. */
package g.a.a.g;

import android.content.Context;

import g.a.a.i.g_2;

public class b {
    private final Context context;
    private final g_2 listener;
    private boolean[] type = {true, true, true, false, false, false};

    public b(Context context, g_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    // Which of year, month, day, hour, minute, second are chosen.
    public b b(boolean[] type) {
        this.type = type;
        return this;
    }

    public g.a.a.k.c a() {
        return new g.a.a.k.c(context, listener, type);
    }
}
