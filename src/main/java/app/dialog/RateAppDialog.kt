/*
 * Asks for a star rating and routes the result when the rate button is pressed. A zero rating only
 * shows a prompt toast and keeps the dialog open. A rating below four sets IS_SHOW_RATED and
 * thanks the user, and four or more sets IS_RATED and runs the review action. The next-time button
 * sets the same flag as a low rating and closes.
 */
package app.dialog

import android.content.Context
import android.widget.Toast
import app.binding.RatingBaseBinding
import app.extensions.setSafeClickListener
import app.rating.PrefsUtils
import app.rating.RequestReviewAction
import app.ui.BindingDialog
import com.lordanor.wallpaper.melvovik.R

internal class RateAppDialog(
    context: Context,
    private val onRated: RequestReviewAction
) : BindingDialog<RatingBaseBinding>(context) {

    override fun getLayoutResId(): Int = R.layout.dialog_rate_app

    override fun setupViews() {
        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
        }
    }

    override fun onAfterSetup() {
        binding.btnRate.setSafeClickListener {
            val rating = binding.ratingBar.rating
            // Zero means no star was chosen, so the user is prompted instead of the dialog
            // closing.
            if (rating == 0F) {
                Toast.makeText(context, context.getString(R.string.please_feedback), Toast.LENGTH_SHORT).show()
            } else {
                // The dialog is dismissed before either branch saves a flag or starts the review
                // action.
                dismiss()
                // For example, 3.5 stars lands here and sets IS_SHOW_RATED, while exactly 4.0 goes
                // to the else branch.
                if (rating < 4F) {
                    val preferences = PrefsUtils.getPrefs(context)
                    PrefsUtils.putPref("IS_SHOW_RATED", true, preferences)
                    Toast.makeText(context, context.getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show()
                } else {
                    val preferences = PrefsUtils.getPrefs(context)
                    PrefsUtils.putPref("IS_RATED", true, preferences)
                    onRated()
                }
            }
        }
        binding.tvNextTime.setSafeClickListener {
            val preferences = PrefsUtils.getPrefs(context)
            PrefsUtils.putPref("IS_SHOW_RATED", true, preferences)
            dismiss()
        }
    }
}
