/*
 * Shows a row of labels in which one position is drawn as selected, tracked by index rather than
 * by item. A click reports the row's position and code to onLabelSelected. The owner must call
 * setSelectedPosition to move the highlight, which rebinds the new and old rows so bindItem
 * restyles both.
 */
package ui.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.AbstractLabelBinding
import app.theme.model.LabelModel
import app.ui.BindingListAdapter
import app.extensions.setOnClick
import com.lordanor.wallpaper.melvovik.R

class LabelAdapter :
    BindingListAdapter<LabelModel>(diffCallback) {
    /**
     * Starts at 0, so the first label is highlighted before any selection is made.
     */
    private var selectedPosition = 0
    private var previousPosition = -1
    var onLabelSelected: ((Int, String) -> Unit)? = null

    override fun onPreBind(binding: ViewDataBinding, item: LabelModel, position: Int) {
        when (binding) {
            is AbstractLabelBinding -> {
                binding.root.setOnClick {
                    // The position is the one captured when the row was bound, and the adapter
                    // does not change the highlight itself.
                    onLabelSelected?.invoke(position, item.code)
                }
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: LabelModel, position: Int) {
        when (binding) {
            is AbstractLabelBinding -> {
                binding.apply {
                    root.apply {
                        labelText.text = item.name
                        // Both branches set the same bold font, so only the background and text
                        // color tell selected from unselected.
                        if (selectedPosition == position) {
                            labelText.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_bold))
                            labelText.setBackgroundResource(R.drawable.bg_select_labels)
                            labelText.setTextColor(ContextCompat.getColor(context, R.color.white))
                        } else {
                            labelText.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_bold))
                            labelText.setBackgroundResource(R.drawable.bg_un_select_labels)
                            labelText.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.center_gradient
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    companion object {
        val diffCallback = LabelDiffCallback()
    }

    class LabelDiffCallback : DiffUtil.ItemCallback<LabelModel>() {
        override fun areItemsTheSame(
            oldItem: LabelModel,
            newItem: LabelModel
        ): Boolean {
            // Rows match by id, while contents match by full equality of LabelModel.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LabelModel,
            newItem: LabelModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_labels,
                parent,
                false
            )
        return ListViewHolder(binding)
    }

    fun setSelectedPosition(position: Int) {
        // Example: with 0 selected, setSelectedPosition(3) sets previous to 0 and selected to 3,
        // then rebinds rows 3 and 0, so row 3 turns selected and row 0 unselected. Passing the
        // current position rebinds that row twice.
        previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(position)
        notifyItemChanged(previousPosition)
    }
}
