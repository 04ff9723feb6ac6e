/*
 * Binds one category row of a list: its name text, a See-more text and a nested RecyclerView of
 * photos.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/items_category_main, written by hand as the data-binding compiler would generate it. */
public class CategoryItemBinding extends LayoutBinding {
    public final TextView tvSeeMore;
    public final TextView tvCategoryName;
    public final RecyclerView rvPhotos;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvSeeMore = root.findViewById(R.id.tvSeeMore);
        tvCategoryName = root.findViewById(R.id.tvCategoryName);
        // rvPhotos is a nested list, so the row's code must give it its own adapter and layout
        // manager.
        rvPhotos = root.findViewById(R.id.rvPhotos);
    }
}
