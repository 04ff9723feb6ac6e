package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of included layout/layout_shimmer_native_large, written by hand as the data-binding compiler would generate it. */
public class LayoutShimmerNativeLargeBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerNativeLarge;

    public LayoutShimmerNativeLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        shimmerNativeLarge = root.findViewById(R.id.shimmerNativeLarge);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
