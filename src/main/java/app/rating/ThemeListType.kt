package app.rating

import app.theme.model.ThemeItem

/**
 * Its type is passed as the target type when saveTheme parses themeList.
 */
class ThemeListType : com.google.gson.reflect.TypeToken<List<ThemeItem>>()
