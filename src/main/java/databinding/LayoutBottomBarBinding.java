/*
 * Gives the three bottom tabs (home, downloaded and setting) each as a clickable row, an icon and
 * a label, looked up inside the bar's own root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of included layout/layout_bottom_bar, written by hand as the data-binding compiler would generate it. */
public class LayoutBottomBarBinding extends LayoutBinding {
    /**
     * The fields come in sets of three per tab (container, icon, text), in the same home,
     * downloaded, setting order.
     */
    public final LinearLayout lnHome;
    public final LinearLayout lnDownloaded;
    public final LinearLayout lnSetting;
    public final ImageView ivHome;
    public final ImageView ivDownloaded;
    public final ImageView ivSetting;
    public final TextView tvHome;
    public final TextView tvDownloaded;
    public final TextView tvSetting;

    public LayoutBottomBarBinding(DataBindingComponent bindingComponent, View root) {
        // The root is the include's view passed from ActivityMainBinding, so ids like ivHome
        // resolve inside the bar even if other layouts reuse them.
        super(bindingComponent, root);
        lnHome = root.findViewById(R.id.lnHome);
        lnDownloaded = root.findViewById(R.id.lnDownloaded);
        lnSetting = root.findViewById(R.id.lnSetting);
        ivHome = root.findViewById(R.id.ivHome);
        ivDownloaded = root.findViewById(R.id.ivDownloaded);
        ivSetting = root.findViewById(R.id.ivSetting);
        tvHome = root.findViewById(R.id.tvHome);
        tvDownloaded = root.findViewById(R.id.tvDownloaded);
        tvSetting = root.findViewById(R.id.tvSetting);
    }
}
