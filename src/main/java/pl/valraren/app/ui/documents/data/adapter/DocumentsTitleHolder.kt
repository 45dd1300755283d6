/*
 * Binds one participant heading row into a triple-text layout: the label, the formatted title and
 * an optional reservation line, with inflate creating the binding unattached so the RecyclerView
 * adds the view itself.
 */
package pl.valraren.app.ui.documents.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.databinding.TextTripleBinding

class DocumentsTitleHolder(private val binding: TextTripleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DocumentsFormItem.TitleItem) {
        binding.run {
            valueText.text = item.label
            titleText.text = item.title

            // The subtitle is hidden rather than just left unset when there is no reservation, so
            // a recycled row cannot keep showing another participant's reservation text.
            subtitleText.visibility = if (item.reservation != null) View.VISIBLE else View.GONE

            item.reservation?.let {
                subtitleText.text = it
            }
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DocumentsTitleHolder {
            val binding = TextTripleBinding.inflate(inflater, parent, false)
            return DocumentsTitleHolder(binding)
        }
    }
}
