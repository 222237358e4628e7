/*
 * Shows the premium subscription screen with a gradient title and plan prices from PremiumChecker.
 * The user toggles between monthly and yearly, and Continue starts a purchase for the chosen plan
 * when the network is available. setupViews installs a purchase listener. On success it shows a
 * dialog that finishes the screen and stores the plan in prefs; on cancel it logs and shows a
 * toast. The back button returns to the caller, or, when the screen was opened from splash,
 * restarts MainActivity in a fresh task.
 */
package com.lordanor.wallpaper.melvovik.ui.component.iap

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.PremiumBaseBinding
import app.dialog.SubSuccessDialog
import app.rating.Analytics
import app.rating.PrefsUtils
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity
import utils.NetworkUtils
import app.extensions.setSafeClick
import billing.PremiumChecker
import purchase.PurchaseListener
import app.ui.BaseBindingActivity

class IapActivity : BaseBindingActivity<PremiumBaseBinding>() {
    /**
     * Holds "monthly" or "yearly". Only the two plan rows change it, and the Continue button and
     * the purchase-success callback read it.
     */
    private var selectedPlan: String = "yearly" // mặc định yearly
    /**
     * Created in setupViews; closing it finishes the activity.
     */
    private var successDialog: SubSuccessDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_iap
    }

    override fun setupViews() {

        val paint = binding.titleText.paint
        // The gradient runs from the origin to the measured text width and the text size, so the
        // colours sweep diagonally across the title.
        val width = paint.measureText(binding.titleText.text.toString())

        val textShader: Shader = LinearGradient(
            0f, 0f, width, binding.titleText.textSize, intArrayOf(
                Color.parseColor("#FCBFA2"),  // cam nhạt
                Color.parseColor("#EFBCD0"),  // hồng nhạt
                Color.parseColor("#E6B2FA"),  // tím hồng
                Color.parseColor("#A3B6F8"),  // xanh tím
                Color.parseColor("#84C5FA")   // xanh dương sáng
            ), null, Shader.TileMode.CLAMP
        )
        binding.titleText.paint.shader = textShader
        val white = ContextCompat.getColor(this, R.color.white)
        binding.titleText.setTextColor(white)

        successDialog = SubSuccessDialog(this) {
            finish()
        }

        // Any exception from the price lookup or the string formatting is printed, and the price
        // views keep their layout text.
        try {
            binding.monthlyPriceText.text = getString(R.string.price_monthly, PremiumChecker.getInstance().getPrice("monthly"))
            binding.yearlyPriceText.text = getString(R.string.price_yearly, PremiumChecker.getInstance().getPrice("yearly"))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Replaces whatever listener PremiumChecker held before, so purchase callbacks go to this
        // screen.
        PremiumChecker.getInstance().listener = object : PurchaseListener {
            override fun onSuccess(productId: String, purchaseToken: String) {
                successDialog?.show()
                // Stores the plan selected when the callback fires, not the productId passed in.
                PrefsUtils.putPref("TYPE_BILL_PURCHASE", selectedPlan, prefs)
                Analytics.logEvent(null, "IAP_Purchase_Success")

            }

            override fun onPending(productId: String) {

            }

            override fun onCancel() {
                Analytics.logEvent(null, "IAP_Purchase_Cancel")
                Toast.makeText(
                    this@IapActivity,
                    getString(R.string.user_canceled_billing),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    }

    override fun onAfterSetup() {

        binding.imvBack.setSafeClick {
            Analytics.logEvent(null, "IAP_Click_Back")
            // DEFAULT_FLAG is 0, so only NEW_TASK and CLEAR_TASK end up set on the intent.
            val flag = DEFAULT_FLAG
            if (intent.getBooleanExtra("key_check_from_splash", false)) {
                val intent = Intent(this, MainActivity::class.java)
                // Clearing the task removes this screen and anything under it, so going back from
                // MainActivity won't return here.
                intent.flags = flag or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("key_tracking_screen_from", IapActivity::class.java.simpleName)
                startActivity(intent)
                finish()
            } else {
                finish()
            }


        }

        // First row: it highlights itself, un-highlights the second row and picks the monthly
        // plan.
        binding.rlnActive1.setSafeClick {
            Analytics.logEvent(null, "IAP_Click_Weekly")
            binding.rlnActive1.setBackgroundResource(R.drawable.bg_choose_premium)
            binding.imvChoosePremium1.setImageResource(R.drawable.imv_choose_premium)
            binding.rlnActive2.setBackgroundResource(R.drawable.bg_no_choose_premium)
            binding.imvChoosePremium2.setImageResource(R.drawable.imv_no_choose_premium)
            selectedPlan = "monthly"
        }

        // Second row: it does the reverse and picks the yearly plan.
        binding.rlnActive2.setSafeClick {
            Analytics.logEvent(null, "IAP_Click_Monthly")
            binding.rlnActive1.setBackgroundResource(R.drawable.bg_no_choose_premium)
            binding.imvChoosePremium1.setImageResource(R.drawable.imv_no_choose_premium)
            binding.rlnActive2.setBackgroundResource(R.drawable.bg_choose_premium)
            binding.imvChoosePremium2.setImageResource(R.drawable.imv_choose_premium)
            selectedPlan = "yearly"
        }

        binding.btnContinue.setSafeClick {
            Analytics.logEvent(null, "IAP_Click_Continue")

            // With no network neither branch runs, so the click does nothing and shows no message.
            if (selectedPlan == "monthly" && NetworkUtils.isNetworkAvailable(this)) {
                PremiumChecker.getInstance().purchase(
                    this,
                    "monthly"
                )
            } else if (selectedPlan == "yearly" && NetworkUtils.isNetworkAvailable(this)) {
                PremiumChecker.getInstance().purchase(
                    this,
                    "yearly"
                )
            }
        }

        // The policy and terms links open in whatever app handles ACTION_VIEW for the URL; if none
        // exists, startActivity throws.
        binding.textPolicy.setSafeClick {
            val intent =
                Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://app-site.example/privacy"))
            startActivity(intent)
        }

        binding.textTermOfService.setSafeClick {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://app-site.example/terms")
            startActivity(intent)

        }

    }

    companion object {
        /**
         * Base flags for the back-to-main intent; zero adds nothing to the OR below.
         */
        private const val DEFAULT_FLAG = 0

        /** The plan row callers open the screen on; the screen starts on its own default plan. */
        const val DEFAULT_POSITION = 0
    }
}

/** Opens the IAP screen. */
fun Activity.launchInAppPurchaseInfo(position: Int) = startActivity(Intent(this, IapActivity::class.java))
