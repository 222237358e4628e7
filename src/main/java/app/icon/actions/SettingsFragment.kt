/*
 * Settings screen whose click handlers open the downloaded list, the language picker, a rating
 * dialog, a share sheet and the store's subscription page. Handlers are bound once in
 * initListeners, while onResume re-checks PremiumChecker each time the screen returns, so the
 * subscription-cancel row shows only for premium users.
 */
package app.icon.actions

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import app.binding.AbstractPromoBinding
import app.dialog.ThanksRateDialog
import billing.PremiumChecker
import app.rating.Analytics
import app.rating.PrefsUtils
import app.rating.showRatingDialog
import app.ui.BindingFragment
import h1.DeferredRunnable
import app.extensions.setOnClick
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.downloaded.DownloadedActivity
import com.lordanor.wallpaper.melvovik.ui.component.language.LanguageActivity

class SettingsFragment : BindingFragment<AbstractPromoBinding>() {
    override fun getLayoutResId() = R.layout.fragment_settings

    override fun initListeners() {
        binding.rllBecomePro.setOnClick {
            activity
        }
        // Launches DownloadedActivity with the caller's class name for tracking; nothing happens
        // if the fragment is detached and activity is null.
        binding.tvDownLoad.setOnClick {
            activity?.let {
                val intent = Intent(it, DownloadedActivity::class.java)
                intent.putExtra("key_tracking_screen_from", it.javaClass.simpleName)
                it.startActivity(intent)
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        // Passes START_LANG_FROM_MAIN as true and starts through the fragment itself, setting no
        // custom transition, unlike the download row.
        binding.tvLang.setOnClick {
            activity?.let {
                val intent = Intent(it, LanguageActivity::class.java)
                intent.putExtra("START_LANG_FROM_MAIN", true)
                startActivity(intent)
            }
        }

        binding.tvRateApp.setOnClick {
            // IS_SHOW_RATED is cleared before the dialog opens; IS_RATED is read right after
            // showRatingDialog returns, so the thanks dialog appears only if it is true at that
            // moment.
            PrefsUtils.putPref("IS_SHOW_RATED", false, prefs)
            activity?.run {
                showRatingDialog(this)
                if (prefs.getBoolean("IS_RATED", false)) {
                    ThanksRateDialog(requireContext()).show()
                }
            }
        }

        binding.tvShareApp.setOnClick {
            context?.let { ctx ->
                val shareIntent: Intent
                // The message is the app name, the recommendation text and the store link, each on
                // its own line; any exception while building it is printed and no share sheet
                // opens.
                try {
                    shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.setType("text/plain")
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name))
                    var shareMessage = ctx.getString(R.string.app_name)
                    shareMessage += "\n" + ctx.getString(R.string.let_me_recommend)
                    shareMessage += "\nhttps://play.google.com/store/apps/details?id=com.example.wallpaper.melvovik"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    // Starts the share chooser after a short delay
                    Handler().postDelayed(DeferredRunnable(22, ctx, shareIntent), 250)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        // Opens the store's subscriptions page and logs the IAP_Purchase_Cancel event.
        binding.tvCancel.setOnClick {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
            startActivity(intent)
            Analytics.logEvent(null, "IAP_Purchase_Cancel")
        }
    }

    override fun onResume() {
        super.onResume()
        if (PremiumChecker.getInstance().isPremium) {
            binding.tvCancel.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            binding.tvCancel.visibility = View.INVISIBLE
        }
    }
}
