/*
 * Runs a four-page onboarding walk-through in a ViewPager2, keeping currentPage in step with the
 * selected page so the title button can step forward or, on the last page, finish. Selecting a
 * page updates four indicator icons, the button text and the visibility of the navigation and ad
 * containers. On the pages at index 1 and 3 it also asks AdLoader for a native ad. setupViews
 * fills the adapter and resets several preference flags each time it runs, while setupListeners
 * writes the flags that mark onboarding as done.
 */
package com.lordanor.wallpaper.melvovik.ui.component.onboarding

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.MarginPageTransformer
import ads.reward.AdManager
import config.AdConfig
import app.ui.BaseBindingActivity
import com.lordanor.wallpaper.melvovik.R
import app.binding.OnboardingBaseBinding
import kotlinx.coroutines.launch
import app.theme.model.GuideModel
import ads.AdLoader
import app.onboarding.OnBoardingAdapter
import app.rating.PrefsUtils
import transform.ScalePageTransformer
import utils.NetworkUtils

class OnBoardingActivity : BaseBindingActivity<OnboardingBaseBinding>() {
    /**
     * Zero-based index of the shown page, 0 to 3; onPageSelected sets it and the title button
     * click advances it.
     */
    private var currentPage: Int = 0
    private var adapter: OnBoardingAdapter? = null

