/*
 * A singleton no-argument callback whose invoke does nothing at all.
 */
package app.icon.actions

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
