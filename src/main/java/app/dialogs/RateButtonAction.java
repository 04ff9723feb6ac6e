package app.dialogs;

import android.view.View;
import android.widget.Toast;

import com.tools.animation.batterycharging.chargingeffect.R;

import gh.n_2;

import gk.m_2;

import qh.l_2;

import rh.k_2;

public final class RateButtonAction extends k_2 implements l_2 {
    public final RatingAppDialog dialog;

    public RateButtonAction(RatingAppDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final void invoke(View view) {
        RatingAppDialog dongNay = this.dialog;
        // Zero means no star was picked. A toast is shown and the dialog stays open.
        if(dongNay.getBinding().ratingBar.getRating() == 0.0f) {
            Toast.makeText(dongNay.activity, dongNay.activity.getResources().getString(R.string.please_feedback), Toast.LENGTH_SHORT).show();
        } else if (dongNay.getBinding().ratingBar.getRating() <= 3.0f) {
            // Ratings up to three stars send the typed feedback instead of opening the store.
            String mFeedback = m_2.N0(dongNay.getBinding().editFeedback.getText().toString()).toString();
            // Rating is passed as its float text, e.g. "2.0", the same form RatingChangeListener
            // switches on.
            String rating = String.valueOf(dongNay.getBinding().ratingBar.getRating());
            dongNay.onFeedbackSubmit.F(mFeedback, rating);
            dongNay.dismiss();
        } else {
            // Above three stars the store callback runs, and no feedback text is sent.
            dongNay.onRateOnStore.e();
            dongNay.dismiss();
        }
    }

    @Override
    public Object invoke(Object obj) {
        this.invoke((View) obj);
        return n_2.a;
    }
}
