/*
 * Holds constant paging settings, such as 50 items per page and a prefetch distance of 1.
 */
package paging

internal class LoadConfig {
    val pageSize: Int = 50
    val enablePlaceholders: Boolean = true
    val prefetchDistance: Int = 1
    val maxSize: Int = Int.MAX_VALUE
    val jumpThreshold: Int = Int.MIN_VALUE
}
