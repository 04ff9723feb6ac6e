package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/dialog_help_xiaomi_device, written by hand as the data-binding compiler would generate it. */
public class DialogHelpXiaomiDeviceBinding extends ViewDataBinding {
    public final TextView tvSettings;
    public final TextView tvCancel;

    public DialogHelpXiaomiDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvSettings = root.findViewById(R.id.tvSettings);
        tvCancel = root.findViewById(R.id.tvCancel);
        setRootTag(root);
    }

    public static DialogHelpXiaomiDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_help_xiaomi_device, parent, attachToParent);
    }

    public static DialogHelpXiaomiDeviceBinding bind(View view) {
        return (DialogHelpXiaomiDeviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_help_xiaomi_device);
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
