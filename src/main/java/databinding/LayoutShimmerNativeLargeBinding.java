/*
 * Gives the large native-ad placeholder its ShimmerFrameLayout, found inside the include's root,
 * so callers can start or stop its animation through this field.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of included layout/layout_shimmer_native_large, written by hand as the data-binding compiler would generate it. */
public class LayoutShimmerNativeLargeBinding extends LayoutBinding {
    public final ShimmerFrameLayout shimmerNativeLarge;

    public LayoutShimmerNativeLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        shimmerNativeLarge = root.findViewById(R.id.shimmerNativeLarge);
    }
}
