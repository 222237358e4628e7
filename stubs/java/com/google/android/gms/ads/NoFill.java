// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no ad ever fills.
// Every request answers on the main thread with this "no fill" error, so the app's failure paths
// carry each flow on.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {}

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Runs the answer on the main thread, where the SDK delivers its callbacks. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
