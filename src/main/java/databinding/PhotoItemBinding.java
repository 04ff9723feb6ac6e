/*
 * Binds one photo cell of a list: the thumbnail image and a download icon, both plain ImageViews
 * found once when the row's binding is built.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/item_photo_in_list, written by hand as the data-binding compiler would generate it. */
public class PhotoItemBinding extends LayoutBinding {
    public final ImageView imvThumbnail;
    public final ImageView imvDownload;

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imvThumbnail = root.findViewById(R.id.imvThumbnail);
        imvDownload = root.findViewById(R.id.imvDownload);
    }
}
