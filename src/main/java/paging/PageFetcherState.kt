/*
 * Keeps a replayable copy of a paged list built from a stream of page events. applyEvent folds
 * each insert, drop, load-state update or static list into the page deque, the placeholder counts
 * and the load states. snapshotEvents rebuilds that state as one event, so a new collector can
 * start from the current list. A refresh replaces all pages, prepend and append grow one end, and
 * a drop shrinks one end by its page count.
 */
package paging

import paging.LoadType.APPEND
import paging.LoadType.PREPEND
import paging.LoadType.REFRESH

// Class is not thread safe
internal class PageFetcherState<T : Any>() {
    var placeholdersStart = 0
    var placeholdersEnd = 0
    val pages = ArrayDeque<TransformablePage<T>>()
    val loadStates = MutableLoadStateCollection()
    var mediatorStates: LoadStates? = null
    /**
     * This becomes true on the first event of any kind, which lets snapshotEvents tell a state
     * that never started from an empty list.
     */
    var initialized: Boolean = false

    fun applyEvent(event: PageEvent<T>) {
        initialized = true
        when (event) {
            is PageEvent.Insert<T> -> {
                loadStates.set(event.sourceLoadStates)
                mediatorStates = event.mediatorLoadStates
                val pageList = event.pages
                when (event.loadType) {
                    REFRESH -> {
                        pages.clear()
                        placeholdersEnd = event.placeholdersAfter
                        placeholdersStart = event.placeholdersBefore
                        pages.addAll(pageList)
                    }
                    PREPEND -> {
                        placeholdersStart = event.placeholdersBefore
                        // Pages are pushed to the front in reverse so they keep their order. For
                        // pages [a, b], b goes first and then a, giving [a, b, ...old].
                        for (index in pageList.indices.reversed()) {
                            pages.addFirst(pageList[index])
                        }
                    }
                    APPEND -> {
                        placeholdersEnd = event.placeholdersAfter
                        pages.addAll(pageList)
                    }
                }
            }
            is PageEvent.Drop<T> -> {
                // After a drop that edge is not loading and incomplete, because the dropped pages
                // can be fetched again.
                loadStates.set(event.loadType, LoadState.NotLoading.Incomplete)
                when (event.loadType) {
                    PREPEND -> {
                        placeholdersStart = event.placeholdersRemaining
                        // The deque must hold at least pageCount pages, because removeFirst throws
                        // on an empty deque.
                        repeat(event.pageCount()) { pages.removeFirst() }
                    }
                    APPEND -> {
                        placeholdersEnd = event.placeholdersRemaining
                        repeat(event.pageCount()) { pages.removeLast() }
                    }
                    // A refresh replaces the whole list and cannot be dropped, so it is rejected.
                    REFRESH -> throw IllegalArgumentException(
                        "Page drop type must be prepend or append"
                    )
                }
            }
            is PageEvent.LoadStateUpdate<T> -> {
                loadStates.set(event.source)
                mediatorStates = event.mediator
            }
            is PageEvent.StaticList -> {
                // A null load state in a static list keeps the previous value.
                event.sourceLoadStates?.let { loadStates.set(it) }
                event.mediatorLoadStates?.let { mediatorStates = it }
                pages.clear()
                placeholdersEnd = 0
                placeholdersStart = 0
                // The static data becomes a single page at offset zero with no placeholders on
                // either side.
                pages.add(TransformablePage(originalPageOffset = 0, data = event.data))
            }
        }
    }

    fun snapshotEvents(): List<PageEvent<T>> {
        // Before any event nothing is replayed, not even load states.
        if (!initialized) return emptyList()
        val events = mutableListOf<PageEvent<T>>()
        val loadStatesSnapshot = loadStates.snapshot()
        // If pages exist, the whole state is replayed as one refresh insert. With no pages, only
        // the load states are sent.
        if (pages.isNotEmpty()) {
            events.add(
                PageEvent.Insert.Refresh(
                    pages = pages.toList(),
                    placeholdersBefore = placeholdersStart,
                    placeholdersAfter = placeholdersEnd,
                    sourceLoadStates = loadStatesSnapshot,
                    mediatorLoadStates = mediatorStates
                )
            )
        } else {
            events.add(PageEvent.LoadStateUpdate(loadStatesSnapshot, mediatorStates))
        }
        return events
    }
}
