package pl.valraren.app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An activity whose content view is the data binding [B] of [getLayoutResId], set in onCreate.
 */
abstract class BaseDataBindingActivity<B : ViewDataBinding> : BaseActivity() {

    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }
}
