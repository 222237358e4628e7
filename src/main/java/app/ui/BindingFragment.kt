/*
 * Base fragment that inflates a subclass-chosen data-binding layout and loads the default shared
 * preferences once the view exists. It then calls initViews, initListeners and initData in that
 * order; all three do nothing unless overridden.
 */
package app.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BindingFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var mBinding: VB
    val binding: VB get() = mBinding
    lateinit var prefs: SharedPreferences

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container supplies layout parameters only; attachToRoot is false because the
        // fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return mBinding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prefs stays unset if there is no context, and reading it then throws.
        context?.run {
            prefs = PreferenceManager.getDefaultSharedPreferences(this)
        }
        initViews()
        initListeners()
        initData()
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun initViews() {
    }

    open fun initData() {
    }

    open fun initListeners() {
    }
}
