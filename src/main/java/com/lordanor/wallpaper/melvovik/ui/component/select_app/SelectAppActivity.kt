/*
 * Lets the user pick one installed app and returns it to the caller as an activity result. The
 * view model loads installed apps in the background, and the observer copies each list into both
 * the adapter and allApps, which stays the unfiltered master list. Typing in the search box
 * rebuilds the adapter's items from allApps. Tapping an item packs the app's package name, label
 * and compressed icon into the result intent and finishes.
 */
package com.lordanor.wallpaper.melvovik.ui.component.select_app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel
import app.binding.SearchInstallBinding
import app.theme.model.InfoAppInstallModel
import app.theme.model.InfoAppInstallModelParcelable
import com.lordanor.wallpaper.melvovik.ui.component.select_app.InstalledAppSelector
import java.io.ByteArrayOutputStream
import java.util.Locale
import app.ui.BaseBindingActivity
import app.extensions.gone
import app.extensions.setOnSafeClick
import kotlinx.coroutines.launch
import listeners.TaggedClickListener

class SelectAppActivity : BaseBindingActivity<SearchInstallBinding>() {

    /**
     * Created in initViews; the observer, the search filter and the item-click hookup all go
     * through a null check, so they do nothing until it exists.
     */
    private var adapter: InstalledAppSelector? = null

    private val viewModel: ApplyThemeViewModel by viewModels()

    /**
     * Kept apart from the adapter's items so every search starts again from the full list, not
     * from the previous filter result.
     */
    private val allApps = arrayListOf<InfoAppInstallModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_select_app
    }

    override fun initViews() {

        binding.layoutHeader.imvClose.visibility = View.VISIBLE

        binding.layoutHeader.tvTitle.text = getString(R.string.select_app)

        // Results come back through installedApps, which observeViewModel watches.
        viewModel.ioScope.launch {
            viewModel.loadInstalledApps(this@SelectAppActivity)
        }

        adapter = InstalledAppSelector(this)

        binding.rcvApp.adapter = adapter

        binding.layoutHeader.imvIap.setOnClickListener {
            onBackPressed()
        }
    }

    override fun observeViewModel() {

        viewModel.installedApps.observe(this) { list ->

            adapter?.let {
                it.items.clear()
                it.items.addAll(list)
                it.notifyDataSetChanged()
            }

            binding.progress.gone()

            allApps.clear()
            allApps.addAll(list)
        }
    }

    override fun setupListeners() {
        binding.layoutHeader.imvClose.setOnSafeClick {
            onBackPressed()
        }

        binding.layoutHeader.imvIap.setOnSafeClick {
            TaggedClickListener(this, 1).onClick(it)
        }

        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // This is a case-insensitive substring match with Locale.ROOT, so results do not
                // depend on the device language. An empty query matches every name, which restores
                // the full list.
                val query = editable.toString().trim()

                val filterList = allApps.filter {
                    it.nameApp.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT)) ||
                        it.nameApp.lowercase(Locale.ROOT)
                            .contains(query.lowercase(Locale.ROOT))
                }
                adapter?.let {
                    it.items.clear()
                    it.items.addAll(filterList)
                    it.notifyDataSetChanged()
                }
            }
        })

        // This only takes effect if initViews has already created the adapter.
        adapter?.onItemClick = {
            val intent = Intent()
            val iconDrawable = it.icon
            var byteArray: ByteArray? = null
            val iconBitmap: Bitmap? = if (iconDrawable != null) {
                // Opaque icons use RGB_565 at 2 bytes per pixel, and others use ARGB_8888 at 4
                // bytes to keep transparency. A 96x96 icon takes 18,432 versus 36,864 bytes.
                val bitmap = Bitmap.createBitmap(
                    iconDrawable.intrinsicWidth,
                    iconDrawable.intrinsicHeight,
                    if (iconDrawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888
                    else Bitmap.Config.RGB_565
                )
                val canvas = Canvas(bitmap)
                // The bounds must match the bitmap's size, or the drawable would draw at whatever
                // bounds it already had.
                iconDrawable.setBounds(0, 0, iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
                iconDrawable.draw(canvas)
                bitmap
            } else null

            if (iconBitmap != null) {
                val stream = ByteArrayOutputStream()
                // WEBP at quality 5 of 100 keeps the byte array carried in the intent small at the
                // cost of fidelity. byteArray stays null when the app has no icon.
                iconBitmap.compress(Bitmap.CompressFormat.WEBP, 5, stream)
                byteArray = stream.toByteArray()
            }

            intent.putExtra(
                "INFO_APP_INSTALL_MODEL",
                InfoAppInstallModelParcelable(it.packageName, it.nameApp, byteArray, 0)
            )

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object{
        const val INITIAL_COUNT = 0
    }
}
