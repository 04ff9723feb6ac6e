/*
 * Wires the rate-app row to RatingAppDialog through three callbacks: do nothing, email the
 * feedback with the rating in the subject, or open this package's store listing. A new dialog is
 * built on every tap, so no state carries over between taps.
 */
package setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dialogs.RatingAppDialog
import com.tools.animation.batterycharging.chargingeffect.R

/** Settings tab: a "Rate app" row opening the rating dialog. */
class SettingFragment : Fragment(R.layout.fragment_setting) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_rate_app).setOnClickListener {
            // The dialog dismisses itself after each action, so "later" has nothing more to do.
            RatingAppDialog(requireActivity(), {}, { feedback, rating ->
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_email)))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, rating))
                    .putExtra(Intent.EXTRA_TEXT, feedback)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no mail app exists, the failure is only printed and the user sees no
                    // message.
                    e.printStackTrace()
                }
            }, {
                val id = requireContext().packageName
                try {
                    // The market: scheme opens a store app. When none is installed, the same
                    // listing opens as a web page instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
                }
            }).show()
        }
    }
}
