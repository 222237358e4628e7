/*
 * RecyclerView adapter base over a mutable items list that inflates every row from one layout and
 * binds it through onPreBind and then bindItem.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingRecyclerAdapter<T : Any> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<T>()
    lateinit var context: Context
    abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)
    open fun onPreBind(binding: ViewDataBinding, item: T, position: Int) {}

    abstract fun getLayoutResId(): Int

    override fun getItemCount(): Int {
        // Equivalent to items.size; an empty list yields 0.
        return if (items.isNotEmpty()) items.size else 0
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Every holder comes from onCreateViewHolder below, so this cast holds.
        val binding = (holder as BindingRecyclerAdapter<*>.ViewHolder).binding
        onPreBind(binding, item, holder.layoutPosition)
        bindItem(binding, item, holder.layoutPosition)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // context is set only when the first holder is created; reading it before then throws.
        context = parent.context
        // viewType is ignored, so all rows share getLayoutResId.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutResId(), parent, false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ViewDataBinding) : BindingViewHolder<T>(binding)
}
