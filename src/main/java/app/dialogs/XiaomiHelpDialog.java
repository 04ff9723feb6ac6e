package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import base.BaseBindingDialog;

import databinding.DialogHelpXiaomiDeviceBinding;

import gh.n_2;

import qh.a_2;

import qh.l_2;

import rh.i_2;

import utils.ViewUtils;

/**
 * Help dialog with a settings button and a cancel button. It is not cancelable, so one of the two
 * buttons must close it.
 */
public final class XiaomiHelpDialog extends BaseBindingDialog<DialogHelpXiaomiDeviceBinding> {

    public final a_2<n_2> onSettings;

    public XiaomiHelpDialog(Context context, SettingsHelpAction onSettings) {
        super(context);
        i_2.f(context, "context");
        this.onSettings = onSettings;
    }

    @Override
    public final int layoutId() {
        return R.layout.dialog_help_xiaomi_device;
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
            // The callback runs before dismiss. If it throws, the dialog stays open.
            public final void invoke(View view) {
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
            // Cancel only dismisses; onSettings is never called from here.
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
