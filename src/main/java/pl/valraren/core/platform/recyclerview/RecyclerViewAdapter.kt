/*
 * Turns a list of items into rows whose view type is the item's layout, so each layout gets its
 * own holders. Diffing runs through DiffCallback. When a change carries a payload and a bind
 * listener exists, only the listener updates the row instead of a full rebind.
 */
package pl.valraren.core.platform.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [RecyclerItem]s, each in its own data-bound layout. [onGetChangePayloadListener] tells
 * which part of a changed item changed; [onBindPayloadListener] then updates only that part.
 */
class RecyclerViewAdapter(
    private val onGetChangePayloadListener: ((RecyclerItem<*>, RecyclerItem<*>) -> Any?)? = null,
    private val onBindPayloadListener: ((ViewDataBinding, Set<Any?>?, RecyclerItem<*>) -> Unit)? = null,
) : ListAdapter<RecyclerItem<*>, RecyclerViewAdapter.ViewHolder>(DiffCallback(onGetChangePayloadListener)) {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Using the layout id as the view type lets onCreateViewHolder inflate straight from viewType.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // executePendingBindings applies the value now rather than on the next frame.
        holder.binding.setVariable(item.bindingVariableId, item.data)
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val listener = onBindPayloadListener
        if (payloads.isEmpty() || listener == null) {
            onBindViewHolder(holder, position)
        } else {
            // Payloads may arrive one per change or already as sets, so sets are flattened and the
            // rest wrapped into one set; for example [{A}, B, {A, C}] becomes {A, B, C}.
            val changes = payloads.flatMap { payload -> (payload as? Set<*>)?.toList() ?: listOf(payload) }.toSet()
            listener(holder.binding, changes, getItem(position))
        }
    }

    private class DiffCallback(
        private val onGetChangePayloadListener: ((RecyclerItem<*>, RecyclerItem<*>) -> Any?)?,
    ) : DiffUtil.ItemCallback<RecyclerItem<*>>() {

        /**
         * Rows match only on equal id and layout, so the same id under two layouts counts as two
         * items.
         */
        override fun areItemsTheSame(oldItem: RecyclerItem<*>, newItem: RecyclerItem<*>): Boolean =
            oldItem.id == newItem.id && oldItem.layoutId == newItem.layoutId

        override fun areContentsTheSame(oldItem: RecyclerItem<*>, newItem: RecyclerItem<*>): Boolean =
            oldItem == newItem

        override fun getChangePayload(oldItem: RecyclerItem<*>, newItem: RecyclerItem<*>): Any? =
            onGetChangePayloadListener?.invoke(oldItem, newItem)
    }
}
