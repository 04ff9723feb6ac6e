// Stand-in for the ad wrapper's AppLovin splash delay runnable (R8 moved it here as e_2): the same as admob.AdmobDelayRunnable.
package androidx.fragment.app

typealias e_2 = admob.AdmobDelayRunnable
