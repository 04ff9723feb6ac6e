/*
 * Exposes the main screen's pager, banner frame and bottom bar, each looked up once in the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/activity_main, written by hand as the data-binding compiler would generate it. */
public class ActivityMainBinding extends LayoutBinding {
    public final ViewPager2 viewPager;
    public final FrameLayout frBanner;
    public final LayoutBottomBarBinding bottomBar;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        viewPager = root.findViewById(R.id.viewPager);
        frBanner = root.findViewById(R.id.frBanner);
        // The bottom bar is an included layout, so it gets its own binding rooted at the include's
        // view, and its ids are searched only inside it.
        bottomBar = new LayoutBottomBarBinding(bindingComponent, root.findViewById(R.id.bottomBar));
    }
}
