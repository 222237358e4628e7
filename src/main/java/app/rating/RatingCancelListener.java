/*
 * Dialog cancel handler that records IS_SHOW_RATED as true in the given preferences, then runs an
 * optional callback.
 */
package app.rating;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RatingCancelListener implements DialogInterface.OnCancelListener {

    public final SharedPreferences prefs;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public RatingCancelListener(SharedPreferences prefs,
                         kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.prefs = prefs;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The flag is written before the callback runs, on every cancel, including repeated ones.
        PrefsUtils.INSTANCE.putPref("IS_SHOW_RATED", Boolean.TRUE, this.prefs);
        // The callback may be null; in that case only the preference is written.
        if (callback != null) {
            callback.invoke();
        }
    }
}
