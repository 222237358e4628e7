/*
 * Lists downloaded themes with a ThemeAdapter, using data loaded by DownloadedViewModel. It shows
 * an empty-state view when the list is empty. A tap on a theme goes to viewModel.selectTheme, and
 * the selectedItem observer then opens PreviewNewActivity with the theme. The adapter is created
 * in initViews, so onThemeClick is hooked up only if initViews has run before setupListeners.
 */
package com.lordanor.wallpaper.melvovik.ui.component.downloaded

import android.content.Intent
import android.view.View
import app.ui.BaseBindingActivity
import app.binding.ButtonRecyclerBinding
import app.extensions.gone
import app.extensions.onSafeClick
import app.themes.ThemeAdapter
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.downloaded.view_model.DownloadedViewModel
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity
import com.lordanor.wallpaper.melvovik.ui.component.preview.PreviewNewActivity
import listeners.TaggedClickListener

class DownloadedActivity : BaseBindingActivity<ButtonRecyclerBinding>() {
    private val viewModel by viewModels<DownloadedViewModel>()
    private var adapter: ThemeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_downloaded
    }

    override fun initViews() {
        binding.includedToolBar.tvTitle.text = getString(R.string.downloaded)
        // The result comes back through downloadedItems. LiveData hands its latest value to the
        // observer when the observer is attached, so loading before the adapter exists is fine.
        viewModel.loadDownloaded(this)
        binding.includedToolBar.imvClose.visibility = View.VISIBLE
        adapter = ThemeAdapter()
        binding.rcvDownloaded.adapter = adapter
    }

    override fun observeData() {
        viewModel.downloadedItems.observe(this) { items ->
            when {
                items.isEmpty() -> {
                    binding.rcvDownloaded.gone()
                    binding.ctlNoFile.visibility = View.VISIBLE
                }

                else -> {
                    binding.ctlNoFile.gone()
                    binding.rcvDownloaded.visibility = View.VISIBLE
                    adapter?.let { themeAdapter ->
                        themeAdapter.items.apply {
                            // The adapter's list is cleared and refilled, then
                            // notifyDataSetChanged redraws every row, because no finer change
                            // events are sent.
                            clear()
                            addAll(items)
                        }
                        themeAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Every selection emitted opens a preview. The bundle marks the screen as a theme preview
        // of a theme that is already downloaded.
        viewModel.selectedItem.observe(this) {
            val bundle = bundleOf(
                "TYPE_PREVIEW" to "TYPE_THEME",
                "THEME_MODEL" to it,
                "IS_THEME_DOWNLOADED" to true
            )
            Intent(this, PreviewNewActivity::class.java).also { mIntent ->
                mIntent.putExtra("key_tracking_screen_from", "DownloadedActivity")
                mIntent.putExtras(bundle)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                startActivity(mIntent)
            }
        }
    }

    override fun setupListeners() {
        binding.includedToolBar.imvClose.onSafeClick {
            onBackPressed()
        }
        binding.includedToolBar.imvIap.onSafeClick {
            TaggedClickListener(this, 1).onClick(it)
        }
        // The safe call skips this assignment if the adapter has not been created yet.
        adapter?.onThemeClick = { viewModel.selectTheme(it) }
        binding.btnExplore.onSafeClick {
            Intent(
                this, MainActivity::class.java
            ).also {
                // NEW_TASK together with CLEAR_TASK removes the current task, so MainActivity
                // becomes its root and Back does not return here.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                it.putExtra("key_tracking_screen_from", "DownloadedActivity")
                startActivity(it)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish is called after super.onBackPressed to close this activity.
        finish()
    }
}
