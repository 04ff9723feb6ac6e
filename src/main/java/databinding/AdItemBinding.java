package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/item_ads, written by hand as the data-binding compiler would generate it. */
public class AdItemBinding extends ViewDataBinding {
    public final FrameLayout frAds;
    public final LayoutShimmerNativeBinding shimmerAds;

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        frAds = root.findViewById(R.id.frAds);
        shimmerAds = new LayoutShimmerNativeBinding(bindingComponent, root.findViewById(R.id.shimmerAds));
        setRootTag(root);
    }

    public static AdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ads, parent, attachToParent);
    }

    public static AdItemBinding bind(View view) {
        return (AdItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ads);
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
