/*
 * Each iterator() call gets a new factory iterator and yields its values with indexes counting
 * from 0.
 */
package collections

internal class IndexingIterable<out T>(private val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> = IndexingIterator(iteratorFactory())
}
