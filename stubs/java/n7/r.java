// Stand-in for the Facebook SDK's start-up (com.facebook.FacebookSdk, not served here) under the
// minified names the app calls: g the client token, k(context) sdkInitialize. It only keeps them.
package n7;

import android.content.Context;

public final class r {
    public static volatile String g;
    private static volatile Context context;

    private r() {}

    public static synchronized void k(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static boolean isInitialized() { return context != null; }
}
