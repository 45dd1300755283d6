package pl.valraren.core.platform.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * The dialog counterpart of [BaseFragment]: its view is the data binding [B] made by [inflate],
 * owned by the view lifecycle and given its view model through [bindViewModel].
 */
abstract class BaseDialogFragment<B : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : DialogFragment() {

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
