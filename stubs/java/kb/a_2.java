// Stand-in for the app's analytics logger (Firebase Analytics, not served here) under its minified
// names: a() the instance, a(bundle, name) logs one event. Events go to the debug log.
package kb;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {}

    public static a_2 a() { return INSTANCE; }

    public void a(Bundle params, String name) {
        Log.d("Analytics", name + (params == null ? "" : " " + params));
    }
}
