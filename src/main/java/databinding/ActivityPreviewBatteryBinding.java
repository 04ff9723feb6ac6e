/*
 * Gives the preview screen its close and home icons, a PlayerView that displays a player's output,
 * and the time, date and battery texts.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/activity_preview_battery, written by hand as the data-binding compiler would generate it. */
public class ActivityPreviewBatteryBinding extends LayoutBinding {
    public final ImageView ivClose;
    public final ImageView ivHome;
    public final PlayerView playerView;
    public final TextView tvTime;
    public final TextView tvDate;
    public final TextView tvBattery;

    /**
     * Each lookup runs once, and a missing id leaves that field null for the binding's lifetime.
     */
    public ActivityPreviewBatteryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivClose = root.findViewById(R.id.ivClose);
        ivHome = root.findViewById(R.id.ivHome);
        // PlayerView shows nothing until the screen's code attaches a player to it.
        playerView = root.findViewById(R.id.playerView);
        tvTime = root.findViewById(R.id.tvTime);
        tvDate = root.findViewById(R.id.tvDate);
        tvBattery = root.findViewById(R.id.tvBattery);
    }
}
