/*
 * Reports size as the length of the backing of a BuilderValues instance.
 */
package collections

import builders.BuilderValues

internal abstract class AbstractSizedCollection<T> : java.util.AbstractCollection<T>() {
    override val size: Int get() = (this as BuilderValues<*>).backing.length
}
