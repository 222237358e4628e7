package app.icon.actions

import callback.ActionCallback

/**
 * Adds nothing to ActionCallback, so all behaviour is inherited.
 */
internal class FragmentThemeTask : ActionCallback()
