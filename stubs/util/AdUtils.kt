// Stand-in for the ad wrapper's ad utilities: ads may always be requested (nothing removes them); none loads.
package util

import android.content.Context

object AdUtils {
    fun canShowAds(context: Context) = true
}
