package strings

/** The name as is, or "" when there is none. */
fun String?.toSafeName(): String = this ?: ""
