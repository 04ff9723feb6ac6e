/*
 * Only READY and error events do anything; buffering, idle and ended states leave the dialog up. A
 * later READY event calls dismiss on a dialog that is already closed, and Dialog ignores that
 * call.
 */
package preview

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.PreviewActivity

/** Player listener of the preview: the loading dialog closes once the video is ready or fails. */
class PlayerEventListener(private val activity: PreviewActivity) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) activity.dialogLoading.dismiss()
    }

    override fun onPlayerError(error: PlaybackException) {
        activity.dialogLoading.dismiss()
    }
}
