/*
 * Shows a thanks dialog that the user cannot cancel and that closes itself 2000 ms after setup.
 * The delayed close is posted to a main-thread Handler, and its pending close is cleared when the
 * window detaches.
 */
package app.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ui.BindingDialog
import com.lordanor.wallpaper.melvovik.R
import app.binding.ThanksRateBaseBinding

class ThanksRateDialog(context: Context) : BindingDialog<ThanksRateBaseBinding>(context) {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_thanks_rate
    }

    override fun setupViews() {
        setCancelable(false)
    }

    /**
     * Tied to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onAfterSetup() {
        handler.postDelayed(
            { dismiss() }, 2000
        )
    }

    /** The window went away first (dismissed, or its activity destroyed): the close is dropped. */
    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
