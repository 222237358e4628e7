/*
 * A process-wide singleton holding the billing client, the subscription and in-app product lists,
 * a purchase listener and a volatile premium flag. A connected client triggers refresh, which
 * recomputes the flag from owned purchases of both types. Purchase flows report back through
 * onPurchasesUpdated, which can only raise the flag and tells the listener the outcome. Until
 * billingClient is set, refresh does nothing and purchase only cancels. With empty product lists,
 * no purchase ever counts.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.b_2;

import java.util.ArrayList;
import java.util.List;

import h4.c_2;
import purchase.PurchaseListener;

/**
 * The premium state. The user is premium while the Play billing client reports a purchased product
 * of the app's subscription or in-app lists; nothing else sets it.
 */
public final class PremiumChecker {
    private static final PremiumChecker INSTANCE = new PremiumChecker();

    private List<Product> subscriptionProducts = new ArrayList<>();
    private List<Product> inAppProducts = new ArrayList<>();
    private c_2 billingClient;
    private PurchaseListener listener;
    /**
     * volatile, so a write made on one thread is seen by isPremium on any other thread.
     */
    private volatile boolean premium;

    /** Told each purchase flow's outcome by the billing client. */
    private final PurchasesUpdatedListener purchasesUpdatedListener = this::onPurchasesUpdated;

    /** Once the billing client is connected, the owned purchases are read. */
    private final BillingClientStateListener billingStateListener = result -> {
        // Any other response code leaves premium as it was.
        if (result.getResponseCode() == b_2.OK) refresh();
    };

    private PremiumChecker() {}

    public static PremiumChecker getInstance() {
        return INSTANCE;
    }

    public static List<Product> buildProductList(String productType, List<String> productIds) {
        List<Product> products = new ArrayList<>();
        // Builds one Product per id, in order. Duplicates are kept, and an empty list gives an
        // empty result.
        for (String id : productIds) products.add(new Product(id, productType));
        return products;
    }

    public boolean isPremium() {
        return premium;
    }

    public List<Product> getSubscriptionProducts() { return subscriptionProducts; }

    /**
     * The list is stored as given, so later changes by the caller change which purchases isListed
     * accepts.
     */
    public void setSubscriptionProducts(List<Product> products) { subscriptionProducts = products; }

    public List<Product> getInAppProducts() { return inAppProducts; }

    public void setInAppProducts(List<Product> products) { inAppProducts = products; }

    public c_2 getBillingClient() { return billingClient; }

    public void setBillingClient(c_2 client) { billingClient = client; }

    public PurchaseListener getListener() { return listener; }

    public void setListener(PurchaseListener listener) { this.listener = listener; }

    public PurchasesUpdatedListener getPurchasesUpdatedListener() { return purchasesUpdatedListener; }

    public BillingClientStateListener getBillingStateListener() { return billingStateListener; }

    /** The product's formatted price, or "" while the billing client knows none. */
    public String getPrice(String productId) {
        c_2 client = billingClient;
        // billingClient is read once into a local, so the null check and the call use the same
        // value.
        String price = client == null ? null : client.queryPrice(productId);
        return price == null ? "" : price;
    }

    /** Starts the purchase flow for productId; its outcome reaches the listener. */
    public void purchase(Activity activity, String productId) {
        c_2 client = billingClient;
        if (client == null) {
            // With no client, the flow never starts and the listener, if there is one, gets
            // onCancel right away.
            if (listener != null) listener.onCancel();
            return;
        }
        client.launchBillingFlow(activity, productId);
    }

    private void refresh() {
        c_2 client = billingClient;
        if (client == null) return;
        // Unlike onPurchasesUpdated, this assigns the result, so premium can drop to false when
        // neither query finds a listed purchased product.
        premium = ownsListed(client.queryPurchases("subs")) || ownsListed(client.queryPurchases("inapp"));
    }

    private boolean ownsListed(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Pending purchases do not count; only PURCHASED ones whose product id is listed.
            if (purchase.getPurchaseState() == Purchase.PURCHASED && isListed(purchase.getProductId())) return true;
        }
        return false;
    }

    private boolean isListed(String productId) {
        // Both lists are searched whatever the purchase's type, so an in-app purchase whose id is
        // listed as a subscription still counts.
        for (Product product : subscriptionProducts) if (product.id.equals(productId)) return true;
        for (Product product : inAppProducts) if (product.id.equals(productId)) return true;
        return false;
    }

    private void onPurchasesUpdated(b_2 result, List<Purchase> purchases) {
        // Read once, so one listener receives every callback of this update even if setListener
        // runs meanwhile.
        PurchaseListener listener = this.listener;
        // A failed response and a null list both end in onCancel, with premium unchanged.
        if (result.getResponseCode() != b_2.OK || purchases == null) {
            if (listener != null) listener.onCancel();
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PURCHASED) {
                // Example: with only "a" in the lists, a purchased "b" still reaches onSuccess,
                // but premium stays as it was.
                if (isListed(purchase.getProductId())) premium = true;
                if (listener != null) listener.onSuccess(purchase.getProductId(), purchase.getPurchaseToken());
            } else if (purchase.getPurchaseState() == Purchase.PENDING && listener != null) {
                listener.onPending(purchase.getProductId());
            }
        }
    }

    /** A product of a type ("subs" or "inapp") offered for sale. */
    public static final class Product {
        public final String id;
        public final String type;

        public Product(String id, String type) {
            this.id = id;
            this.type = type;
        }
    }
}
