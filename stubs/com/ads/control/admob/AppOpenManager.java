// Stand-in for the ad wrapper's app-open ad manager: holds the on-resume switch; no app-open ad is ever shown.
package com.ads.control.admob;

public final class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    // Whether an app-open ad may show when the app resumes.
    public boolean appResumeEnabled;

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }
}
