package app.icon.actions

import adcallback.AdCallback

/**
 * Adds nothing to AdCallback, so all behaviour is inherited.
 */
internal class FragmentThemeTask : AdCallback()
