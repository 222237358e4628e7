/*
 * Lists theme items and ad slots in one grid, choosing each row's layout from the item's type
 * string. Theme rows load their preview with Glide, show a premium badge to non-premium users, and
 * report clicks with position, page and list index. Ad rows hand their container and shimmer view
 * to onAdContainerReady so the owner can place an ad. getItemViewType, onCreateViewHolder and
 * bindItem must agree on the type strings, because bindItem acts only when both the binding class
 * and the item type match.
 */
package ui.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.AbstractThemeItemBinding
import app.binding.ShimmerContainerBinding
import app.rating.ProgressImageCallback
import app.theme.model.ThemeItem
import app.ui.BindingListAdapter
import app.extensions.hide
import app.extensions.setOnClick
import billing.PremiumChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lordanor.wallpaper.melvovik.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Mixes theme rows and ad slots. onPreviewLoaded is passed into each theme preview's image callback.
 */
class MixedAdapter(
    private val onPreviewLoaded: () -> Unit
) : BindingListAdapter<ThemeItem>(diffCallback) {

    /**
     * The arguments are the item, its adapter position, its page and its first index in
     * currentList.
     */
    var onThemeClick: ((ThemeItem, Int, Int, Int) -> Unit)? = null
    var onAdContainerReady: ((frameLayout: FrameLayout, shimmerLayout: ShimmerFrameLayout) -> Unit)? =
        null

    override fun onPreBind(binding: ViewDataBinding, item: ThemeItem, position: Int) {
        when (binding) {
            is AbstractThemeItemBinding -> {
                binding.root.setOnClick {
                    if (item.type.equals("TYPE_ITEMS")) {
                        // Pages are 50 positions wide with integer division, so position 123 gives
                        // page 2, and ad rows count toward the position.
                        val page = position / 50;

                        // indexOf finds the first element equal to item, which matches position
                        // unless an equal item appears earlier in the list.
                        onThemeClick?.invoke(item, position, page, currentList.indexOf(item))
                    }
                }
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: ThemeItem, position: Int) {
        val type = item.type
        when (binding) {
            is AbstractThemeItemBinding -> {
                if (type.equals("TYPE_ITEMS")) {
                    binding.layoutItem.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    // ProgressImageCallback gets onPreviewLoaded as its action, which runs once a
                    // preview has loaded or failed.
                    Glide.with(binding.imv.context)
                        .load("https://media.example/Template/${item.preview}")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(
                            ProgressImageCallback(
                                action = { onPreviewLoaded.invoke() },
                                progressBar = binding.progressBar
                            )
                        )
                        .into(binding.imv)
                    binding.nameText.text = item.name
                    binding.numberText.text = item.number
                    // Premium badge is shown only to non-premium users
                    if (item.premium && !PremiumChecker.getInstance().isPremium) {
                        binding.llPremium.visibility = View.VISIBLE
                    } else {
                         binding.llPremium.hide()
                    }
                }
            }
        }
        // A second when is needed because the binding may be either class, and each block ignores
        // the other kind.
        when (binding) {
            is ShimmerContainerBinding -> {
                if (type.equals("TYPE_ADS")) {
                    // If no listener is set, nothing is done to the ad slot.
                    onAdContainerReady?.let {
                        val container = binding.frameLayout
                        val shimmerLayout = binding.shimmerBinding.shimmerLayout
                        it.invoke(container, shimmerLayout)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingListAdapter<ThemeItem>.ListViewHolder {
        val binding: ViewDataBinding;
        // viewType 1 inflates the theme layout, and every other value, including 2, inflates the
        // ad layout.
        if (viewType == 1) {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_themes,
                    parent,
                    false
                )
        } else {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_ads,
                    parent,
                    false
                )

        }
        return ListViewHolder(binding)
    }

    companion object {
        val diffCallback = MixedDiffCallback()
    }

    class MixedDiffCallback : DiffUtil.ItemCallback<ThemeItem>() {
        override fun areItemsTheSame(
            oldItem: ThemeItem,
            newItem: ThemeItem
        ): Boolean {
            // Both checks compare ids only, so two items with the same id count as unchanged.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ThemeItem,
            newItem: ThemeItem
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        // A null entry falls back to the ad type 2, as does any type string other than TYPE_ITEMS.
        if (item != null) {
            return if (item.type.equals("TYPE_ITEMS")) 1 else 2
        }
        return 2
    }
}
