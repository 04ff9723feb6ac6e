package app.ui.home;

import com.facebook.shimmer.ShimmerFrameLayout;

import extensions.ViewUtils;

/**
 * Hides the given shimmer when invoked and holds no other state.
 */
public final class HideShimmerAction extends rh.k_2 implements qh.a_2 {

    public final ShimmerFrameLayout shimmerLayout;

    public HideShimmerAction(ShimmerFrameLayout shimmerLayout) {
        super(0);
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final Object e() {
        ViewUtils.hide(shimmerLayout);
        return gh.n_2.a;
    }
}
