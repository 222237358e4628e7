/*
 * Paging adapter base that fetches each item and hands its binding to onPreBind and then to
 * bindItem.
 */
package app.ui

import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class BindingListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, BindingListAdapter<T>.ListViewHolder>(diffCallback) {
    abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)
    open fun onPreBind(binding: ViewDataBinding, item: T, position: Int) {}

    fun getItems(): List<T> {
        // Returns only the items loaded so far, without placeholders.
        return snapshot().items
    }

    val currentList: List<T> get() = getItems()

    final override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // getItem returns null for placeholders; those holders are left unbound.
        val item = getItem(position) ?: return
        val binding = holder.binding
        onPreBind(binding, item, holder.layoutPosition)
        bindItem(binding, item, holder.layoutPosition)
    }

    inner class ListViewHolder(val binding: ViewDataBinding) : BindingViewHolder<T>(binding)
}
