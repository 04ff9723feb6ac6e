/*
 * Confirmation dialog for deleting a counted selection: show(int) opens it and writes the count
 * into the delete button, the delete button runs onConfirm, and the cancel button closes it. Back
 * press and outside touches do not dismiss it, so its two buttons are the way out it provides.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import base.BaseBindingDialog;

import databinding.DialogDeleteBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewUtils;

public final class DeleteDialog extends BaseBindingDialog<DialogDeleteBinding> {

    /**
     * Runs on each delete click. The dialog does not dismiss itself afterwards, so the callback or
     * its caller has to close it.
     */
    public final Function0<Unit> onConfirm;

    public DeleteDialog(Context context, ConfirmDeleteAction onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    public final int layoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public final void setupDialog() {
        setCancelable(false);

    }

    /** Shows the dialog with the number of selected files on the delete button. */
    public final void show(int count) {
        show();
        // Set after show(). With a count of 3, the delete_count string is formatted with 3 and
        // placed on the delete button.
        getBinding().tvDelete.setText(getContext().getString(R.string.delete_count, count));
    }

    @Override
    public final void bindViews() {
        TextView textView = getBinding().tvDelete;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvDelete");
        ViewUtils.setOnClick(textView, new Function1() {
            public final void invoke(View view) {
                onConfirm.invoke();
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
