/*
 * Binds theme items into recycler rows, showing each item's name and number and loading its image
 * with Glide from a fixed base URL while a progress bar is visible. Row clicks go through
 * ThemeClickHandler to the adapter's onThemeClick callback.
 */
package app.themes

import android.view.View

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lordanor.wallpaper.melvovik.R

import app.binding.AbstractThemeItemBinding
import app.rating.NoOpAction
import app.rating.ProgressImageCallback
import app.theme.model.ThemeItem
import app.ui.BindingRecyclerAdapter
import app.extensions.setOnClick
import app.extensions.showPremiumLayout

class ThemeAdapter : BindingRecyclerAdapter<ThemeItem>() {

    /**
     * While this is null, the handler's safe call makes row clicks do nothing.
     */
    var onThemeClick: ((ThemeItem) -> Unit)? = null

    override fun getLayoutResId() = R.layout.item_themes

    override fun onPreBind(binding: ViewDataBinding, obj: ThemeItem, position: Int) {
        if (binding is AbstractThemeItemBinding) {
            // The handler reads onThemeClick only when a click happens, so the callback can be
            // assigned after rows are bound.
            binding.root.setOnClick(ThemeClickHandler(this, obj))
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: ThemeItem, position: Int) {
        if (binding is AbstractThemeItemBinding) {
            // imagePath is appended as-is, with no encoding.
            val path = "https://cdn.example/Template/${item.imagePath}"

            binding.nameText.text = item.name
            binding.numberText.text = item.number

            val onComplete = NoOpAction
            binding.progressBar.visibility = View.VISIBLE
            Glide.with(binding.imv.context).load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(ProgressImageCallback(onComplete, binding.progressBar))
                    .into(binding.imv)

            binding.llPremium.showPremiumLayout()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
