// Stand-in for the Play Billing library (not served here): the billing logger's event builder under
// its minified names: a(reason, operation, result) a failed call, b(operation) a successful one.
package h4;

import com.android.billingclient.api.b_2;

public final class v_2 {
    private v_2() {}

    public static String a(int reason, int operation, b_2 result) {
        return "operation " + operation + " failed, reason " + reason + ", code " + result.getResponseCode();
    }

    public static String b(int operation) {
        return "operation " + operation + " succeeded";
    }
}
