// Stand-in for the Play Billing library's internal logger (not served here): zzj verbose, zzk warn.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    private zzb() {}

    public static void zzj(String tag, String message) { Log.v(tag, message); }

    public static void zzk(String tag, String message) { Log.w(tag, message); }
}
