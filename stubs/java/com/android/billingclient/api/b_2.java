// Stand-in for the Play Billing library (com.android.billingclient, not served here): a billing
// result (response code and message), with the constant results the app reads under their
// minified names: i OK, c billing unavailable, d already connecting, j client closed.
package com.android.billingclient.api;

public final class b_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int DEVELOPER_ERROR = 5;
    public static final int SERVICE_DISCONNECTED = -1;

    public static final b_2 i = new b_2(OK, "");
    public static final b_2 c = new b_2(BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final b_2 d = new b_2(DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
    public static final b_2 j = new b_2(SERVICE_DISCONNECTED, "Client is already closed and can't be reused.");

    private final int responseCode;
    private final String debugMessage;

    public b_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() { return responseCode; }

    public String getDebugMessage() { return debugMessage; }
}
