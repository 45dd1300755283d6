/*
 * Binds the form's final row as a button labelled from the item, with clicks forwarded to onClick.
 */
package pl.valraren.app.ui.documents.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.databinding.ArrowPairBinding

class SendButtonViewHolder(private val binding: ArrowPairBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var onClick: (() -> Unit)? = null

    fun bind(sendButtonItem: DocumentsFormItem.SendButtonItem) {
        binding.button.setText(sendButtonItem.sendButtonLabel.orEmpty())
        // onClick is read when the click happens, so it may be assigned before or after bind, and
        // a null label shows empty text.
        binding.button.setOnClickListener {
            onClick?.invoke()
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SendButtonViewHolder {
            val binding = ArrowPairBinding.inflate(inflater, parent, false)
            return SendButtonViewHolder(binding)
        }
    }
}
