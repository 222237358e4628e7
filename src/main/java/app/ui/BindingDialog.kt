/*
 * Base plain dialog that inflates a subclass-chosen layout into a transparent, title-less window
 * during construction. On creation it applies the saved language before handing off to setupViews
 * and then the optional onAfterSetup hook.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.rating.applySavedLanguage
import com.lordanor.wallpaper.melvovik.R

abstract class BindingDialog<VB : ViewDataBinding>(context: Context) :
    Dialog(context, R.style.BaseDialog) {
    lateinit var mBinding: VB
    val binding: VB get() = mBinding


    init {
        // Window features must be requested before setContentView, so this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // getLayoutResId runs inside the superclass constructor, before subclass fields are set,
        // so it must return a constant.
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this.context), getLayoutResId(), null, false)
        setContentView(mBinding.root)
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun setupViews()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySavedLanguage(context)
        setupViews()
        onAfterSetup()
    }

    open fun onAfterSetup() {}
}
