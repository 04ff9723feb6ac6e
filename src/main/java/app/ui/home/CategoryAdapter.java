/*
 * Outer list adapter for the home screen. Each category row gets its own PhotoListAdapter, filled
 * with that category's photos and told how many photo cells to show and whether to use an ad cell.
 * The owner sets the three callback fields before binding. The photo and ad callbacks are passed
 * down to each inner adapter, and the category callback fires from the row's see-more button.
 */
package app.ui.home;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.animation.batterycharging.chargingeffect.R;
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

import ads.AdConfig;

import base.BaseBindingAdapter;

import databinding.CategoryItemBinding;

import entity.CategoryItem;

import kotlin.jvm.functions.Function3;

import utils.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends BaseBindingAdapter {
    public kotlin.jvm.functions.Function1<? super PhotoModel, kotlin.Unit> onPhotoClick;
    public Function3<? super FrameLayout, ? super ShimmerFrameLayout, ? super String, kotlin.Unit> onThumbnailLoad;
    /**
     * Read when a see-more button is clicked, not when the row is bound, so it must be assigned
     * before the first click.
     */
    public kotlin.jvm.functions.Function1<? super CategoryItem, kotlin.Unit> onCategoryClick;

    public CategoryAdapter() {
    }

    @Override
    public final void bindListeners(ViewDataBinding binding, Object obj, int i) {
        CategoryItem obj2 = (CategoryItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj2, "obj");
        if (binding instanceof CategoryItemBinding) {
            android.view.View.OnClickListener clickAction = v -> onCategoryClick.invoke(obj2);
            ((CategoryItemBinding) binding).tvSeeMore.setOnClickListener(clickAction);
        }
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Object obj, int i) {
        CategoryItem item = (CategoryItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        if (binding instanceof CategoryItemBinding) {
            // Row 0 shows 5 photos, odd rows show 3 and the other even rows show 2; for example,
            // row 3 gets 3 and row 4 gets 2.
            int visibleCount = 2;
            if (i == 0) {
                visibleCount = 5;
            } else if (i % 2 == 1) {
                visibleCount = 3;
            }
            boolean adEnabled = AdConfig.isEnabled();

            // A new inner adapter is created on every bind, so a recycled row never keeps another
            // category's photos or settings.
            PhotoListAdapter photoListAdapter = new PhotoListAdapter();
            photoListAdapter.visibleCount = visibleCount;
            photoListAdapter.showAds = adEnabled;
            photoListAdapter.onPhotoClick = onPhotoClick;
            photoListAdapter.onAdsLoad = onThumbnailLoad;

            CategoryItemBinding categoryBinding = (CategoryItemBinding) binding;
            categoryBinding.tvCategoryName.setText(item.category.getName());

            RecyclerView recyclerView = categoryBinding.rvPhotos;
            recyclerView.setAdapter(photoListAdapter);

            // The spacing decoration is added only once per RecyclerView; a recycled row already
            // has one, and adding more would stack the spacing.
            if (recyclerView.getItemDecorationCount() <= 0) {
                Context context = categoryBinding.getRoot().getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                float density = 4f;
                // Converts 4dp to whole pixels for this display; for example, at density 2.75 it
                // rounds to 11px, used as the spacing for a 2-column grid.
                int isRTL = kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, density, context.getResources().getDisplayMetrics()));
                recyclerView.addItemDecoration(new GridSpacingDecoration(2, isRTL));
            }
            List<PhotoModel> photos = item.photos;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photos, "newData");
            // Replaces the contents of the inner adapter's existing list rather than the list
            // itself, then redraws every cell.
            ArrayList<PhotoModel> items = photoListAdapter.items;
            items.clear();
            items.addAll(photos);
            photoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.items_category_main;
    }
}
