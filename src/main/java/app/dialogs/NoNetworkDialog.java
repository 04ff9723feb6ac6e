package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import base.BaseBindingDialog;

import databinding.DialogNoNetworkBinding;

import gh.n_2;

import qh.a_2;

import qh.l_2;

import rh.i_2;

import utils.ViewUtils;

/**
 * Non-cancelable dialog with no cancel button, so retry is the only way to close it.
 */
public final class NoNetworkDialog extends BaseBindingDialog<DialogNoNetworkBinding> {

    public final a_2<n_2> onRetry;

    public NoNetworkDialog(Context context, a_2<n_2> onRetry) {
        super(context);
        i_2.f(context, "context");
        this.onRetry = onRetry;
    }

    @Override
    public final int layoutId() {
        return R.layout.dialog_no_network;
    }

    @Override
    public final void setupDialog() {
        setCancelable(false);

    }

    @Override
    public final void bindViews() {
        TextView textView = getBinding().tvReTry;
        i_2.e(textView, "mBinding.tvReTry");
        ViewUtils.setOnClick(textView, new l_2() {
            public final void invoke(View view) {
                // The retry callback runs first, then the dialog closes. A second attempt needs a
                // new dialog.
                onRetry.e();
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
