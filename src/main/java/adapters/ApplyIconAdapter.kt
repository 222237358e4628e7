/*
 * Binds each row of an icon list. It loads the pack icon by its iconApi path with Glide, shows the
 * target app's icon, and offers Unlock or Apply depending on premium status and a per-icon
 * preference flag. Taps go out through three optional lambdas that carry the row's position and
 * item. The hosting screen answers a picked app through updateIconInfo and an unlock through
 * notifyUnlockChanged.
 */
package adapters

import android.app.Activity
import android.preference.PreferenceManager
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.binding.RoundedItemBaseBinding
import app.theme.model.DataLormeTroModel
import app.theme.model.InfoAppInstallModel
import app.ui.BindingRecyclerAdapter
import billing.PremiumChecker
import com.bumptech.glide.Glide
import com.lordanor.wallpaper.melvovik.R

/**
 * The icons of a pack, each beside the app it will stand for. With locking on, a row a free user
 * has not unlocked (its icon id stored as true) offers Unlock, otherwise Apply. A tap on the app
 * picks another app.
 */
class ApplyIconAdapter(private val locking: Boolean, private val activity: Activity) :
    BindingRecyclerAdapter<DataLormeTroModel>() {
    /**
     * Each callback is null until the screen sets it; while it is null, a tap does nothing.
     */
    var onUnlockClick: ((Int, DataLormeTroModel) -> Unit)? = null
    var onApplyClick: ((Int, DataLormeTroModel) -> Unit)? = null
    var onSelectAppClick: ((Int, DataLormeTroModel) -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.item_icons_apply

    override fun bindItem(binding: ViewDataBinding, item: DataLormeTroModel, position: Int) {
        // Rows of any other binding type are left unbound.
        if (binding !is RoundedItemBaseBinding) return
        Glide.with(activity).load("https://icons.example/Template/${item.iconApi}").into(binding.iconView)
        binding.imageView.setImageDrawable(item.infoAppInstallModel.icon)
        // A row is locked only when locking is on, the user is not premium, and the preference
        // keyed by the icon id is not true. For example, id 7 with key "7" stored as true shows
        // Apply.
        val locked = locking && !PremiumChecker.getInstance().isPremium &&
            !PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(item.idIcon.toString(), false)
        binding.tvUnlock.isVisible = locked
        binding.tvApply.isVisible = !locked
        // The listeners capture the position and item of this bind, so they are set again on every
        // bind of a recycled row.
        binding.tvUnlock.setOnClickListener { onUnlockClick?.invoke(position, item) }
        binding.tvApply.setOnClickListener { onApplyClick?.invoke(position, item) }
        binding.imageView.setOnClickListener { onSelectAppClick?.invoke(position, item) }
    }

    /** Puts the picked app on a row. */
    fun updateIconInfo(position: Int, app: InfoAppInstallModel) {
        // Changes the item in place and redraws only that row.
        items[position].infoAppInstallModel = app
        notifyItemChanged(position)
    }

    /** Shows the rows again after an icon was unlocked. */
    fun notifyUnlockChanged() = notifyDataSetChanged()
}
