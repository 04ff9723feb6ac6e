/*
 * Inner adapter for one category row that shows a set number of photo cells and optionally one ad
 * cell. visibleCount decides both the item count and the ad's position, and getItemViewType picks
 * the layout. bindItem either loads a thumbnail and shows or hides the download icon depending on
 * whether the file is already saved, or hands the ad container to onAdsLoad.
 */
package app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.animation.batterycharging.chargingeffect.R;
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

import base.BaseBindingAdapter;

import databinding.AdItemBinding;
import databinding.PhotoItemBinding;

import extensions.ViewUtils;

import kotlin.jvm.functions.Function3;

import utils.StoragePathUtils;

import java.io.File;

public final class PhotoListAdapter extends BaseBindingAdapter {
    public kotlin.jvm.functions.Function1<? super PhotoModel, kotlin.Unit> onPhotoClick;
    /**
     * Defaults to 6; CategoryAdapter sets it to 2, 3 or 5.
     */
    public int visibleCount = 6;
    public Function3<? super FrameLayout, ? super ShimmerFrameLayout, ? super String, kotlin.Unit> onAdsLoad;
    /**
     * When false, no position gets the ad view type, so every cell uses the photo layout.
     */
    public boolean showAds;

    public PhotoListAdapter() {
    }

    @Override
    public final void bindListeners(ViewDataBinding binding, Object obj, int i) {
        PhotoModel item = (PhotoModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "obj");
        if (binding instanceof PhotoItemBinding) {
            View view = ((PhotoItemBinding) binding).getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            ViewUtils.setClickListener(view, new PhotoClickAction(this, item));
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // The ad cell is the position equal to visibleCount, right after the photos; with
        // visibleCount 3 and ads on, positions 0 to 2 are photos and position 3 is the ad.
        return (visibleCount == i && showAds) ? 2 : 1;
    }

    @Override
    public final BaseBindingAdapter<PhotoModel>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        BaseBindingAdapter.BindingViewHolder holder;
        // Type 2 inflates the ad layout, and any other type uses the photo layout.
        if (i == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            AdItemBinding adBinding = (AdItemBinding) DataBindingUtil.inflate(inflater,
                    R.layout.item_ads, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adBinding, "inflate(LayoutInflater.from(parent.context))");
            holder = new BaseBindingAdapter.BindingViewHolder(adBinding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PhotoItemBinding photoBinding = (PhotoItemBinding) DataBindingUtil.inflate(inflater,
                    R.layout.item_photo_in_list, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photoBinding, "inflate(LayoutInflater.from(parent.context))");
            holder = new BaseBindingAdapter.BindingViewHolder(photoBinding);
        }
        return holder;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Object obj, int i) {
        PhotoModel item = (PhotoModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

        if (binding instanceof PhotoItemBinding) {
            PhotoItemBinding photoBinding = (PhotoItemBinding) binding;
            View root = photoBinding.getRoot();
            // The thumbnail URL is the server_url string resource followed by the item's thumbnail
            // path.
            String thumbnailUrl = root.getContext().getString(R.string.server_url) + item.getThumbnail();
            Glide.with(root).load(thumbnailUrl).into(photoBinding.imvThumbnail);

            Context context = root.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");

            String basePath = StoragePathUtils.getBasePath(context);
            String itemPath = item.getPath();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemPath, "path");
            // Keeps the last path segment with its leading slash, so 'a/b/c.mp4' gives '/c.mp4'
            // and joins basePath without another separator; a path with no slash gives index -1
            // and substring throws StringIndexOutOfBoundsException.
            String fileName = itemPath.substring(itemPath.lastIndexOf("/"));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
            String path = basePath + fileName;
            // This check runs on every bind, so the download icon reflects whether the file exists
            // at the moment the cell is drawn.
            boolean exists = new File(path).exists();
            ImageView downloadButton = photoBinding.imvDownload;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadButton, "binding.imvDownload");

            if (exists) {
                ViewUtils.hide(downloadButton);
            } else {
                ViewUtils.show(downloadButton);
            }
        } else if (binding instanceof AdItemBinding) {
            Function3<? super FrameLayout, ? super ShimmerFrameLayout, ? super String, kotlin.Unit> function3 = onAdsLoad;
            // Without an onAdsLoad callback, the ad cell keeps the state it was inflated with.
            if (function3 != null) {
                AdItemBinding adBinding = (AdItemBinding) binding;
                FrameLayout adContainer = adBinding.frAds;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adContainer, "binding.frAds");

                ShimmerFrameLayout adShimmer = (ShimmerFrameLayout) adBinding.shimmerAds.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adShimmer, "binding.shimmerAds.root");

                // The bound item's category code is passed as the third argument, along with the
                // container and its shimmer.
                function3.invoke(adContainer, adShimmer, item.getCategoryCode());
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_photo_in_list;
    }

    @Override
    public final int getItemCount() {
        // With visibleCount 2 the count is 4: positions 0 and 1 are photos, 2 is the ad slot and 3
        // is another photo. Otherwise it is visibleCount plus one, so 5 gives 6. The count does
        // not depend on showAds or on the list's size.
        return visibleCount == 2 ? 4 : visibleCount + 1;
    }
}
