/*
 * Looks up each view of the apply layout once, in the constructor, and keeps it as a final field;
 * the shimmer placeholder is wrapped in its own nested binding.
 */
package com.tools.animation.batterycharging.chargingeffect.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import databinding.LayoutBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tools.animation.batterycharging.chargingeffect.R;
import databinding.LayoutShimmerNativeBinding;

/** Binding of layout/activity_apply_battery, written by hand as the data-binding compiler would generate it. */
public class ActivityApplyBatteryBinding extends LayoutBinding {
    public final TextView tvApply;
    public final TextView tvTime;
    public final TextView tvDate;
    public final TextView tvPercent;
    public final FrameLayout frAds;
    public final LayoutShimmerNativeBinding shimmerAd;
    public final PlayerView playerView;
    public final ImageView ivClose;
    public final ImageView ivResize;
    public final ImageView ivColor;
    public final ImageView ivPreview;

    public ActivityApplyBatteryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById yields null for a missing id, so a field stays null and fails only where it
        // is used.
        tvApply = root.findViewById(R.id.tvApply);
        tvTime = root.findViewById(R.id.tvTime);
        tvDate = root.findViewById(R.id.tvDate);
        tvPercent = root.findViewById(R.id.tvPercent);
        frAds = root.findViewById(R.id.frAds);
        // The nested binding is built over the view found by R.id.shimmerAd, so the included
        // layout's root must carry that id.
        shimmerAd = new LayoutShimmerNativeBinding(bindingComponent, root.findViewById(R.id.shimmerAd));
        playerView = root.findViewById(R.id.playerView);
        ivClose = root.findViewById(R.id.ivClose);
        ivResize = root.findViewById(R.id.ivResize);
        ivColor = root.findViewById(R.id.ivColor);
        ivPreview = root.findViewById(R.id.ivPreview);
    }
}
