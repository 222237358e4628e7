// Stand-in for the Play Billing library's client (BillingClientImpl, not served here), with the
// members the app's start-up uses under their minified names: a the connection state, b the
// library version, e the context, h the service connection, a0/b0 log a failed/successful call.
// It answers unpaid: no purchase is owned and a purchase flow ends without one. Only a test's own
// call to setTestPurchase may make a product owned.
package h4;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.b_2;

import java.util.Collections;
import java.util.List;

import rg.i_2;

public final class c_2 {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int CLOSED = 3;

    private static volatile String testPurchase;

    public volatile int a = DISCONNECTED;
    public final String b = "7.0.0";
    public final Context e;
    public u_2 h;
    private final PurchasesUpdatedListener listener;

    public c_2(i_2 params, Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
    }

    /** For tests only: makes productId owned (null: nothing owned). */
    public static void setTestPurchase(String productId) {
        testPurchase = productId;
    }

    public boolean isReady() { return a == CONNECTED; }

    public void a0(String event) { Log.w("BillingClient", event); }

    public void b0(String event) { Log.v("BillingClient", event); }

    /** The owned purchases of the given product type ("subs" or "inapp"). */
    public List<Purchase> queryPurchases(String productType) {
        String owned = testPurchase;
        if (!isReady() || owned == null) return Collections.emptyList();
        return Collections.singletonList(new Purchase(owned, "test-token-" + owned, Purchase.PURCHASED));
    }

    /** The formatted price of a product, or null: the stand-in knows no product details. */
    public String queryPrice(String productId) {
        return null;
    }

    /** Runs a purchase flow and tells the purchases listener how it ended. */
    public b_2 launchBillingFlow(Activity activity, String productId) {
        // No purchase screen is shown: the listener hears the outcome on the calling thread before
        // this returns, whereas the library shows Play's flow and reports to the listener later.
        b_2 result;
        List<Purchase> purchases = null;
        if (!isReady()) {
            result = b_2.j;
        } else if (productId.equals(testPurchase)) {
            result = b_2.i;
            purchases = queryPurchases("");
        } else {
            result = b_2.c;
        }
        listener.onPurchasesUpdated(result, purchases);
        return result;
    }
}
