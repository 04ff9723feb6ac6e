package ue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tools.animation.batterycharging.chargingeffect.R;
import databinding.LayoutShimmerNativeLargeBinding;

/** Binding of layout/activity_onboarding, written by hand as the data-binding compiler would generate it. */
public class ActivityOnboardingBinding extends ViewDataBinding {
    public final LayoutShimmerNativeLargeBinding shimmerAds;
    public final TextView btnNext;
    public final ViewPager2 viewPager;
    public final TextView tvSkip;
    public final ImageView ivIndicator1;
    public final ImageView ivIndicator2;
    public final ImageView ivIndicator3;
    public final FrameLayout adContainer;

    public ActivityOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        shimmerAds = new LayoutShimmerNativeLargeBinding(bindingComponent, root.findViewById(R.id.shimmerAds));
        btnNext = root.findViewById(R.id.btnNext);
        viewPager = root.findViewById(R.id.viewPager);
        tvSkip = root.findViewById(R.id.tvSkip);
        ivIndicator1 = root.findViewById(R.id.ivIndicator1);
        ivIndicator2 = root.findViewById(R.id.ivIndicator2);
        ivIndicator3 = root.findViewById(R.id.ivIndicator3);
        adContainer = root.findViewById(R.id.adContainer);
        setRootTag(root);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_onboarding, parent, attachToParent);
    }

    public static ActivityOnboardingBinding bind(View view) {
        return (ActivityOnboardingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_onboarding);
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
