/*
 * Opens the see-more screen for one category from any of three overridden callbacks, passing the
 * category under KEY_INTENT_CATEGORY. Only q also clears the stored interstitial, starts loading a
 * new one with the current activity and records the current time as the last show time.
 */
package app.ui.home;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreActivity;

import ads.AdHolder;

import entity.CategoryItem;

public final class CategorySeeMoreListener extends com.vungle.warren.utility.e_2 {

    public final HomeFragment fragment;
    public final CategoryItem category;

    public CategorySeeMoreListener(HomeFragment fragment, CategoryItem category) {
        super();
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final void q() {
        HomeFragment self = fragment;
        self.startActivity(new Intent(self.getActivity(), SeeMoreActivity.class).putExtra("KEY_INTENT_CATEGORY", category.category));
        AdHolder.interstitialAd = null;
        // requireActivity throws if the fragment is detached, and the screen has already been
        // started by then.
        FragmentActivity activity = self.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        AdHolder.loadInterstitial(activity);
        AdHolder.lastShownTime = System.currentTimeMillis();
    }

    /**
     * r and s differ from q only in leaving the interstitial state untouched.
     */
    @Override
    public final void r() {
        HomeFragment self = fragment;
        self.startActivity(new Intent(self.getActivity(), SeeMoreActivity.class).putExtra("KEY_INTENT_CATEGORY", category.category));
    }

    @Override
    public final void s() {
        HomeFragment self = fragment;
        self.startActivity(new Intent(self.getActivity(), SeeMoreActivity.class).putExtra("KEY_INTENT_CATEGORY", category.category));
    }
}
