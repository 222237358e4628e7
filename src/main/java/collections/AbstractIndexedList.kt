/*
 * Adapts java.util.AbstractList so subclasses supply size through count() and removal through
 * removeItemAt().
 */
package collections

internal abstract class AbstractIndexedList<T> : java.util.AbstractList<T>(), MutableList<T> {
    abstract fun count(): Int
    abstract fun removeItemAt(index: Int): T

    override fun removeAt(index: Int): T {
        return removeItemAt(index)
    }

    override val size: Int get() = count()
}
