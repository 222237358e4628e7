package app.rating

import app.theme.model.ThemeItem

/**
 * Its b is passed as the target type when saveTheme parses themeList.
 */
class ThemeListType : hd.a_2<List<ThemeItem>>()
