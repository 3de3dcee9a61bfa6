/* Stand-in for PickerView's BasePickerView (not served by any registry): what every picker can do, show itself. */
package g.a.a.k;

public abstract class a {

    public abstract void u();
}
