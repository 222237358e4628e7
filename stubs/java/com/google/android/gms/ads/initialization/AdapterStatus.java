// Stand-in for the Google Mobile Ads SDK (not served here): one mediation adapter's start-up state.
package com.google.android.gms.ads.initialization;

/**
 * Lacks getInitializationState, which the SDK's AdapterStatus has.
 */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
