/*
 * Callback that a generated component implements, invoked once by ActivityLoadListener.
 */
package app.activity;

public interface ReadyCallback {
    void onReady();
}
