// Stand-in for the ad wrapper's splash-interstitial managers (AdMob's admob.AdmobManager and AppLovin's, one class):
// holds the state of a splash load; no ad is served, so a splash load fails at once.
package applovin;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class AppLovinManager {
    private static final AppLovinManager INSTANCE = new AppLovinManager();

    public boolean isTimeout;
    public boolean isTimeDelay;
    public boolean isShowLoadingSplash;
    // The splash load has answered.
    public boolean isLoadDone;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    public MaxInterstitialAd interstitialAd;

    public static AppLovinManager getInstance() {
        return INSTANCE;
    }

    public MaxInterstitialAd createInterstitialAd(Activity activity, String adUnitId) {
        isLoadDone = false;
        return new MaxInterstitialAd(adUnitId, activity);
    }

    public static void loadSplashInterstitial(Activity activity, String adUnitId, AppLovinAdListener callback) {
        callback.onLoadDone();
    }

    // Ends the splash load once: false if it had already ended.
    public boolean endSplash() {
        if (!isShowLoadingSplash) return false;
        isShowLoadingSplash = false;
        if (timeoutRunnable != null) timeoutHandler.removeCallbacks(timeoutRunnable);
        return true;
    }
}
