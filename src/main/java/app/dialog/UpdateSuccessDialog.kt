/*
 * Shows an update-success dialog that closes itself when a two-second CountDownTimer finishes. The
 * timer is started during view setup, and its one-second ticks do nothing.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import android.util.Log
import app.binding.DialogBaseBinding
import app.ui.BindingDialog
import com.lordanor.wallpaper.melvovik.R

class UpdateSuccessDialog(context: Context): BindingDialog<DialogBaseBinding>(context) {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_update_successfully
    }

    override fun setupViews() {
        Log.e("TAG", "UpdateSuccessfullyDialog show: ")
        val countDownTimer: CountDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismiss()
            }
        }
        countDownTimer.start()
    }

    /**
     * Logs when a show listener is registered, which is not the moment the dialog appears on
     * screen.
     */
    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(listener)
        Log.e("TAG", "UpdateSuccessfullyDialog show: ")
    }
}
