/*
 * Base RecyclerView holder whose item view is a binding's root.
 */
package app.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T : Any>(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
