/*
 * Gives the no-network dialog its one action, the Retry text tvReTry, found by id when the binding
 * is built.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/dialog_no_network, written by hand as the data-binding compiler would generate it. */
public class DialogNoNetworkBinding extends LayoutBinding {
    public final TextView tvReTry;

    public DialogNoNetworkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvReTry = root.findViewById(R.id.tvReTry);
    }
}
