/*
 * A read-only map that also exposes the object it is backed by.
 */
package collections

internal interface MapLike<K, V> : Map<K, V> {
    fun backing(): Any
}
