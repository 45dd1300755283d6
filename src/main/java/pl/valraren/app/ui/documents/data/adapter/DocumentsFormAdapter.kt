/*
 * RecyclerView adapter for the documents form. It maps each item subtype to a view type, builds
 * the matching holder and binds it by casting the item to the type that holder expects. The send
 * click listener, the value change listener and the fragment manager are handed to holders only
 * when they are created. Assign them before the list is first laid out: later changes do not reach
 * holders that already exist. items is replaced from outside, and nothing here calls a notify
 * method.
 */
package pl.valraren.app.ui.documents.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

class DocumentsFormAdapter(
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<DocumentsFormItem> = emptyList()

    var sendButtonClickListener: (() -> Unit)? = null

    var itemValueChangeListener: ((Int) -> Unit)? = null

    /**
     * The id is just the position, so ids follow places in the list, not particular items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The when is an expression with no else branch, so a new item subtype does not compile
        // until it is given a view type here.
        return when (items[position]) {
            is DocumentsFormItem.TitleItem -> VIEW_TYPE_TITLE
            is DocumentsFormItem.DateItem -> VIEW_TYPE_DATE_INPUT
            is DocumentsFormItem.PickerItem -> VIEW_TYPE_PICKER
            is DocumentsFormItem.StringItem -> VIEW_TYPE_STRING
            is DocumentsFormItem.SendButtonItem -> VIEW_TYPE_SEND_BUTTON
            is DocumentsFormItem.HeaderItem -> VIEW_TYPE_HEADER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Each cast relies on getItemViewType having paired this item with this holder type. A
        // mismatch throws ClassCastException.
        when (holder) {
            is DocumentsTitleHolder -> holder.bind(item as DocumentsFormItem.TitleItem)
            is DateInputViewHolder -> holder.bind(item as DocumentsFormItem.DateItem)
            is PickerInputViewHolder -> holder.bind(item as DocumentsFormItem.PickerItem)
            is StringInputViewHolder -> holder.bind(item as DocumentsFormItem.StringItem)
            is SendButtonViewHolder -> holder.bind(item as DocumentsFormItem.SendButtonItem)
            is DocumentsHeaderViewHolder -> holder.bind(item as DocumentsFormItem.HeaderItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder = when (viewType) {
            VIEW_TYPE_TITLE -> DocumentsTitleHolder.inflate(inflater, parent)
            VIEW_TYPE_DATE_INPUT -> DateInputViewHolder.inflate(inflater, parent).apply {
                mFragmentManager = fragmentManager
            }
            VIEW_TYPE_PICKER -> PickerInputViewHolder.inflate(inflater, parent)
            VIEW_TYPE_STRING -> StringInputViewHolder.inflate(inflater, parent)
            // The send listener is captured now. Replacing sendButtonClickListener later leaves
            // this holder with the old one.
            VIEW_TYPE_SEND_BUTTON -> SendButtonViewHolder.inflate(inflater, parent).apply { onClick = sendButtonClickListener }
            VIEW_TYPE_HEADER -> DocumentsHeaderViewHolder.inflate(inflater, parent)
            else -> throw IllegalStateException("no holder for that view type $viewType")
        }
        // Every InputViewHolder, including DateInputViewHolder, receives the value change
        // callback. It is called with the holder's adapter position.
        if (holder is InputViewHolder) holder.changeListener = itemValueChangeListener
        return holder
    }

    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_DATE_INPUT = 1
        const val VIEW_TYPE_PICKER = 2
        const val VIEW_TYPE_STRING = 3
        const val VIEW_TYPE_SEND_BUTTON = 4
        const val VIEW_TYPE_HEADER = 6
        /**
         * DateInputViewHolder passes these to the date picker as maximumAge 50, minimumAge -100
         * and plusFutureYears 0.
         */
        const val YEAR_RANGE = 50
        const val YEAR_START = -100
        const val FUTURE_YEARS_RANGE = 0
    }
}
