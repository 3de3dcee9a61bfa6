/* Stand-in for PickerView's OptionsPickerView (not served by any registry): shows the options in a platform AlertDialog list. */
package g.a.a.k;

import android.app.AlertDialog;
import android.content.Context;

import g.a.a.i.e_2;

import java.util.ArrayList;
import java.util.List;

public class b extends a {
    private final Context context;
    private final e_2 listener;
    private List<String> options = new ArrayList<>();

    public b(Context context, e_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public void z(List<String> options) {
        this.options = options;
    }

    @Override
    public void u() {
        new AlertDialog.Builder(context)
                .setItems(options.toArray(new String[0]), (dialog, which) -> listener.a(which, 0, 0, null))
                .show();
    }
}
