/*
 * Holds the see-more screen's views, each found once by id beneath the constructor's root and kept
 * in a final field. The included shimmer layout becomes a nested binding instead of a plain view.
 */
package ue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import databinding.LayoutBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.tools.animation.batterycharging.chargingeffect.R;
import databinding.LayoutShimmerNativeMediumBinding;

/** Binding of layout/activity_see_more, written by hand as the data-binding compiler would generate it. */
public class ActivitySeeMoreBinding extends LayoutBinding {
    public final TextView tvTitle;
    public final RecyclerView rcvPhoto;
    public final FrameLayout frNative;
    public final LayoutShimmerNativeMediumBinding includeShimmer;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView ivBack;

    public ActivitySeeMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A lookup that misses leaves its field null; nothing here checks for that.
        tvTitle = root.findViewById(R.id.tvTitle);
        rcvPhoto = root.findViewById(R.id.rcvPhoto);
        frNative = root.findViewById(R.id.frNative);
        // The view with id includeShimmer is the nested binding's root, so that binding resolves
        // its own ids only inside the include.
        includeShimmer = new LayoutShimmerNativeMediumBinding(bindingComponent, root.findViewById(R.id.includeShimmer));
        progressBar = root.findViewById(R.id.progressBar);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        ivBack = root.findViewById(R.id.ivBack);
    }
}
