/*
 * Callback that takes a loaded native ad and shows it in the home fragment's ad container, with
 * the shimmer placeholder visible while it is shown. If the fragment has no activity, or showing
 * the ad throws, the shimmer is hidden instead, so a failed attempt does not leave the placeholder
 * on screen.
 */
package app.ui.home;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import admanager.AdPresenter;

import admodel.NativeAd;

import extensions.ViewUtils;

public final class AdLoadedHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<NativeAd, kotlin.Unit> {

    public final HomeFragment fragment;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;

    public AdLoadedHandler(HomeFragment fragment, FrameLayout adContainer, ShimmerFrameLayout shimmerLayout) {
        super(1);
        this.fragment = fragment;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final kotlin.Unit invoke(NativeAd obj) {
        NativeAd apNativeAd = (NativeAd) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apNativeAd, "apNativeAd");

        HomeFragment self = fragment;
        FrameLayout frNativeAds = adContainer;
        ShimmerFrameLayout shimmerAds = shimmerLayout;

        try {
            FragmentActivity activity = self.getActivity();
            Object returnInstance;
            // getActivity() returns null once the fragment is detached; returnInstance then stays
            // null and acts as the flag for the hide branch below.
            if (activity != null) {
                ViewUtils.show(shimmerAds);
                // The shimmer is made visible before this call so a placeholder is on screen while
                // showNativeAd runs.
                AdPresenter.getInstance().showNativeAd(activity, apNativeAd, frNativeAds, shimmerAds);
                returnInstance = kotlin.Unit.INSTANCE;
            } else {
                returnInstance = null;
            }
            if (returnInstance == null) {
                ViewUtils.hide(shimmerAds);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewUtils.hide(shimmerAds);
        }

        return kotlin.Unit.INSTANCE;
    }
}
