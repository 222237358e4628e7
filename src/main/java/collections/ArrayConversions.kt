package collections

object ArrayConversions {
    fun <T> toList(array: Array<T>): List<T> = array.asList()
}
