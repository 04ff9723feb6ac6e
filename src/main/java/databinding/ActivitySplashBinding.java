/*
 * Gives the splash screen its single view, the logo ImageView, found by id once when the binding
 * is built over the inflated root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/activity_splash, written by hand as the data-binding compiler would generate it. */
public class ActivitySplashBinding extends LayoutBinding {
    public final ImageView ivLogo;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivLogo = root.findViewById(R.id.ivLogo);
    }
}
