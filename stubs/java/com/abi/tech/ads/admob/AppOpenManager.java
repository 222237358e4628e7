// Stand-in for the ad wrapper's app-open manager (com.abi.tech ads library, not served here), with
// the members the app uses under their minified names: e() the instance, f the app-open ad unit,
// h the application, m whether an app-open ad is on screen, n the activities that show none.
// Each return to the foreground requests an app-open ad, which never fills (see the AdMob stand-in).
package com.abi.tech.ads.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public boolean m;
    public Application h;
    public String f;
    public final List<Class<?>> n = new ArrayList<>();
    /** Set when the user leaves through an ad click, so the return shows no app-open ad. */
    public boolean isAdClicked;
    private Activity current;

    public static AppOpenManager e() { return INSTANCE; }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Activity activity = current;
        boolean clicked = isAdClicked;
        isAdClicked = false;
        if (m || clicked || f == null || activity == null || n.contains(activity.getClass())) return;
        AppOpenAd.load(activity, f, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                m = true;
                ad.show(activity);
            }
        });
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) { current = activity; }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle state) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (current == activity) current = null;
    }
}
