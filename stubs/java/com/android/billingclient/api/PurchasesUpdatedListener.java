// Stand-in for the Play Billing library (not served here): told the outcome of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(b_2 result, List<Purchase> purchases);
}
