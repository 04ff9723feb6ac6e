// Stand-in for the ad wrapper's interstitial-ad model: never created, as no ad loads.
package admodel

class InterstitialAd {
    fun isReady(): Boolean = false
}
