/*
 * Gives the medium native-ad placeholder its ShimmerFrameLayout, found once by id inside the root
 * the binding is built over. Callers start and stop its shimmer through this field.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of included layout/layout_shimmer_native_medium, written by hand as the data-binding compiler would generate it. */
public class LayoutShimmerNativeMediumBinding extends LayoutBinding {
    public final ShimmerFrameLayout shimmerContainer;

    public LayoutShimmerNativeMediumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        shimmerContainer = root.findViewById(R.id.shimmerContainer);
    }
}
