/*
 * Maps a layout id to the binding class that wraps an inflated view of it, for DataBindingUtil's
 * inflate and setContentView calls. getDataBinder checks the id against each known layout in turn
 * and builds that layout's binding over the root view; every other entry point returns an empty
 * answer. A layout inflated through DataBindingUtil needs a line here, or getDataBinder returns
 * null for it.
 */
package androidx.databinding;

import android.view.View;

import com.tools.animation.batterycharging.chargingeffect.R;
import app.databinding.HomeFragmentBinding;
import com.tools.animation.batterycharging.chargingeffect.databinding.ActivityApplyBatteryBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityPermissionBinding;
import databinding.ActivityPreviewBatteryBinding;
import databinding.ActivitySplashBinding;
import databinding.AdItemBinding;
import databinding.CategoryItemBinding;
import databinding.DialogDeleteBinding;
import databinding.DialogHelpXiaomiDeviceBinding;
import databinding.DialogNoNetworkBinding;
import databinding.DialogPermissionMediaBinding;
import databinding.DialogRatingAppBinding;
import databinding.FragmentDownloadedBinding;
import databinding.PhotoItemBinding;
import ue.ActivityOnboardingBinding;
import ue.ActivitySeeMoreBinding;

/** The app's layout-to-binding mapper, written by hand in place of the data-binding compiler's output. */
public class AppDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids are compared with == in a plain if chain, which works whether or not the R
        // fields are compile-time constants. Order does not matter, because each resource id
        // matches at most one line.
        if (layoutId == R.layout.activity_main) return new ActivityMainBinding(component, view);
        if (layoutId == R.layout.activity_permission) return new ActivityPermissionBinding(component, view);
        if (layoutId == R.layout.activity_preview_battery) return new ActivityPreviewBatteryBinding(component, view);
        if (layoutId == R.layout.activity_splash) return new ActivitySplashBinding(component, view);
        if (layoutId == R.layout.item_ads) return new AdItemBinding(component, view);
        if (layoutId == R.layout.items_category_main) return new CategoryItemBinding(component, view);
        if (layoutId == R.layout.dialog_delete) return new DialogDeleteBinding(component, view);
        if (layoutId == R.layout.dialog_help_xiaomi_device) return new DialogHelpXiaomiDeviceBinding(component, view);
        if (layoutId == R.layout.dialog_no_network) return new DialogNoNetworkBinding(component, view);
        if (layoutId == R.layout.dialog_permission_media) return new DialogPermissionMediaBinding(component, view);
        if (layoutId == R.layout.dialog_rating_app) return new DialogRatingAppBinding(component, view);
        if (layoutId == R.layout.fragment_downloaded) return new FragmentDownloadedBinding(component, view);
        if (layoutId == R.layout.item_photo_in_list) return new PhotoItemBinding(component, view);
        if (layoutId == R.layout.fragment_home) return new HomeFragmentBinding(component, view);
        if (layoutId == R.layout.activity_onboarding) return new ActivityOnboardingBinding(component, view);
        if (layoutId == R.layout.activity_see_more) return new ActivitySeeMoreBinding(component, view);
        if (layoutId == R.layout.activity_apply_battery) return new ActivityApplyBatteryBinding(component, view);
        // Null lets MergedDataBinderMapper try the other mappers it holds before giving up on the
        // layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots get no binding from this mapper; callers receive null for
        // them.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero means no layout matches the tag, so a tag-based lookup finds nothing here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for every id, because this mapper names no BR fields.
        return null;
    }
}
