/*
 * A full-screen progress dialog that the user can't cancel. Its window is stretched to match the
 * parent in both directions. The progress view starts animating when the dialog attaches to a
 * window and stops when it detaches, so it only runs while the dialog is shown.
 */
package pl.valraren.app.components.progress

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import pl.valraren.app.components.R
import pl.valraren.app.components.databinding.DialogProgressFullBinding

class FullProgressDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {
    private val binding = DialogProgressFullBinding.inflate(LayoutInflater.from(context))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.progressView.progress()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.progressView.stop()
    }

    /**
     * This must stay below the binding property, because initializers run in declaration order and
     * setContentView needs the inflated root.
     */
    init {
        setCancelable(false)

        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
