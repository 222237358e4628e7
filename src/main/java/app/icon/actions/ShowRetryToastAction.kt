/*
 * Callback that shows a short toast with the error_try_again string in the given activity.
 */
package app.icon.actions

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.lordanor.wallpaper.melvovik.R

class ShowRetryToastAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, activity.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show()
    }
}
