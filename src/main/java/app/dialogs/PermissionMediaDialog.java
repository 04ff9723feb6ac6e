package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import base.BaseBindingDialog;

import databinding.DialogPermissionMediaBinding;

import gh.n_2;

import qh.a_2;

import qh.l_2;

import rh.i_2;

import utils.ViewUtils;

/**
 * Media permission prompt. It is not cancelable, so it closes only through the settings or cancel
 * button.
 */
public final class PermissionMediaDialog extends BaseBindingDialog<DialogPermissionMediaBinding> {

    public final a_2<n_2> onSettings;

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
        setCancelable(false);

    }

    @Override
    public final void bindViews() {
        TextView textView = getBinding().tvSettings;
        i_2.e(textView, "mBinding.tvSettings");
        ViewUtils.setOnClick(textView, new l_2() {
            public final void invoke(View view) {
                // Settings runs the callback and then dismisses. Cancel below dismisses without
                // calling it.
                onSettings.e();
                dismiss();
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
