package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of included layout/layout_shimmer_native_medium, written by hand as the data-binding compiler would generate it. */
public class LayoutShimmerNativeMediumBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerContainer;

    public LayoutShimmerNativeMediumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        shimmerContainer = root.findViewById(R.id.shimmerContainer);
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
