/*
 * Wraps an ApplyIconActivity and exposes it only as a plain Context.
 */
package app.rating

import android.content.Context
import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.ApplyIconActivity

class ApplyIconContext(private val activity: ApplyIconActivity) {
    val context: Context
        get() = activity
}
