package languages

/** A language the app offers: its name, locale code, whether it is the picked one, and its flag. */
data class LanguageItem(val name: String, val code: String, var isSelected: Boolean, val flag: Int)
