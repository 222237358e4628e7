/*
 * Keeps one application-wide Context in a static field; it is null until assigned.
 */
package app.util;

import android.content.Context;

public final class AppContextHolder {

    public static Context appContext;
}
