/*
 * Function object where every invocation throws NullPointerException instead of returning.
 */
package paging

internal class ThrowingSupplier<Key : Any, Value : Any> : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
