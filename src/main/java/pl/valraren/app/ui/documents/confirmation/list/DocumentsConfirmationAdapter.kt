/*
 * Renders a flat list of DocumentsConfirmationListItem values in a RecyclerView with four row
 * layouts. Assigning items replaces the whole list and refreshes every row. getItemViewType maps
 * each sealed subclass to an integer constant, and onCreateViewHolder inflates the matching
 * binding and holder for that constant. onBindViewHolder then casts the item to the subclass that
 * holder expects. The only state is the items list, and button clicks run the callbacks carried by
 * the ButtonsFooter item.
 */
package pl.valraren.app.ui.documents.confirmation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.databinding.ArrowPair2Binding
import com.syveza.tui.databinding.ConstraintTextViewsBinding
import com.syveza.tui.databinding.LabelTripleBinding
import com.syveza.tui.databinding.TextOnlyBinding3

class DocumentsConfirmationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter calls notifyDataSetChanged after every assignment, even of an equal list, so all
     * visible rows rebind with no diffing.
     */
    var items: List<DocumentsConfirmationListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * The when is exhaustive over the sealed class, so adding a new subclass fails to compile here
     * until it gets its own view type constant.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DocumentsConfirmationListItem.Description -> DESCRIPTION_HEADER
        is DocumentsConfirmationListItem.ParticipantHeader -> PARTICIPANT_HEADER
        is DocumentsConfirmationListItem.InfoItem -> INFO_ITEM
        is DocumentsConfirmationListItem.ButtonsFooter -> BUTTON_FOOTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each cast holds only because onCreateViewHolder built the holder from the view type this
        // same item produced; an item whose class disagreed with its holder would throw
        // ClassCastException.
        when (holder) {
            is DescriptionViewHolder -> holder.bind(item as DocumentsConfirmationListItem.Description)
            is ParticipantHeaderViewHolder -> holder.bind(item as DocumentsConfirmationListItem.ParticipantHeader)
            is DocumentViewHolder -> holder.bind(item as DocumentsConfirmationListItem.InfoItem)
            is ButtonsFooterViewHolder -> holder.bind(item as DocumentsConfirmationListItem.ButtonsFooter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The else branch throws for any integer other than the four constants, none of which
        // getItemViewType can return.
        return when (viewType) {
            DESCRIPTION_HEADER -> {
                val binding = TextOnlyBinding3.inflate(inflater, parent, false)
                DescriptionViewHolder(binding)
            }
            PARTICIPANT_HEADER -> {
                val binding = LabelTripleBinding.inflateWithParent(inflater, parent, false)
                ParticipantHeaderViewHolder(binding)
            }
            INFO_ITEM -> {
                val binding = ConstraintTextViewsBinding.inflate(inflater, parent, false)
                DocumentViewHolder(binding)
            }
            BUTTON_FOOTER -> {
                val binding = ArrowPair2Binding.inflate(inflater, parent, false)
                ButtonsFooterViewHolder(binding)
            }
            else -> throw IllegalStateException("Unexpected list item type $viewType")
        }
    }

    private class DescriptionViewHolder(
        val binding: TextOnlyBinding3,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DocumentsConfirmationListItem.Description) {
            binding.textView.text = data.text
        }
    }

    private class ParticipantHeaderViewHolder(
        val binding: LabelTripleBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DocumentsConfirmationListItem.ParticipantHeader) {
            with(binding) {
                // A null or empty reservation hides the first label; the text is still assigned,
                // so a recycled row never keeps an old reservation.
                firstLabel.isVisible = !data.reservation.isNullOrEmpty()
                firstLabel.text = data.reservation

                secondLabel.text = data.nameAndBirthDay
                thirdLabel.text = data.header
            }
        }
    }

    private class DocumentViewHolder(
        val binding: ConstraintTextViewsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DocumentsConfirmationListItem.InfoItem) {
            with(binding) {
                textFirst.text = data.label
                textSecond.text = data.value
            }
        }
    }

    private class ButtonsFooterViewHolder(
        val binding: ArrowPair2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DocumentsConfirmationListItem.ButtonsFooter) {
            with(binding.arrowButtonTwo) {
                setText(data.sendButtonText)
                // Listeners are replaced on every bind, so a recycled footer always invokes the
                // callbacks of the item it currently shows. The send text and callback go to
                // arrowButtonTwo, and the edit ones to arrowButtonOne.
                setOnClickListener { data.sendButtonClickListener() }
            }

            with(binding.arrowButtonOne) {
                setText(data.editButtonText)
                setOnClickListener { data.editButtonClickListener() }
            }
        }
    }

    companion object {

        /**
         * The values only need to be distinct, because they are the view type keys shared by
         * getItemViewType and onCreateViewHolder.
         */
        private const val DESCRIPTION_HEADER = 0
        private const val PARTICIPANT_HEADER = 1
        private const val INFO_ITEM = 2
        private const val BUTTON_FOOTER = 3
    }
}
