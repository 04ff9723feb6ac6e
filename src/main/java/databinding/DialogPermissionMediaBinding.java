package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/dialog_permission_media, written by hand as the data-binding compiler would generate it. */
public class DialogPermissionMediaBinding extends ViewDataBinding {
    public final TextView tvSettings;
    public final TextView tvCancel;

    public DialogPermissionMediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvSettings = root.findViewById(R.id.tvSettings);
        tvCancel = root.findViewById(R.id.tvCancel);
        setRootTag(root);
    }

    public static DialogPermissionMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permission_media, parent, attachToParent);
    }

    public static DialogPermissionMediaBinding bind(View view) {
        return (DialogPermissionMediaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission_media);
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
