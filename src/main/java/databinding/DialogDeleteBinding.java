/*
 * Gives the delete dialog its two text buttons, Delete and Cancel, found by id in the dialog's
 * inflated root; their click handling is set outside this binding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/dialog_delete, written by hand as the data-binding compiler would generate it. */
public class DialogDeleteBinding extends LayoutBinding {
    public final TextView tvDelete;
    public final TextView tvCancel;

    public DialogDeleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvDelete = root.findViewById(R.id.tvDelete);
        tvCancel = root.findViewById(R.id.tvCancel);
    }
}
