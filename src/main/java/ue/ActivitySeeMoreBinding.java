package ue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.tools.animation.batterycharging.chargingeffect.R;
import databinding.LayoutShimmerNativeMediumBinding;

/** Binding of layout/activity_see_more, written by hand as the data-binding compiler would generate it. */
public class ActivitySeeMoreBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final RecyclerView rcvPhoto;
    public final FrameLayout frNative;
    public final LayoutShimmerNativeMediumBinding includeShimmer;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView ivBack;

    public ActivitySeeMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTitle = root.findViewById(R.id.tvTitle);
        rcvPhoto = root.findViewById(R.id.rcvPhoto);
        frNative = root.findViewById(R.id.frNative);
        includeShimmer = new LayoutShimmerNativeMediumBinding(bindingComponent, root.findViewById(R.id.includeShimmer));
        progressBar = root.findViewById(R.id.progressBar);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        ivBack = root.findViewById(R.id.ivBack);
        setRootTag(root);
    }

    public static ActivitySeeMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_see_more, parent, attachToParent);
    }

    public static ActivitySeeMoreBinding bind(View view) {
        return (ActivitySeeMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_see_more);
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
