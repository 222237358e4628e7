/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.icon.actions

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
