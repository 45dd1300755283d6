package pl.valraren.app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import javax.inject.Inject
import javax.inject.Named
import pl.valraren.app.core.time.ExpirationTimer

/**
 * A MyTUI screen: its content view is the data binding [T] of [getLayoutId], and its data expires
 * after the time of the MyTUI [expirationTimer], which is checked on every resume.
 */
abstract class MyTuiBaseActivity<T : ViewDataBinding> : BaseActivity() {

    @Inject
    @field:Named("MY_TUI_EXPIRATION_LISTENER")
    lateinit var expirationTimer: ExpirationTimer

    lateinit var binding: T

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        (expirationTimer as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
    }
}
