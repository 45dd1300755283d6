/*
 * Wraps a view inflated from the subclass's layout in an alert dialog and keeps its binding for
 * the subclass; viewModelFactory is lateinit, so reading it before injection throws.
 */
package pl.valraren.app.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * A dialog whose content is the data binding [B] of [getViewId]; its view models come from the
 * injected [viewModelFactory].
 */
abstract class BaseDaggerDialogFragment<B : ViewDataBinding> : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewDataBinding: B

    @LayoutRes
    abstract fun getViewId(): Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No parent exists yet, so none is given, and no lifecycle owner is set on this binding.
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), getViewId(), null, false)
        return AlertDialog.Builder(requireContext()).setView(viewDataBinding.root).create()
    }
}
