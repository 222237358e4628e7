/*
 * Gson type token describing a List of ThemeItem for generic parsing.
 */
package app.rating

import app.theme.model.ThemeItem

class ThemeListToken : com.google.gson.reflect.TypeToken<List<ThemeItem>>()
