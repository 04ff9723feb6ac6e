/*
 * No-argument callback that hides the shimmer placeholder fixed at construction each time it is
 * invoked, then returns Unit. It can be passed wherever a Kotlin Function0 returning Unit is
 * expected.
 */
package app.ui.home;

import com.facebook.shimmer.ShimmerFrameLayout;

import extensions.ViewUtils;

public final class HideShimmerAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final ShimmerFrameLayout shimmerLayout;

    public HideShimmerAction(ShimmerFrameLayout shimmerLayout) {
        super(0);
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final kotlin.Unit invoke() {
        ViewUtils.hide(shimmerLayout);
        return kotlin.Unit.INSTANCE;
    }
}
