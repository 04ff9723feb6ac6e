/*
 * Non-cancelable dialog with a single retry button; tapping it runs the onRetry callback supplied
 * at construction and then dismisses the dialog.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import base.BaseBindingDialog;

import databinding.DialogNoNetworkBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewUtils;

public final class NoNetworkDialog extends BaseBindingDialog<DialogNoNetworkBinding> {

    /**
     * Unlike context, this is not null-checked by the constructor, so a null value fails only when
     * the retry button is tapped.
     */
    public final Function0<Unit> onRetry;

    public NoNetworkDialog(Context context, Function0<Unit> onRetry) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onRetry = onRetry;
    }

    @Override
    public final int layoutId() {
        return R.layout.dialog_no_network;
    }

    @Override
    public final void setupDialog() {
        // Back press and outside touches do not close it, so the retry button is the exit this
        // class wires.
        setCancelable(false);

    }

    @Override
    public final void bindViews() {
        TextView textView = getBinding().tvReTry;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvReTry");
        ViewUtils.setOnClick(textView, new Function1() {
            public final void invoke(View view) {
                onRetry.invoke();
                dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                // Casts to View and returns Unit.INSTANCE, as the Kotlin function type expects.
                invoke((View) obj);
                return Unit.INSTANCE;
            }
        });
    }
}
