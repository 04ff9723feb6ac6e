/*
 * Non-cancelable help dialog with two buttons: settings runs the SettingsHelpAction passed in and
 * then dismisses, and cancel only dismisses. The constructor null-checks the context before
 * storing the callback.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import base.BaseBindingDialog;

import databinding.DialogHelpXiaomiDeviceBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewUtils;

public final class XiaomiHelpDialog extends BaseBindingDialog<DialogHelpXiaomiDeviceBinding> {

    /**
     * Runs once for each settings tap, before the dialog closes; cancel never calls it.
     */
    public final Function0<Unit> onSettings;

    public XiaomiHelpDialog(Context context, SettingsHelpAction onSettings) {
        super(context);
        // Rejects a null context with an exception; the callback itself is not checked.
        Intrinsics.checkNotNullParameter(context, "context");
        this.onSettings = onSettings;
    }

    @Override
    public final int layoutId() {
        return R.layout.dialog_help_xiaomi_device;
    }

    @Override
    public final void setupDialog() {
        // Back press and outside touches are ignored, which leaves the two buttons as the way out.
        setCancelable(false);

    }

    @Override
    public final void bindViews() {
        TextView textView = getBinding().tvSettings;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvSettings");
        ViewUtils.setOnClick(textView, new Function1() {
            public final void invoke(View view) {
                onSettings.invoke();
                dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                // Bridges the erased Function1 call to the View overload and returns Unit.
                invoke((View) obj);
                return Unit.INSTANCE;
            }
        });
        TextView textView2 = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvCancel");
        ViewUtils.setOnClick(textView2, new Function1() {
            public final void invoke(View view) {
                // Cancel closes the dialog without calling onSettings.
                dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }
        });
    }

}
