/*
 * Holds the permission screen's views: a large native-ad shimmer placeholder, the ad container, a
 * check row and the Continue button. The fields are final and filled once in the constructor, so
 * they keep pointing at the views found at inflation.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/activity_permission, written by hand as the data-binding compiler would generate it. */
public class ActivityPermissionBinding extends LayoutBinding {
    public final LayoutShimmerNativeLargeBinding shimmerAds;
    public final FrameLayout adContainer;
    public final LinearLayout trCheck;
    public final TextView btnContinue;

    public ActivityPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The shimmer include gets a child binding, and that binding's own view lookups run inside
        // the include's root.
        shimmerAds = new LayoutShimmerNativeLargeBinding(bindingComponent, root.findViewById(R.id.shimmerAds));
        adContainer = root.findViewById(R.id.adContainer);
        trCheck = root.findViewById(R.id.trCheck);
        btnContinue = root.findViewById(R.id.btnContinue);
    }
}
