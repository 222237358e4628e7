/*
 * Builds the entry set of a ParameterBinding.ArgumentMap by pairing each key in keyList with the
 * value at the same index in valueArray. Slots holding the ABSENT sentinel are left out, and the
 * set is rebuilt on every access.
 */
package collections

import params.ParameterBinding
import params.Sentinels
import java.util.AbstractMap

internal abstract class AbstractEntryMap<K, V> : AbstractMap<K, V>() {
    override val size: Int get() = super.size
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            // Any subclass that is not an ArgumentMap fails here with ClassCastException.
            val map = this as ParameterBinding.ArgumentMap
            return map.keyList.mapIndexed { index, key ->
                AbstractMap.SimpleEntry(
                    key,
                    map.valueArray[index]
                )
            }.filterTo(mutableSetOf()) { it.value !== Sentinels.ABSENT } as MutableSet<MutableMap.MutableEntry<K, V>>
        }
    override val keys: MutableSet<K> get() = super.keys
    override val values: MutableCollection<V> get() = super.values
}
