/*
 * Default bodies let a listener override only what it needs; onAdStateChanged forwards to
 * onAdUpdated.
 */
package ads

/**
 * Told when the held ads change (also reached as oe.AdStateListener, whose screen overrides onAdUpdated and
 * onAdRefresh). AdHolder's callers call onAdStateChanged.
 */
interface AdStateListener {
    fun onAdStateChanged() = onAdUpdated()

    fun onAdUpdated() {}

    fun onAdsRefresh() {}

    fun onAdRefresh() {}
}
