/*
 * Emits a running fold: the first value passes through and each later one is combined with the
 * last result. For example, 1, 2, 3 under addition emits 1, 3, 6.
 */
package paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
internal fun <T> Flow<T>.simpleRunningReduce(
    operation: suspend (accumulator: T, value: T) -> T
): Flow<T> = flow {
    var accumulator: Any? = UninitializedValue
    collect { value ->
        accumulator = if (accumulator !== UninitializedValue) {
            operation(accumulator as T, value)
        } else {
            value
        }
        emit(accumulator as T)
    }
}
