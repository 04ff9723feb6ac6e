// Stand-in for the ad wrapper's shimmer helper singleton (its one caller only fetches it).
package helper

object ShimmerHelper {
    fun getInstance() = this
}
