/*
 * Gives the media-permission dialog its Settings and Cancel texts. Both are plain TextViews, so
 * the dialog's owner wires their clicks.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/dialog_permission_media, written by hand as the data-binding compiler would generate it. */
public class DialogPermissionMediaBinding extends LayoutBinding {
    public final TextView tvSettings;
    public final TextView tvCancel;

    public DialogPermissionMediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvSettings = root.findViewById(R.id.tvSettings);
        tvCancel = root.findViewById(R.id.tvCancel);
    }
}
