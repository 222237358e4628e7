/*
 * Records the rating by setting "rated" to true in the private "data" preferences, and ignores its
 * Void argument.
 */
package app.rating

import android.app.Activity
import android.content.Context

internal class MarkRatedAction(private val activity: Activity) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        val sharedPreferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("rated", true)
        editor.apply()
    }
}
