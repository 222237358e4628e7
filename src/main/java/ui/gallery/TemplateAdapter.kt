/*
 * Shows icon groups as image tiles. Each tile loads its preview with Glide behind a progress bar,
 * shows a premium badge only to non-premium users, and passes the tapped item to onItemClick. All
 * rows use a single layout, and bindItem fills only items whose type is TYPE_ITEMS, leaving other
 * rows untouched.
 */
package ui.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.AbstractItemProgressBinding
import app.rating.ProgressImageCallback
import app.theme.model.IconGroupModel
import app.ui.BindingListAdapter
import app.extensions.hide
import app.extensions.setOnClick
import billing.PremiumChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lordanor.wallpaper.melvovik.R

class TemplateAdapter :
    BindingListAdapter<IconGroupModel>(diffCallback) {

    /**
     * This is nullable, and with no listener set a tap does nothing.
     */
    var onItemClick: ((IconGroupModel) -> Unit)? = null

    override fun onPreBind(binding: ViewDataBinding, item: IconGroupModel, position: Int) {
        when (binding) {
            is AbstractItemProgressBinding -> {
                binding.root.setOnClick {
                    // The item is the one bound to this row at bind time.
                    onItemClick?.invoke(item)
                }
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: IconGroupModel, position: Int) {
        when (binding) {
            is AbstractItemProgressBinding -> {
                if (item.type.equals("TYPE_ITEMS")) {
                    // layoutItem and the progress bar are made visible before the load, and the
                    // empty action means nothing else runs when the image finishes.
                    binding.layoutItem.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    Glide.with(binding.imv.context)
                        .load("https://media.example/Template/${item.preview}")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(
                            ProgressImageCallback(
                                action = {},
                                progressBar = binding.progressBar
                            )
                        )
                        .into(binding.imv)
                    // Premium badge is shown only to non-premium users
                    if (item.premium && !PremiumChecker.getInstance().isPremium) {
                        binding.llPremium.visibility = View.VISIBLE
                    } else {
                        binding.llPremium.hide()
                    }
                }
            }
        }

    }

    companion object {
        val diffCallback = TemplateDiffCallback()
    }

    class TemplateDiffCallback : DiffUtil.ItemCallback<IconGroupModel>() {
        override fun areItemsTheSame(
            oldItem: IconGroupModel,
            newItem: IconGroupModel
        ): Boolean {
            // Identity and contents both compare ids only, so DiffUtil treats items with the same
            // id as unchanged.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: IconGroupModel,
            newItem: IconGroupModel
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // Every view type inflates item_icons_group, and onPreBind and bindItem act only if it
        // produces AbstractItemProgressBinding.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_icons_group,
                parent,
                false
            )
        return ListViewHolder(binding)
    }
}
