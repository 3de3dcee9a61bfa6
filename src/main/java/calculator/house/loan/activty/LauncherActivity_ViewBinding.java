/*
 * Assigns LauncherActivity's splash container from the given root view by id; a missing view or
 * one of the wrong type fails with an error naming the field.
 */
package calculator.house.loan.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calculator.house.loan.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
    @Override
    public void unbind() { }
}
