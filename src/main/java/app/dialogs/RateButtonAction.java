/*
 * Click handler for the rating dialog's rate button that picks one of three outcomes from the
 * current star value.
 */
package app.dialogs;

import android.view.View;
import android.widget.Toast;

import com.tools.animation.batterycharging.chargingeffect.R;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RateButtonAction extends Lambda implements Function1 {
    public final RatingAppDialog dialog;

    public RateButtonAction(RatingAppDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final void invoke(View view) {
        RatingAppDialog dongNay = this.dialog;
        // No stars chosen: only a toast is shown, and the dialog stays open.
        if(dongNay.getBinding().ratingBar.getRating() == 0.0f) {
            Toast.makeText(dongNay.activity, dongNay.activity.getResources().getString(R.string.please_feedback), Toast.LENGTH_SHORT).show();
        } else if (dongNay.getBinding().ratingBar.getRating() <= 3.0f) {
            // Ratings up to three stars send the typed feedback instead of opening the store.
            String mFeedback = StringsKt.trim(dongNay.getBinding().editFeedback.getText().toString()).toString();
            // The rating is passed as text, so 2 stars becomes "2.0". The callback receives the
            // feedback first and the rating second.
            String rating = String.valueOf(dongNay.getBinding().ratingBar.getRating());
            dongNay.onFeedbackSubmit.invoke(mFeedback, rating);
            dongNay.dismiss();
        } else {
            // Any rating above 3.0 runs the store callback instead and closes the dialog.
            dongNay.onRateOnStore.invoke();
            dongNay.dismiss();
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Returns Unit.INSTANCE after delegating to the View overload.
        this.invoke((View) obj);
        return Unit.INSTANCE;
    }
}
