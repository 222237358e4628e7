/*
 * Shows wallpaper previews in a grid, loading each one from the Wallpapers path with Glide while a
 * progress bar shows. It marks premium items for non-premium users and passes the tapped item to
 * onWallpaperClick. Unlike the template tiles, every row is bound without any type check.
 */
package ui.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.WallpaperItemBaseBinding
import app.rating.ProgressImageCallback
import app.theme.model.ThemeInfo
import app.ui.BindingListAdapter
import app.extensions.hide
import app.extensions.setOnClick
import billing.PremiumChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lordanor.wallpaper.melvovik.R

class WallpaperAdapter :
    BindingListAdapter<ThemeInfo>(diffCallback) {

    var onWallpaperClick: ((ThemeInfo) -> Unit)? = null

    override fun onPreBind(binding: ViewDataBinding, item: ThemeInfo, position: Int) {
        when(binding){
            is WallpaperItemBaseBinding ->{
                binding.root.setOnClick {
                    // With no listener set, a tap does nothing.
                    onWallpaperClick?.invoke(item)
                }
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: ThemeInfo, position: Int) {
        when(binding){
            is WallpaperItemBaseBinding ->{
                // The bar is shown before each load and handed to ProgressImageCallback, whose
                // empty action adds no further work when the load ends.
                binding.progressBar.visibility = View.VISIBLE
                Glide.with(binding.imv.context)
                    .load("https://media.example/Template/Wallpapers/${item.preview}")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(
                        ProgressImageCallback (
                            action = {},
                            progressBar = binding.progressBar
                        )
                    )
                    .into(binding.imv)
                // The premium check runs on every bind, so a change in premium status shows up
                // once rows rebind.
                if (item.premium && !PremiumChecker.getInstance().isPremium) {
                    binding.llPremium.visibility = View.VISIBLE
                } else {
                    binding.llPremium.hide()
                }
            }
        }

    }

    companion object {
        val diffCallback = WallpaperDiffCallback()
    }

    class WallpaperDiffCallback : DiffUtil.ItemCallback<ThemeInfo>() {
        override fun areItemsTheSame(
            oldItem: ThemeInfo,
            newItem: ThemeInfo
        ): Boolean {
            // Both checks compare ids only, so items that keep the same id are treated as
            // unchanged and get no change event on a list update.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ThemeInfo,
            newItem: ThemeInfo
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // One layout serves all view types, and bindItem acts only if it yields
        // WallpaperItemBaseBinding.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_wallpaper,
                parent,
                false
            )
        return ListViewHolder(binding)
    }
}
