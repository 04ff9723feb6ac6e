/*
 * Non-cancelable dialog offering two choices: the settings button runs the onSettings callback
 * given at construction and then dismisses, while the cancel button only dismisses. The
 * constructor takes a CancelPermissionAction and stores it as a plain Function0.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import base.BaseBindingDialog;

import databinding.DialogPermissionMediaBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewUtils;

public final class PermissionMediaDialog extends BaseBindingDialog<DialogPermissionMediaBinding> {

    /**
     * Invoked from the settings button, never from cancel.
     */
    public final Function0<Unit> onSettings;

    public PermissionMediaDialog(Context context, CancelPermissionAction onSettings) {
        super(context);
        this.onSettings = onSettings;
    }

    @Override
    public final int layoutId() {
        return R.layout.dialog_permission_media;
    }

    @Override
    public final void setupDialog() {
        // Not cancelable, so back press and outside touches leave it open; the two buttons close
        // it.
        setCancelable(false);

    }

    @Override
    public final void bindViews() {
        TextView textView = getBinding().tvSettings;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvSettings");
        ViewUtils.setOnClick(textView, new Function1() {
            public final void invoke(View view) {
                // The callback runs before dismiss(), so it executes while the dialog is still
                // showing.
                onSettings.invoke();
                dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }
        });
        TextView textView2 = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvCancel");
        ViewUtils.setOnClick(textView2, new Function1() {
            public final void invoke(View view) {
                // Closes without calling onSettings.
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
