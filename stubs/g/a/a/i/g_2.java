/* Stand-in for PickerView's OnTimeSelectListener (not served by any registry): called with the chosen date. */
package g.a.a.i;

import android.view.View;

import java.util.Date;

public interface g_2 {
    void a(Date date, View v);
}
