package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/activity_permission, written by hand as the data-binding compiler would generate it. */
public class ActivityPermissionBinding extends ViewDataBinding {
    public final LayoutShimmerNativeLargeBinding shimmerAds;
    public final FrameLayout adContainer;
    public final LinearLayout trCheck;
    public final TextView btnContinue;

    public ActivityPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        shimmerAds = new LayoutShimmerNativeLargeBinding(bindingComponent, root.findViewById(R.id.shimmerAds));
        adContainer = root.findViewById(R.id.adContainer);
        trCheck = root.findViewById(R.id.trCheck);
        btnContinue = root.findViewById(R.id.btnContinue);
        setRootTag(root);
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_permission, parent, attachToParent);
    }

    public static ActivityPermissionBinding bind(View view) {
        return (ActivityPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_permission);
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
