/*
 * Each row of item_language contains two layouts, and isSelected decides which one is visible.
 * Both titles receive the name, but the flag loads only into the visible layout's image. The check
 * boxes are fixed: the card's is checked and the row's is not. The adapter never changes
 * isSelected itself; the screen does that in onClick.
 */
package languages

import android.app.Activity
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.binding.LanguageItemBaseBinding
import app.ui.BindingRecyclerAdapter
import com.bumptech.glide.Glide
import com.lordanor.wallpaper.melvovik.R

/**
 * The language list: the picked language shows in the highlighted card, the others in the plain
 * row; a tap on a row hands its language to onClick.
 */
class LanguageAdapter(private val activity: Activity, private val onClick: (LanguageItem) -> Unit) :
    BindingRecyclerAdapter<LanguageItem>() {

    override fun getLayoutResId(): Int = R.layout.item_language

    override fun bindItem(binding: ViewDataBinding, item: LanguageItem, position: Int) {
        if (binding !is LanguageItemBaseBinding) return
        binding.container.isVisible = !item.isSelected
        binding.cardView.isVisible = item.isSelected
        binding.tvTitleLanguage.text = item.name
        binding.tvTitleLanguageChoose.text = item.name
        // For example, a picked item loads its flag into imgLanguageChoose, and imgLanguage keeps
        // whatever it showed from an earlier bind.
        Glide.with(activity).load(item.flag).into(if (item.isSelected) binding.imgLanguageChoose else binding.imgLanguage)
        binding.checkBoxLanguage.isChecked = false
        binding.checkBoxLanguageChoose.isChecked = true
        binding.root.setOnClickListener { onClick(item) }
    }
}
