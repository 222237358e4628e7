package app.rating

import app.theme.model.ThemeItem

/**
 * Declares the same supertype and type argument as ThemeListType.
 */
class ThemeListToken : hd.a_2<List<ThemeItem>>()
