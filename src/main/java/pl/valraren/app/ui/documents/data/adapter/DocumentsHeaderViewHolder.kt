/*
 * Shows a header row's title in a single text view. inflate creates the binding without attaching
 * it to the parent, so the RecyclerView can attach the view itself when it lays out the row.
 */
package pl.valraren.app.ui.documents.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.databinding.TextOnlyViewBinding

class DocumentsHeaderViewHolder(
    private val binding: TextOnlyViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(headerItem: DocumentsFormItem.HeaderItem) {
        binding.textView.setText(headerItem.title)
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DocumentsHeaderViewHolder {
            val binding = TextOnlyViewBinding.inflate(inflater, parent, false)
            return DocumentsHeaderViewHolder(binding)
        }
    }
}
