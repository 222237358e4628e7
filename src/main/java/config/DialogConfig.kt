package config

/**
 * What a permission rationale dialog shows, and the permissions it asks for under requestCode.
 */
class DialogConfig(
    val theme: Int,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val requestCode: Int,
    val permissions: Array<String>
)
