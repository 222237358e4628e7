package app.dialog2

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ui.BindingDialog
import com.lordanor.wallpaper.melvovik.R
import app.binding.AbstractCardBinding

class ThanksRateDialog(context: Context) : BindingDialog<AbstractCardBinding>(context) {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_thanks_rate
    }

    override fun setupViews() {
        setCancelable(false)
    }

    override fun onAfterSetup() {
        // Closes itself 2000 ms after setup; being non-cancelable, the user cannot close it
        // sooner.
        Handler(Looper.getMainLooper()).postDelayed(
            { dismiss() }, 2000
        )
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
