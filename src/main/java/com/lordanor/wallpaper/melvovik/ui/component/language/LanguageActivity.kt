/*
 * Builds a language picker from six fixed languages. It may swap in a system language supplied by
 * GlobalApp, and it moves the saved language to the top and preselects it. Tapping an item marks
 * only that name as selected and shows the done button. Unless the screen was opened from
 * MainActivity, the first tap also loads the language native ad once, and a native ad loads one
 * second after setup. Done is handled by a TaggedClickListener with tag 4.
 */
package com.lordanor.wallpaper.melvovik.ui.component.language

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.AbstractLanguageListBinding
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.app.GlobalApp
import ads.reward.AdManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.AdLoader
import utils.NetworkUtils
import config.AdConfig
import app.ui.BaseBindingActivity
import languages.LanguageAdapter
import languages.LanguageItem
import listeners.TaggedClickListener

class LanguageActivity : BaseBindingActivity<AbstractLanguageListBinding>() {
    private var adapter: LanguageAdapter? = null
    /**
     * Set by the preselection below and by every tap; it stays null if the saved language is
     * absent and nothing is tapped.
     */
    var selectedLanguage: LanguageItem? = null
    /**
     * Cleared on the first tap that shows the language ad, so that ad loads at most once per
     * activity instance.
     */
    private var adPending: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }

    override fun setupViews() {

        adapter = LanguageAdapter(this) { item: LanguageItem ->
            adapter?.let { languageAdapter ->
                for (language in languageAdapter.items) {
                    // Matching is by name, so the tapped item ends up as the only one marked
                    // selected.
                    language.isSelected = language.name == item.name
                }
                languageAdapter.notifyDataSetChanged()
            }

            selectedLanguage = item

            binding.ivDone.visibility = View.VISIBLE

            val isStartFromMain = intent.getBooleanExtra("START_LANG_FROM_MAIN", false)
            // Opened from MainActivity: a tap never triggers an ad.
            if (isStartFromMain) return@LanguageAdapter
            val ad: AdConfig? = AdManager.languageAd
            if (ad != null && adPending) {
                adPending = false
                showAd(this@LanguageActivity, ad)
            }
        }

        binding.languageList.adapter = adapter
        val languages = ArrayList<LanguageItem>()
        // Falls back to "en" when no language has been saved.
        val currentLang = prefs.getString("KEY_LANGUAGE", "en")

        languages.add(LanguageItem("English", "en", false, R.drawable.ic_english))
        languages.add(LanguageItem("Hindi", "hi", false, R.drawable.ic_hindi))
        languages.add(LanguageItem("Spanish", "es", false, R.drawable.ic_spanish))
        languages.add(LanguageItem("French", "fr", false, R.drawable.ic_france))
        languages.add(LanguageItem("Portuguese", "pt", false, R.drawable.ic_portugal))
        languages.add(LanguageItem("Korean", "ko", false, R.drawable.ic_korean))



        // If contains does not find the system language, the last entry (Korean) is dropped and
        // the system language goes first, so the list stays at six items.
        if (GlobalApp.getInstance().systemLanguageItem != null &&
            !languages.contains(GlobalApp.getInstance().systemLanguageItem)
        ) {
            languages.remove(languages[languages.size - 1])
            val systemLang = GlobalApp.getInstance().systemLanguageItem
            systemLang?.let {
                languages.add(0, it)
            }
        }

        var currentItem: LanguageItem? = null

        // ktra mã code ngôn ngữ hiện tại có ở phần tử nào thì cho lên đầu
        for (i in languages.indices) {
            if (currentLang == languages.get(i).code) {
                currentItem = languages.get(i)
                languages.remove(languages[i])
                languages.add(0, currentItem)
                selectedLanguage = currentItem
                currentItem.isSelected = true
                break
            }
        }

        // Refills the adapter's own list in place instead of handing it a new one.
        if (adapter != null) {
            val items = adapter!!.items
            items.clear()
            items.addAll(languages)
            adapter!!.notifyDataSetChanged()
        }
        if (intent.getBooleanExtra("START_LANG_FROM_MAIN", false)) {
            // --- Trường hợp mở từ MainActivity ---

            binding.container.removeAllViews()
            // Done shows at once here, without waiting for a tap.
            binding.ivDone.visibility = View.VISIBLE
        } else {
            lifecycleScope.launch {
                // lifecycleScope cancels this wait if the activity is destroyed first, so the ad
                // load is skipped.
                delay(1000) // 1 giây
                showAd(this@LanguageActivity, AdManager.nativeAd)
            }
        }

        // These ad loads run on both entry paths.
        AdManager.loadInterstitial(this)
        AdManager.loadNativeAd(this)
        AdManager.showBanner(this)

    }

    override fun onAfterSetup() {
        binding.ivDone.setOnClickListener(TaggedClickListener(this, 4))
    }

    companion object {
        private fun showAd(activity: LanguageActivity, ad: AdConfig?) {
            // Returns without loading when offline or when no ad config is given.
            if (!NetworkUtils.isNetworkAvailable(activity) || ad == null) return

            AdLoader.getInstance().loadNativeAd(
                activity,
                ad,
                activity.binding.container,
                activity.binding.adInclude.shimmerLayout
            )
        }
    }
}
