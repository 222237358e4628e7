// Stand-in for the Play Billing library (not served here): one owned purchase.
package com.android.billingclient.api;

public final class Purchase {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;

    /**
     * Takes fields directly; Play Billing builds a Purchase from purchase JSON and signature.
     */
    public Purchase(String productId, String purchaseToken, int purchaseState) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public String getProductId() { return productId; }

    public String getPurchaseToken() { return purchaseToken; }

    public int getPurchaseState() { return purchaseState; }
}
