package app.ui.home;

import android.widget.FrameLayout;

import androidx.fragment.app.r_2;

import com.facebook.shimmer.ShimmerFrameLayout;

import admanager.AdPresenter;

import admodel.NativeAd;

import extensions.ViewUtils;

public final class AdLoadedHandler extends rh.k_2 implements qh.l_2 {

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
    public final Object invoke(Object obj) {
        NativeAd apNativeAd = (NativeAd) obj;
        rh.i_2.f(apNativeAd, "apNativeAd");

        HomeFragment self = fragment;
        FrameLayout frNativeAds = adContainer;
        ShimmerFrameLayout shimmerAds = shimmerLayout;

        // The shimmer stays visible only while an ad is being shown. It is hidden when the
        // fragment has no activity or when showing throws.
        try {
            r_2 activity = self.getActivity();
            Object returnInstance;
            if (activity != null) {
                ViewUtils.show(shimmerAds);
                AdPresenter.getInstance().showNativeAd(activity, apNativeAd, frNativeAds, shimmerAds);
                returnInstance = gh.n_2.a;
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

        // Every path returns the same value, so callers cannot tell whether the ad was shown.
        return gh.n_2.a;
    }
}
