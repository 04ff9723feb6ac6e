package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/dialog_no_network, written by hand as the data-binding compiler would generate it. */
public class DialogNoNetworkBinding extends ViewDataBinding {
    public final TextView tvReTry;

    public DialogNoNetworkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvReTry = root.findViewById(R.id.tvReTry);
        setRootTag(root);
    }

    public static DialogNoNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_no_network, parent, attachToParent);
    }

    public static DialogNoNetworkBinding bind(View view) {
        return (DialogNoNetworkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_no_network);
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
