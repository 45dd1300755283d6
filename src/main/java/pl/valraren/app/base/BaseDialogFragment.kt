/*
 * Inflates the subclass's layout through data binding, puts its root in an alert dialog and then
 * hands the dialog to onDialogCreated; the binding is set before that hook runs, so overrides may
 * use it.
 */
package pl.valraren.app.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * A dialog whose content is the data binding [B] of [getLayoutId]; [onDialogCreated] runs once the
 * dialog holds the bound view.
 */
abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewDataBinding: B

    @LayoutRes
    abstract fun getLayoutId(): Int

    @CallSuper
    open fun onDialogCreated(alertDialog: Dialog) {
        // Makes the dialog fragment the binding's lifecycle owner so LiveData in the layout is
        // observed; overrides must call super to keep this.
        viewDataBinding.lifecycleOwner = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), getLayoutId(), null, false)
        return AlertDialog.Builder(requireContext()).setView(viewDataBinding.root).create().also { onDialogCreated(it) }
    }
}
