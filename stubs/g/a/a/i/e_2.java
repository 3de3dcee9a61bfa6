/* Stand-in for PickerView's OnOptionsSelectListener (not served by any registry): called with the picked option index. */
package g.a.a.i;

import android.view.View;

public interface e_2 {
    void a(int options1, int options2, int options3, View v);
}
