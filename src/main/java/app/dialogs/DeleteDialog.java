package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import base.BaseBindingDialog;

import databinding.DialogDeleteBinding;

import gh.n_2;

import qh.a_2;

import qh.l_2;

import rh.i_2;

import utils.ViewUtils;

/**
 * Confirm-delete dialog with a confirm and a cancel button. It cannot be cancelled by back press
 * or outside taps, so only these buttons act on it.
 */
public final class DeleteDialog extends BaseBindingDialog<DialogDeleteBinding> {

    public final a_2<n_2> onConfirm;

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

    @Override
    public final void bindViews() {
        TextView textView = getBinding().tvDelete;
        i_2.e(textView, "mBinding.tvDelete");
        ViewUtils.setOnClick(textView, new l_2() {
            // Confirming only runs the callback. Unlike cancel, this click does not dismiss the
            // dialog itself.
            public final void invoke(View view) {
                onConfirm.e();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return n_2.a;
            }
        });
        TextView textView2 = getBinding().tvCancel;
        i_2.e(textView2, "mBinding.tvCancel");
        ViewUtils.setOnClick(textView2, new l_2() {
            // Cancel closes the dialog without calling onConfirm.
            public final void invoke(View view) {
                dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return n_2.a;
            }
        });
    }

}
