package app.rating;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RatingCancelListener implements DialogInterface.OnCancelListener {

    public final SharedPreferences prefs;
    public final qg.a_2 callback;

    public RatingCancelListener(SharedPreferences prefs,
                         qg.a_2 callback) {
        this.prefs = prefs;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PrefUtils.putPref("IS_SHOW_RATED", Boolean.TRUE, this.prefs);
        var callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
