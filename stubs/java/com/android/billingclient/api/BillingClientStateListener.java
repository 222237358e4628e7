// Stand-in for the Play Billing library (not served here): told how the client's connection set-up
// ended; a(result) is onBillingSetupFinished under the minified name the app calls.
package com.android.billingclient.api;

/**
 * Declares only a(result); Play Billing's listener also declares onBillingServiceDisconnected.
 */
public interface BillingClientStateListener {
    void a(b_2 result);
}
