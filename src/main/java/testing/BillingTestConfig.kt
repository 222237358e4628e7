/*
 * This is a process-wide flag, off by default. It is set and read directly and never persisted.
 */
package testing

/**
 * Billing test mode: it only adds Google Play's static test product to the in-app products offered.
 * Owning that product still takes a purchase that the billing client reports.
 */
object BillingTestConfig {
    var testMode = false
}
