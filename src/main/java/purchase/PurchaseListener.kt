/*
 * Only a success carries a purchase token; a pending result gives just the product id.
 */
package purchase

/**
 * Told how a purchase flow ended.
 */
interface PurchaseListener {
    fun onSuccess(productId: String, purchaseToken: String)

    fun onPending(productId: String)

    fun onCancel()
}
