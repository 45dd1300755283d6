package pl.valraren.core.platform.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is the data binding [B] made by [inflate]; the binding gets the view
 * lifecycle as owner and its view model through [bindViewModel].
 */
abstract class BaseFragment<B : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    private var viewBinding: B? = null

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    protected val binding: B
        get() = checkNotNull(viewBinding) { "Binding used outside of the fragment's view lifecycle." }

    abstract fun bindViewModel(binding: B)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        bindViewModel(binding)
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }
}
