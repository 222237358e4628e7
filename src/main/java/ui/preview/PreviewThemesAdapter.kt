/*
 * Binds theme items into one layout that holds both an image row and an ad slot, and picks which
 * one shows from the item's type string. Image rows load through Glide with full disk caching,
 * while a progress bar stays visible and is passed to ProgressImageCallback. Ad rows hand their
 * container, shimmer and position to a binder set from outside with setAdBinder. If no binder is
 * set, ad rows show an ad area that nothing fills.
 */
package ui.preview

import app.ui.BindingListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lordanor.wallpaper.melvovik.R
import com.facebook.shimmer.ShimmerFrameLayout
import app.binding.AbstractAdThemeItemBinding
import app.theme.model.ThemeItem
import app.rating.NoOpAction
import app.rating.ProgressImageCallback
import app.extensions.gone

class PreviewThemesAdapter : BindingListAdapter<ThemeItem>(
    DIFF_CALLBACK
) {
    companion object {
        /**
         * Rows match by id and are redrawn only when == reports a change between the old and new
         * item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ThemeItem>() {
            override fun areItemsTheSame(oldItem: ThemeItem, newItem: ThemeItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ThemeItem, newItem: ThemeItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Takes the ad container, the shimmer frame and the adapter position. It stays null until
     * setAdBinder is called and can be set back to null.
     */
    private var adBinder: ((FrameLayout, ShimmerFrameLayout, Int) -> Unit)? = null

    override fun bindItem(binding: ViewDataBinding, item: ThemeItem, position: Int) {
        // Bindings of any other type are left untouched.
        if (binding is AbstractAdThemeItemBinding) {
            binding.apply {
                val type = item.type
                // A type that matches neither string changes no visibility, so a recycled row
                // keeps the state it had before.
                if (type == "TYPE_ITEMS") {
                    binding.layoutItem.visibility = View.VISIBLE
                    binding.rlAds.gone()
                    if (item.isPremium) {
                        binding.imvPremium.visibility = View.VISIBLE
                    } else {
                        binding.imvPremium.gone()
                    }
                    val progressBar = binding.progressBar
                    val imageView = binding.imv
                    // The image URL is the item's imagePath appended to a fixed prefix.
                    val path = "https://cdn.example/Template/${item.imagePath}"
                    val onComplete = NoOpAction
                    // The progress bar stays visible until the listener reports the load result
                    progressBar.visibility = View.VISIBLE
                    Glide.with(imageView.context).load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(ProgressImageCallback(onComplete, progressBar)).into(imageView)
                }

                // Each time an ad row binds, the binder is called again for that position.
                if (type == "TYPE_ADS") {
                    binding.rlAds.visibility = View.VISIBLE
                    binding.layoutItem.gone()
                    val binder = adBinder
                    if (binder != null) {
                        binder.invoke(
                            binding.container,
                            binding.shimmerAds.shimmerFrame, position
                        )
                    }
                }
            }
        }
    }

    fun setAdBinder(binder: ((FrameLayout, ShimmerFrameLayout, Int) -> Unit)?) {
        this.adBinder = binder

    }

    /**
     * Every viewType inflates the same layout, and bindItem then picks which half is visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_themes_preview, parent, false
        )
        return ListViewHolder(binding)
    }
}
