/*
 * Shared do-nothing callback for any parameter of type () -> Unit.
 */
package app.rating

object NoOpAction : () -> Unit {
    override operator fun invoke() = Unit
}
