/*
 * Rating-bar listener that restyles the rating dialog to match the chosen star count. It formats
 * the bar's current rating as text and switches on it. One to three whole stars show the feedback
 * field and a Send label, four or five hide it and restore the rate label, and every other value
 * falls back to the zero-star look. These labels line up with RateButtonAction, which submits
 * feedback at three stars or fewer and opens the store above that.
 */
package app.dialogs;

import android.widget.EditText;
import android.widget.RatingBar;

import com.tools.animation.batterycharging.chargingeffect.R;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewUtils;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * The dialog whose views are restyled; each event reads its binding afresh.
     */
    public final RatingAppDialog dialog;

    public RatingChangeListener(RatingAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        RatingAppDialog dongNay = this.dialog;
        // Fails with an exception if the listener was built with a null dialog, and this happens
        // at the first rating change, not at construction.
        Intrinsics.checkNotNullParameter(dongNay, "this$0");
        // Low ratings ask for written feedback, high ratings lead to the store.
        String valueFloat = String.valueOf(dongNay.getBinding().ratingBar.getRating());
        // The rating is read from the binding, not from the v argument. String.valueOf turns 3
        // stars into "3.0", which is the form the cases match.
        switch (valueFloat) {
            // Cases one to three differ only in the icon. Each one reveals the feedback box and
            // relabels the rate button as Send.
            case "1.0":
                EditText editFeedback_one = dongNay.getBinding().editFeedback;
                Intrinsics.checkNotNullExpressionValue(editFeedback_one, "mBinding.editFeedback");
                ViewUtils.show(editFeedback_one);
                // Send matches RateButtonAction's feedback branch for ratings of 3.0 or less.
                dongNay.getBinding().btnRate.setText(dongNay.getContext().getResources().getString(R.string.Send));
                dongNay.getBinding().ratingIcon.setImageResource(R.drawable.rating_1);
                dongNay.getBinding().tvTitle.setText(dongNay.getContext().getResources().getString(R.string.Oh_no));
                dongNay.getBinding().tvMessage.setText(dongNay.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                // Each branch returns, so no case falls through into the next.
                return;
            case "2.0":
                EditText editFeedback_tow = dongNay.getBinding().editFeedback;
                Intrinsics.checkNotNullExpressionValue(editFeedback_tow, "mBinding.editFeedback");
                ViewUtils.show(editFeedback_tow);
                dongNay.getBinding().btnRate.setText(dongNay.getContext().getResources().getString(R.string.Send));
                dongNay.getBinding().ratingIcon.setImageResource(R.drawable.rating_2);
                dongNay.getBinding().tvTitle.setText(dongNay.getContext().getResources().getString(R.string.Oh_no));
                dongNay.getBinding().tvMessage.setText(dongNay.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                return;
            case "3.0":
                EditText editFeedback_three = dongNay.getBinding().editFeedback;
                Intrinsics.checkNotNullExpressionValue(editFeedback_three, "mBinding.editFeedback");
                ViewUtils.show(editFeedback_three);
                dongNay.getBinding().btnRate.setText(dongNay.getContext().getResources().getString(R.string.Send));
                dongNay.getBinding().ratingIcon.setImageResource(R.drawable.rating_3);
                dongNay.getBinding().tvTitle.setText(dongNay.getContext().getResources().getString(R.string.Oh_no));
                dongNay.getBinding().tvMessage.setText(dongNay.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                return;
            // Four and five stars hide the feedback box, and RateButtonAction's store branch does
            // not read it, so any text typed there is not sent.
            case "4.0":
                EditText editFeedback_four = dongNay.getBinding().editFeedback;
                Intrinsics.checkNotNullExpressionValue(editFeedback_four, "mBinding.editFeedback");
                ViewUtils.hide(editFeedback_four);
                dongNay.getBinding().btnRate.setText(dongNay.getContext().getResources().getString(R.string.rate));
                dongNay.getBinding().ratingIcon.setImageResource(R.drawable.rating_4);
                dongNay.getBinding().tvTitle.setText(dongNay.getContext().getResources().getString(R.string.We_like_you_too));
                dongNay.getBinding().tvMessage.setText(dongNay.getContext().getResources().getString(R.string.Thank_for_your_feedback));
                return;
            case "5.0":
                EditText editFeedback_five = dongNay.getBinding().editFeedback;
                Intrinsics.checkNotNullExpressionValue(editFeedback_five, "mBinding.editFeedback");
                ViewUtils.hide(editFeedback_five);
                dongNay.getBinding().btnRate.setText(dongNay.getContext().getResources().getString(R.string.rate));
                dongNay.getBinding().ratingIcon.setImageResource(R.drawable.rating_5);
                dongNay.getBinding().tvTitle.setText(dongNay.getContext().getResources().getString(R.string.We_like_you_too));
                dongNay.getBinding().tvMessage.setText(dongNay.getContext().getResources().getString(R.string.Thank_for_your_feedback));
                return;
            // Reached for 0.0 and for any fractional value such as "2.5", since only whole stars
            // from one to five have cases. It resets the icon, title and message to the zero-star
            // state.
            default:
                EditText editFeedback_zero = dongNay.getBinding().editFeedback;
                Intrinsics.checkNotNullExpressionValue(editFeedback_zero, "mBinding.editFeedback");
                ViewUtils.hide(editFeedback_zero);
                dongNay.getBinding().btnRate.setText(dongNay.getContext().getResources().getString(R.string.rate));
                dongNay.getBinding().ratingIcon.setImageResource(R.drawable.rating_0);
                dongNay.getBinding().tvTitle.setText(dongNay.getContext().getResources().getString(R.string.We_are_working));
                dongNay.getBinding().tvMessage.setText(dongNay.getContext().getResources().getString(R.string.We_greatly_appreciate));
                return;
        }
    }
}
