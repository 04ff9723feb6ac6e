/*
 * Binds a list item that holds a native ad: frAds is the frame for the ad view, and shimmerAds is
 * the placeholder include, wrapped in its own child binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/item_ads, written by hand as the data-binding compiler would generate it. */
public class AdItemBinding extends LayoutBinding {
    public final FrameLayout frAds;
    public final LayoutShimmerNativeBinding shimmerAds;

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        frAds = root.findViewById(R.id.frAds);
        shimmerAds = new LayoutShimmerNativeBinding(bindingComponent, root.findViewById(R.id.shimmerAds));
    }
}
