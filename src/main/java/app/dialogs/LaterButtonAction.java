package app.dialogs;

import android.view.View;

import gh.n_2;

import qh.l_2;

import rh.k_2;

public final class LaterButtonAction extends k_2 implements l_2 {
    public final RatingAppDialog dialog;

    public LaterButtonAction(RatingAppDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * Runs the later callback before dismissing. If the callback throws, the dialog stays open.
     */
    public final void invoke(View view) {
        RatingAppDialog dongNay = this.dialog;
        dongNay.onLater.e();
        dongNay.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        this.invoke((View) obj);
        return n_2.a;
    }

}
