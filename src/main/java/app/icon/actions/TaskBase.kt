/*
 * Subclasses supply execute, and onNextAction forwards to it without doing any other work.
 */
package app.icon.actions

import adcallback.AdCallback

/** An interstitial callback whose job runs once the ad flow is over. */
abstract class TaskBase : AdCallback() {
    abstract fun execute()

    override fun onNextAction() = execute()
}
