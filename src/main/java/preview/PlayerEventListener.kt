package preview

import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.PreviewActivity
import i7.b1_2
import i7.o_2

/** Player listener of the preview: the loading dialog closes once the video is ready or fails. */
class PlayerEventListener(private val activity: PreviewActivity) : b1_2.d_2 {

    override fun e0(playbackState: Int, playWhenReady: Boolean) {
        if (playbackState == 3) activity.dialogLoading.dismiss()
    }

    override fun K(error: o_2) {
        activity.dialogLoading.dismiss()
    }
}
