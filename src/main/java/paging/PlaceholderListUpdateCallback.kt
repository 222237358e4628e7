package paging

import androidx.recyclerview.widget.ListUpdateCallback

/**
 * List callback that offsets positions by the leading placeholders and turns inserts and removes
 * at either edge of the list into changes between placeholders and items, where placeholders are
 * available for them.
 */
internal class PlaceholderListUpdateCallback<T : Any>(
    private val oldList: NullPaddedList<T>,
    private val newList: NullPaddedList<T>,
    private val callback: ListUpdateCallback
) : ListUpdateCallback {
    /**
     * Working copies of the old list's counts, updated as each signal is forwarded.
     */
    private var placeholdersBefore = oldList.placeholdersBefore
    private var placeholdersAfter = oldList.placeholdersAfter
    private var itemCount = oldList.dataCount

    /**
     * Whether each edge was last used for loading or for discarding, so that the opposite kind of
     * signal is not converted at that edge.
     */
    private var beforeState: Int = STATE_UNKNOWN
    private var afterState: Int = STATE_UNKNOWN

    override fun onInserted(position: Int, count: Int) {
        // An edge that has been discarding does not convert inserts, so one edge never converts
        // both ways.
        if (position >= itemCount && afterState != STATE_DISCARDING) {
            // inserting at end of list
            val changeAfterPlaceholders = minOf(count, placeholdersAfter)
            if (changeAfterPlaceholders > 0) {
                // trailing placeholders turn into the first inserted items
                afterState = STATE_LOADING
                callback.onChanged(
                    position + placeholdersBefore,
                    changeAfterPlaceholders,
                    PlaceholderChangeType.PLACEHOLDER_TO_ITEM
                )
                placeholdersAfter -= changeAfterPlaceholders
            }
            val newAppends = count - changeAfterPlaceholders
            if (newAppends > 0) {
                callback.onInserted(
                    position + changeAfterPlaceholders + placeholdersBefore,
                    newAppends
                )
            }
        } else if (position <= 0 && beforeState != STATE_DISCARDING) {
            // inserting at front of list
            val changeBeforePlaceholders = minOf(count, placeholdersBefore)
            if (changeBeforePlaceholders > 0) {
                // leading placeholders turn into the last inserted items
                beforeState = STATE_LOADING
                // Changes the last placeholders before the first item. With 4 leading
                // placeholders, inserting 3 changes positions 1 to 3 and leaves 1 placeholder.
                callback.onChanged(
                    0 - changeBeforePlaceholders + placeholdersBefore,
                    changeBeforePlaceholders,
                    PlaceholderChangeType.PLACEHOLDER_TO_ITEM
                )
                placeholdersBefore -= changeBeforePlaceholders
            }
            val newPrepends = count - changeBeforePlaceholders
            if (newPrepends > 0) {
                callback.onInserted(0 + placeholdersBefore, newPrepends)
            }
        } else {
            callback.onInserted(position + placeholdersBefore, count)
        }
        itemCount += count
    }

    override fun onRemoved(position: Int, count: Int) {
        // An edge that has been loading does not convert removals.
        if (position + count >= itemCount && afterState != STATE_LOADING) {
            // removing from end of list
            var changeAfterPlaceholders = minOf(newList.placeholdersAfter - placeholdersAfter, count)
            if (changeAfterPlaceholders < 0) {
                changeAfterPlaceholders = 0
            }
            val newPlaceholders = count - changeAfterPlaceholders
            if (changeAfterPlaceholders > 0) {
                afterState = STATE_DISCARDING
                callback.onChanged(
                    position + placeholdersBefore,
                    changeAfterPlaceholders,
                    PlaceholderChangeType.ITEM_TO_PLACEHOLDER
                )
                placeholdersAfter += changeAfterPlaceholders
            }
            if (newPlaceholders > 0) {
                callback.onRemoved(
                    position + changeAfterPlaceholders + placeholdersBefore,
                    newPlaceholders
                )
            }
        } else if (position <= 0 && beforeState != STATE_LOADING) {
            // removing from front of list
            var changeBeforePlaceholders = minOf(newList.placeholdersBefore - placeholdersBefore, count)
            if (changeBeforePlaceholders < 0) {
                changeBeforePlaceholders = 0
            }
            val newPlaceholders = count - changeBeforePlaceholders
            // Removal goes first so the change below starts at the same index, placeholdersBefore.
            if (newPlaceholders > 0) {
                callback.onRemoved(
                    0 + placeholdersBefore,
                    newPlaceholders
                )
            }
            if (changeBeforePlaceholders > 0) {
                beforeState = STATE_DISCARDING
                callback.onChanged(
                    0 + placeholdersBefore,
                    changeBeforePlaceholders,
                    PlaceholderChangeType.ITEM_TO_PLACEHOLDER
                )
                placeholdersBefore += changeBeforePlaceholders
            }
        } else {
            // remove from middle, signal will be entirely items
            callback.onRemoved(position + placeholdersBefore, count)
        }
        itemCount -= count
    }

    /**
     * Changes never alter the counts, so only the leading offset applies.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        // changes are only offset by the leading placeholders
        callback.onChanged(position + placeholdersBefore, count, payload)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        val offset: Int = placeholdersBefore
        callback.onMoved(fromPosition + offset, toPosition + offset)
    }

    companion object {
        private const val STATE_UNKNOWN = 1
        private const val STATE_LOADING = 3
        private const val STATE_DISCARDING = 2
    }
}
