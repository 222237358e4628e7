// Stand-in for the Play Billing library (not served here): the pending-purchases parameters the
// client builder hands to the client, under the minified name the app uses.
package rg;

public final class i_2 {}
