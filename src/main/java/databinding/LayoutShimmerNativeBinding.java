/*
 * Binds the small native-ad shimmer include. It has no fields and exists so that parents like
 * AdItemBinding get a typed child.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of included layout/layout_shimmer_native, written by hand as the data-binding compiler would generate it. */
public class LayoutShimmerNativeBinding extends LayoutBinding {
    public LayoutShimmerNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
