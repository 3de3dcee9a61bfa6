/* Stand-in for PickerView's TimePickerView (not served by any registry): chooses a date in a platform DatePickerDialog. */
package g.a.a.k;

import android.app.DatePickerDialog;
import android.content.Context;

import g.a.a.i.g_2;

import java.util.Calendar;

public class c extends a {
    private final Context context;
    private final g_2 listener;
    private final boolean[] type;

    public c(Context context, g_2 listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void u() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            // The dialog always shows the year; month and day that are not chosen stay at their first
            // value, and the time fields at 0.
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, type[1] ? month : Calendar.JANUARY, type[2] ? day : 1);
            listener.a(picked.getTime(), null);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
