package app.dialogs;

import android.app.Activity;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.tools.animation.batterycharging.chargingeffect.R;

import base.BaseBindingDialog;

import databinding.DialogRatingAppBinding;

import gh.n_2;

import main.RatingFeedbackAction;
import main.RatingLaterAction;
import main.RatingRateAction;

import qh.a_2;

import qh.p_2;

import rh.i_2;

import utils.ViewUtils;

/**
 * Rating prompt. Through its buttons it ends in exactly one of three callbacks: later, feedback
 * submit, or store.
 */
public final class RatingAppDialog extends BaseBindingDialog<DialogRatingAppBinding> {

    /**
     * Kept for RateButtonAction, which uses it as the context for its zero-rating toast.
     */
    public final Activity activity;
    public final a_2<n_2> onLater;
    /**
     * Receives the feedback text and the rating text, e.g. "2.0", for ratings from just above zero
     * up to three.
     */
    public final p_2<? super String, ? super String, n_2> onFeedbackSubmit;
    public final a_2<n_2> onRateOnStore;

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
        // Listeners are attached here, so the bar and buttons only react after setupDialog has
        // run.
        RatingBar ratingBar = getBinding().ratingBar;
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        AppCompatButton appCompatButton = getBinding().btnRate;
        i_2.e(appCompatButton, "mBinding.btnRate");
        ViewUtils.setOnClick(appCompatButton, new RateButtonAction(this));

        AppCompatButton appCompatButton2 = getBinding().btnLater;
        i_2.e(appCompatButton2, "mBinding.btnLater");
        ViewUtils.setOnClick(appCompatButton2, new LaterButtonAction(this));
    }
}
