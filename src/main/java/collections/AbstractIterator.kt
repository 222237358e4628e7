package collections

abstract class AbstractIterator<T> : Iterator<T> {
    var state = State.NotReady
    var nextValue: T? = null

    override fun hasNext(): Boolean {
        require(state != State.Failed)
        when (state) {
            State.Done -> return false
            State.Ready -> return true
            else -> {}
        }
        return tryToComputeNext()
    }

    private fun tryToComputeNext(): Boolean {
        // Failed is set before computeNext, so if computeNext throws, later hasNext calls fail the
        // require. A computeNext that sets nothing also ends in Failed.
        state = State.Failed
        computeNext()
        return state == State.Ready
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Resetting to NotReady makes the next hasNext compute a new element.
        state = State.NotReady
        return nextValue as T
    }

    // Implementations either store the next element and set state to Ready, or set state to Done.
    protected abstract fun computeNext()
}
