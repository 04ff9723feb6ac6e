/*
 * Click handler for the rating dialog's later button: it runs the dialog's onLater callback first
 * and then dismisses the dialog.
 */
package app.dialogs;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LaterButtonAction extends Lambda implements Function1 {
    public final RatingAppDialog dialog;

    public LaterButtonAction(RatingAppDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final void invoke(View view) {
        RatingAppDialog dongNay = this.dialog;
        dongNay.onLater.invoke();
        dongNay.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point that casts to View and returns Unit.
        this.invoke((View) obj);
        return Unit.INSTANCE;
    }

}
