/*
 * Rating prompt that holds three caller callbacks and hands itself to separate handler classes.
 * RatingChangeListener updates the texts and the feedback field as the stars change,
 * RateButtonAction reads the stars and picks a callback, and LaterButtonAction runs onLater. These
 * handlers read this dialog's binding and public fields directly.
 */
package app.dialogs;

import android.app.Activity;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.tools.animation.batterycharging.chargingeffect.R;

import base.BaseBindingDialog;

import databinding.DialogRatingAppBinding;

import kotlin.Unit;

import main.RatingFeedbackAction;
import main.RatingLaterAction;
import main.RatingRateAction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewUtils;

public final class RatingAppDialog extends BaseBindingDialog<DialogRatingAppBinding> {

    /**
     * Kept as an Activity for RateButtonAction's toast and resource lookup.
     */
    public final Activity activity;
    public final Function0<Unit> onLater;
    /**
     * Receives the trimmed feedback text and the rating as a string such as "2.0", in that order.
     */
    public final Function2<? super String, ? super String, Unit> onFeedbackSubmit;
    public final Function0<Unit> onRateOnStore;

    public RatingAppDialog(FragmentActivity activity, RatingLaterAction onLater, RatingFeedbackAction onFeedbackSubmit, RatingRateAction onRateOnStore) {
        super(activity);
        this.activity = activity;
        this.onLater = onLater;
        this.onFeedbackSubmit = onFeedbackSubmit;
        this.onRateOnStore = onRateOnStore;
    }

    @Override
    public final int layoutId() {
        return R.layout.dialog_rating_app;
    }

    @Override
    public final void setupDialog() {
        RatingBar ratingBar = getBinding().ratingBar;
        // Each handler keeps a reference to this dialog and reads its binding when an event
        // arrives, not at wiring time.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        AppCompatButton appCompatButton = getBinding().btnRate;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "mBinding.btnRate");
        ViewUtils.setOnClick(appCompatButton, new RateButtonAction(this));

        AppCompatButton appCompatButton2 = getBinding().btnLater;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "mBinding.btnLater");
        ViewUtils.setOnClick(appCompatButton2, new LaterButtonAction(this));
    }
}
