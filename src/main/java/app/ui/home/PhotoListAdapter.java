package app.ui.home;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.r_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.animation.batterycharging.chargingeffect.R;
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

import base.BaseBindingAdapter;

import databinding.AdItemBinding;
import databinding.PhotoItemBinding;

import extensions.ViewUtils;

import qh.q_2;

import utils.StoragePathUtils;

import java.io.File;
import java.util.List;

/**
 * Shows visibleCount photos plus one extra slot. When ads are on, that slot at position
 * visibleCount becomes an ad.
 */
public final class PhotoListAdapter extends BaseBindingAdapter {
    public qh.l_2<? super PhotoModel, gh.n_2> onPhotoClick;
    public int visibleCount = 6;
    public q_2<? super FrameLayout, ? super ShimmerFrameLayout, ? super String, gh.n_2> onAdsLoad;
    public boolean showAds;

    public PhotoListAdapter() {
    }

    @Override
    public final void bindListeners(ViewDataBinding binding, Object obj, int i) {
        PhotoModel item = (PhotoModel) obj;
        rh.i_2.f(binding, "binding");
        rh.i_2.f(item, "obj");
        if (binding instanceof PhotoItemBinding) {
            View view = ((PhotoItemBinding) binding).h;
            rh.i_2.e(view, "binding.root");
            ViewUtils.setClickListener(view, new PhotoClickAction(this, item));
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 2 appears at most once, at position visibleCount, and only with showAds. For
        // example, visibleCount 5 puts the ad at position 5.
        return (visibleCount == i && showAds) ? 2 : 1;
    }

    @Override
    public final BaseBindingAdapter<PhotoModel>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        rh.i_2.f(parent, "parent");
        BaseBindingAdapter.BindingViewHolder holder;
        if (i == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            AdItemBinding adBinding = (AdItemBinding) androidx.databinding.d_2.a(null,
                    inflater.inflate(R.layout.item_ads, null, false), R.layout.item_ads);
            rh.i_2.e(adBinding, "inflate(LayoutInflater.from(parent.context))");
            holder = new BaseBindingAdapter.BindingViewHolder(adBinding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PhotoItemBinding photoBinding = (PhotoItemBinding) androidx.databinding.d_2.a(null,
                    inflater.inflate(R.layout.item_photo_in_list, null, false), R.layout.item_photo_in_list);
            rh.i_2.e(photoBinding, "inflate(LayoutInflater.from(parent.context))");
            holder = new BaseBindingAdapter.BindingViewHolder(photoBinding);
        }
        return holder;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Object obj, int i) {
        PhotoModel item = (PhotoModel) obj;
        rh.i_2.f(binding, "binding");
        rh.i_2.f(item, "item");

        if (binding instanceof PhotoItemBinding) {
            PhotoItemBinding photoBinding = (PhotoItemBinding) binding;
            View root = photoBinding.h;
            com.bumptech.glide.manager.m_2 retriever = com.bumptech.glide.b.b(root.getContext());
            com.bumptech.glide.n_2 requestManager;
            // Chooses the lifecycle the thumbnail load follows: the hosting support or framework
            // fragment if one is found, otherwise the activity, otherwise the application context.
            if (!j5.l_2.h()) {
                // A view with no context throws here instead of loading.
                if (root.getContext() == null) {
                    throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
                }
                Activity activity = com.bumptech.glide.manager.m_2.a(root.getContext());
                if (activity != null) {
                    boolean isFragmentActivity = activity instanceof r_2;
                    com.bumptech.glide.manager.f_2 frameWaiter = retriever.k;
                    if (isFragmentActivity) {
                        r_2 fragmentActivity = (r_2) activity;
                        v.b<View, Fragment> supportFragments = retriever.h;
                        // The view-to-fragment map is filled just for this lookup and cleared
                        // afterwards, so it holds no views between binds.
                        supportFragments.clear();
                        com.bumptech.glide.manager.m_2.c((List) fragmentActivity.B().c.f(), supportFragments);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        // Walk up from the item view to find the fragment that hosts it
                        for (View current = root; !current.equals(content); current = (View) current.getParent()) {
                            fragment = supportFragments.getOrDefault(current, null);
                            // The walk stops at the content view, at the first view owned by a
                            // fragment, or when the parent is not a View.
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        supportFragments.clear();
                        if (fragment != null) {
                            // A found fragment that is detached throws instead of falling back to
                            // the activity.
                            if (fragment.getContext() == null) {
                                throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                            }
                            if (j5.l_2.h()) {
                                requestManager = retriever.f(fragment.getContext().getApplicationContext());
                            } else {
                                if (fragment.getActivity() != null) {
                                    fragment.getActivity();
                                    frameWaiter.a();
                                }
                                d0_2 childFragmentManager = fragment.getChildFragmentManager();
                                Context fragmentContext = fragment.getContext();
                                com.bumptech.glide.b glide = com.bumptech.glide.b.a(fragmentContext.getApplicationContext());
                                requestManager = retriever.l.a(fragmentContext, glide, fragment.getLifecycle(), childFragmentManager,
                                        fragment.isVisible());
                            }
                        } else {
                            // With no hosting fragment found, the load follows the activity.
                            requestManager = retriever.g(fragmentActivity);
                        }
                    } else {
                        // Same lookup for framework fragments, with the same stop rules and
                        // clearing.
                        v.b<View, android.app.Fragment> frameworkFragments = retriever.i;
                        frameworkFragments.clear();
                        retriever.b(activity.getFragmentManager(), frameworkFragments);
                        View content = activity.findViewById(android.R.id.content);
                        android.app.Fragment fragment = null;
                        for (View current = root; !current.equals(content); current = (View) current.getParent()) {
                            fragment = frameworkFragments.getOrDefault(current, null);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        frameworkFragments.clear();
                        if (fragment == null) {
                            requestManager = retriever.e(activity);
                        } else {
                            // An unattached framework fragment throws instead of falling back to
                            // the activity.
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!j5.l_2.h()) {
                                if (fragment.getActivity() != null) {
                                    fragment.getActivity();
                                    frameWaiter.a();
                                }
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                            } else {
                                requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    requestManager = retriever.f(root.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.f(root.getContext().getApplicationContext());
            }
            // The thumbnail value is appended as-is, so it must begin with its own separator.
            String thumbnailUrl = "https://media.example" + item.getThumbnail();
            new com.bumptech.glide.m_2<>(requestManager.c, requestManager, Drawable.class, requestManager.d)
                    .C(thumbnailUrl)
                    .A(photoBinding.imvThumbnail);

            Context context = root.getContext();
            rh.i_2.e(context, "binding.root.context");

            String basePath = StoragePathUtils.getBasePath(context);
            String itemPath = item.getPath();
            rh.i_2.f(itemPath, "path");
            String fileName = itemPath.substring(gk.m_2.x0(itemPath, "/", 6));
            rh.i_2.e(fileName, "this as java.lang.String).substring(startIndex)");
            // A photo counts as downloaded when basePath plus the end of its path exists. The
            // download icon shows only while that file is absent.
            String path = basePath + fileName;
            // The file check runs on every bind, on the calling thread.
            boolean exists = new File(path).exists();
            ImageView downloadButton = photoBinding.imvDownload;
            rh.i_2.e(downloadButton, "binding.imvDownload");

            if (exists) {
                ViewUtils.hide(downloadButton);
            } else {
                ViewUtils.show(downloadButton);
            }
        } else if (binding instanceof AdItemBinding) {
            q_2<? super FrameLayout, ? super ShimmerFrameLayout, ? super String, gh.n_2> function3 = onAdsLoad;
            // Without an ad loader the ad slot stays empty. When a loader is set, it receives the
            // category code of the photo item at that position.
            if (function3 != null) {
                AdItemBinding adBinding = (AdItemBinding) binding;
                FrameLayout adContainer = adBinding.frAds;
                rh.i_2.e(adContainer, "binding.frAds");

                ShimmerFrameLayout adShimmer = (ShimmerFrameLayout) adBinding.shimmerAds.rootView;
                rh.i_2.e(adShimmer, "binding.shimmerAds.root");

                function3.C(adContainer, adShimmer, item.getCategoryCode());
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_photo_in_list;
    }

    @Override
    public final int getItemCount() {
        // The count is visibleCount + 1, except visibleCount 2, which gives 4: positions 0 and 1
        // are photos, 2 is the ad slot and 3 is a photo. With visibleCount 5 the count is 6.
        return visibleCount == 2 ? 4 : visibleCount + 1;
    }
}
