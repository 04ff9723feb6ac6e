package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/activity_preview_battery, written by hand as the data-binding compiler would generate it. */
public class ActivityPreviewBatteryBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final ImageView ivHome;
    public final PlayerView playerView;
    public final TextView tvTime;
    public final TextView tvDate;
    public final TextView tvBattery;

    public ActivityPreviewBatteryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivClose = root.findViewById(R.id.ivClose);
        ivHome = root.findViewById(R.id.ivHome);
        playerView = root.findViewById(R.id.playerView);
        tvTime = root.findViewById(R.id.tvTime);
        tvDate = root.findViewById(R.id.tvDate);
        tvBattery = root.findViewById(R.id.tvBattery);
        setRootTag(root);
    }

    public static ActivityPreviewBatteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_preview_battery, parent, attachToParent);
    }

    public static ActivityPreviewBatteryBinding bind(View view) {
        return (ActivityPreviewBatteryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_preview_battery);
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
