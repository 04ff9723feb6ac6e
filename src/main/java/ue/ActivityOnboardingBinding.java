/*
 * Looks up every onboarding view once by id under the given root and keeps it in a final field, so
 * callers reach views without searching again. The included shimmer layout is wrapped in its own
 * nested binding rather than held as a plain view.
 */
package ue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import databinding.LayoutBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tools.animation.batterycharging.chargingeffect.R;
import databinding.LayoutShimmerNativeLargeBinding;

/** Binding of layout/activity_onboarding, written by hand as the data-binding compiler would generate it. */
public class ActivityOnboardingBinding extends LayoutBinding {
    public final LayoutShimmerNativeLargeBinding shimmerAds;
    public final TextView btnNext;
    public final ViewPager2 viewPager;
    public final TextView tvSkip;
    public final ImageView ivIndicator1;
    public final ImageView ivIndicator2;
    public final ImageView ivIndicator3;
    public final FrameLayout adContainer;

    public ActivityOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The view found by shimmerAds becomes the nested binding's root, so that binding's child
        // lookups stay inside the include.
        shimmerAds = new LayoutShimmerNativeLargeBinding(bindingComponent, root.findViewById(R.id.shimmerAds));
        // findViewById returns null for an id absent under root. A missing view therefore shows up
        // later as a null field, not as an error here.
        btnNext = root.findViewById(R.id.btnNext);
        viewPager = root.findViewById(R.id.viewPager);
        tvSkip = root.findViewById(R.id.tvSkip);
        ivIndicator1 = root.findViewById(R.id.ivIndicator1);
        ivIndicator2 = root.findViewById(R.id.ivIndicator2);
        ivIndicator3 = root.findViewById(R.id.ivIndicator3);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
