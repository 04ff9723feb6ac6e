/*
 * Finds each view of the home layout by id once, in the constructor, and keeps it in a final
 * field, so callers reach views without searching the tree again.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import databinding.LayoutBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/fragment_home, written by hand as the data-binding compiler would generate it. */
public class HomeFragmentBinding extends LayoutBinding {
    public final LottieAnimationView animationBattery;
    /** The same view as animationBattery (the name BatteryLevelUpdater uses). */
    public final LottieAnimationView lottieBattery;
    public final TextView tvAppName;
    public final RecyclerView rvCategory;
    public final SwipeRefreshLayout swipeRefresh;
    public final ProgressBar progressBar;
    public final TextView tvWarning;
    public final TextView btnAddVideo;
    public final TextView tvBatteryLevel;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null when the layout lacks an id, so a renamed id leaves its field
        // null here and fails only when the field is used.
        animationBattery = root.findViewById(R.id.animationBattery);
        // Both fields hold one view object, so a change made through either shows on the single
        // on-screen animation.
        lottieBattery = animationBattery;
        tvAppName = root.findViewById(R.id.tvAppName);
        rvCategory = root.findViewById(R.id.rvCategory);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        progressBar = root.findViewById(R.id.progressBar);
        tvWarning = root.findViewById(R.id.tvWarning);
        btnAddVideo = root.findViewById(R.id.btnAddVideo);
        tvBatteryLevel = root.findViewById(R.id.tvBatteryLevel);
    }
}
