/*
 * BindingRecyclerAdapter inflates item_select_app for each row, and bindItem fills in the icon
 * through Glide and the app name. onItemClick is set after construction; while it is null, taps do
 * nothing.
 */
package com.lordanor.wallpaper.melvovik.ui.component.select_app

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.binding.AppIconBinding
import app.theme.model.InfoAppInstallModel
import app.ui.BindingRecyclerAdapter
import com.bumptech.glide.Glide
import com.lordanor.wallpaper.melvovik.R

/** The installed apps to pick from, each with its icon and name; a tap hands the app to onItemClick. */
class InstalledAppSelector(private val activity: Activity) : BindingRecyclerAdapter<InfoAppInstallModel>() {
    var onItemClick: ((InfoAppInstallModel) -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.item_select_app

    override fun bindItem(binding: ViewDataBinding, item: InfoAppInstallModel, position: Int) {
        // A binding of any other type leaves the row unfilled and raises no error.
        if (binding !is AppIconBinding) return
        Glide.with(activity).load(item.icon).into(binding.avatarImage)
        binding.titleText.text = item.nameApp
        // Each bind sets a new listener that captures this row's item, so a recycled row reports
        // the app it now shows.
        binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }
}
