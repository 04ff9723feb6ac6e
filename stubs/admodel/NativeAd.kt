// Stand-in for the ad wrapper's native-ad model (also named LoadedNativeAd and j3.NativeAd): never created, as no ad loads.
package admodel

class NativeAd