    companion object {
        const val FIRST_PAGE = 0
        /**
         * Shows or hides linearLayout and frameLayout together; frameLayout is also the container
         * that loadNativeAd passes to AdLoader.
         */
        fun toggleNavigationViews(activity: OnBoardingActivity, show: Boolean) {
            activity.getBinding().apply {
                linearLayout.isVisible = show
                frameLayout.isVisible = show
            }
        }

        /**
         * No request is made when offline or when the ad config is null.
         */
        fun loadNativeAd(activity: OnBoardingActivity, adConfig: AdConfig?) {
            if (NetworkUtils.isNetworkAvailable(activity) && adConfig != null) {
                AdLoader.getInstance().loadNativeAd(
                    activity,
                    adConfig,
                    activity.getBinding().frameLayout,
                    activity.getBinding().shimmerAds.shimmerLayout
                )
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_onboarding

    private fun getSharedPrefs() = prefs

    override fun setupViews() {
        getBinding().titleText.text = getString(R.string.next)
        adapter = OnBoardingAdapter(this)
        getBinding().mainPager.adapter = adapter
        getBinding().mainPager.apply {
            // Turning clipping off lets content in the padding area and neighbouring pages draw
            // past each page's bounds, so offset or scaled pages are not cut off.
            clipToPadding = false
            clipChildren = false
            // With four pages a limit of 4 keeps all of them attached, so swiping back does not
            // rebuild a page.
            offscreenPageLimit = 4
            // ViewPager2 holds its inner RecyclerView as child 0, so this sets over-scroll on the
            // scrolling list; FIRST_PAGE serves here only as that child index.
            getChildAt(FIRST_PAGE).overScrollMode = View.OVER_SCROLL_ALWAYS
        }
        val composePageTransformer = CompositePageTransformer()
        // Adds a 40-pixel gap between pages, then ScalePageTransformer runs after it in the order
        // added.
        composePageTransformer.addTransformer(MarginPageTransformer(40))
        composePageTransformer.addTransformer(ScalePageTransformer())
        getBinding().mainPager.setPageTransformer(composePageTransformer)
        getBinding().mainPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Icons up to and including the selected index are marked selected: at position 2,
                // iconOne to iconThree are selected and iconFour is not.
                when (position) {
                    0 -> {
                        currentPage = 0
                        getBinding().titleText.text = getString(R.string.next)
                        getBinding().iconOne.setImageResource(R.drawable.ic_view_select)
                        getBinding().iconTwo.setImageResource(R.drawable.ic_view_un_select)
                        getBinding().iconThree.setImageResource(R.drawable.ic_view_un_select)
                        getBinding().iconFour.setImageResource(R.drawable.ic_view_un_select)
                        toggleNavigationViews(this@OnBoardingActivity, true)
                    }

                    1 -> {
                        currentPage = 1
                        getBinding().titleText.text = getString(R.string.next)
                        getBinding().iconOne.setImageResource(R.drawable.ic_view_select)
                        getBinding().iconTwo.setImageResource(R.drawable.ic_view_select)
                        getBinding().iconThree.setImageResource(R.drawable.ic_view_un_select)
                        getBinding().iconFour.setImageResource(R.drawable.ic_view_un_select)
                        toggleNavigationViews(this@OnBoardingActivity, true)
                        // An ad is requested every time this page is selected, on top of the
                        // request made in setupViews.
                        loadNativeAd(this@OnBoardingActivity, AdManager.nativeOnboardingPage2)
                    }

                    2 -> {
                        currentPage = 2
                        getBinding().titleText.text = getString(R.string.next)
                        getBinding().iconOne.setImageResource(R.drawable.ic_view_select)
                        getBinding().iconTwo.setImageResource(R.drawable.ic_view_select)
                        getBinding().iconThree.setImageResource(R.drawable.ic_view_select)
                        getBinding().iconFour.setImageResource(R.drawable.ic_view_un_select)
                        // The page at index 2 hides both the navigation row and the ad container;
                        // every other page shows them.
                        toggleNavigationViews(this@OnBoardingActivity, false)
                    }

                    3 -> {
                        currentPage = 3
                        // The last page swaps the button text to get_started, matching the click
                        // handler, which finishes instead of advancing when currentPage is 3.
                        getBinding().titleText.text = getString(R.string.get_started)
                        getBinding().iconOne.setImageResource(R.drawable.ic_view_select)
                        getBinding().iconTwo.setImageResource(R.drawable.ic_view_select)
                        getBinding().iconThree.setImageResource(R.drawable.ic_view_select)
                        getBinding().iconFour.setImageResource(R.drawable.ic_view_select)
                        toggleNavigationViews(this@OnBoardingActivity, true)
                        loadNativeAd(this@OnBoardingActivity, AdManager.nativeOnboardingPage4)
                    }
                }
            }
        })
        // Four entries, one per indicator icon and per case in onPageSelected; adding or removing
        // a page means changing both.
        val models: ArrayList<GuideModel> = ArrayList()
        models.add(
            GuideModel(
                R.drawable.onboarding_1,
                R.drawable.ic_title_onboarding_1,
                R.string.content_ob_1
            )
        )
        models.add(
            GuideModel(
                R.drawable.onboarding_2,
                R.drawable.ic_title_onboarding_2,
                R.string.content_ob_2
            )
        )
        models.add(
            GuideModel(
                R.drawable.onboarding_3,
                R.drawable.ic_title_onboarding_3,
                R.string.content_ob_3
            )
        )
        models.add(
            GuideModel(
                R.drawable.onboarding_3,
                R.drawable.ic_title_onboarding_3,
                R.string.content_ob_4
            )
        )
        // The adapter's items are replaced in place and the whole list redrawn with
        // notifyDataSetChanged.
        adapter?.apply {
            items.clear()
            items.addAll(models)
            notifyDataSetChanged()
        }
        // The discount dialog flag is cleared only when an earlier run already set IS_START_MAIN,
        // while the next three flags are reset on every setupViews call; IS_SHOW_TUTORIAL goes
        // back to true only when the user finishes onboarding.
        if (getSharedPrefs().getBoolean("IS_START_MAIN", false) == true) PrefsUtils.putPref("IS_SHOW_DISCOUNT_DIALOG", false, getSharedPrefs())
        PrefsUtils.putPref("IS_SHOW_RATED", false, getSharedPrefs())
        PrefsUtils.putPref("IS_SHOW_TUTORIAL", false, getSharedPrefs())
        PrefsUtils.putPref("IS_APPLY_SUCCESS", false, getSharedPrefs())
        // Requests the page-2 ad before the user reaches index 1, so it can be ready when that
        // page is selected.
        lifecycleScope.launch {
            loadNativeAd(this@OnBoardingActivity, AdManager.nativeOnboardingPage2)
        }
    }

    override fun setupListeners() {
        getBinding().titleText.setOnClickListener {
            // The pre-increment moves currentPage before the scroll, and onPageSelected then
            // writes the same value; from 1 it becomes 2 and the pager animates to index 2. On
            // index 3 the click instead marks onboarding done and closes the activity.
            if (currentPage != 3) getBinding().mainPager.setCurrentItem(++currentPage, true)
            else {
                PrefsUtils.putPref("IS_START_MAIN", true, getSharedPrefs())
                PrefsUtils.putPref("IS_SHOW_TUTORIAL", true, getSharedPrefs())
                finish()
            }
        }
    }

    fun onNextAction() {
    }

    fun onFinished() {
    }
}
