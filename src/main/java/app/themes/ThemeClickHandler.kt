package app.themes

import android.view.View

import app.theme.model.ThemeItem

/** Forwards a click on a theme item to the adapter's [ThemeAdapter.onThemeClick] callback. */
class ThemeClickHandler(
        private val adapter: ThemeAdapter,
        private val theme: ThemeItem
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        // onThemeClick is read at click time; while it is null, clicks do nothing.
        adapter.onThemeClick?.invoke(theme)
    }
}
