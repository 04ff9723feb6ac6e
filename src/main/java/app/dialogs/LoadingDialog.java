/*
 * Non-cancelable spinner dialog whose whole content is a LoadingView, built once in the
 * constructor and attached in onCreate. The view sizes a looping Lottie animation from the screen
 * width, so it scales with the device.
 */
package app.dialogs;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.animation.batterycharging.chargingeffect.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {

    public final LoadingView loadingView;

    public LoadingDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        loadingView = new LoadingView(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // A transparent window background leaves only the animation visible instead of the
            // default dialog frame.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setContentView(loadingView);
    }

    public final class LoadingView extends LinearLayout {
        public LoadingView(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            LottieAnimationView lottie_loading_circle = new LottieAnimationView(context);
            lottie_loading_circle.setAnimation(R.raw.loading_circle);
            lottie_loading_circle.setRepeatCount(ValueAnimator.INFINITE);
            // Infinite repeat in REVERSE mode plays the animation forward, then backward, without
            // end.
            lottie_loading_circle.setRepeatMode(ValueAnimator.REVERSE);
            lottie_loading_circle.playAnimation();

            // Four percent of the width: on a 1080 px screen, 4320 / 100 truncates to 43 px on
            // each side.
            int padding = (screenWidth * 4) / 100;
            setPadding(padding, padding, padding, padding);
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);
            // A square of 35 percent of the width, for example 1080 × 35 / 100 = 378 px.
            // Multiplying before dividing keeps the integer result close.
            int circleWidth = (screenWidth * 35) / 100;
            addView(lottie_loading_circle, circleWidth, circleWidth);
        }
    }
}
