/* Stand-in for PickerView's OptionsPickerBuilder (not served by any registry): builds an options picker shown as a platform list dialog. */
package g.a.a.g;

import android.content.Context;
import android.view.ViewGroup;

import g.a.a.i.e_2;

public class a {
    private final Context context;
    private final e_2 listener;
    private ViewGroup decorView;

    public a(Context context, e_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    // The window this view belongs to is the one the dialog is shown over.
    public a b(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public g.a.a.k.b a() {
        return new g.a.a.k.b(decorView != null ? decorView.getContext() : context, listener);
    }
}
