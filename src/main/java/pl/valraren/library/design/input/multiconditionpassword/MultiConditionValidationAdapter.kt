/*
 * Shows one row per password condition in a RecyclerView list. Each row's icon, tint, text and
 * text colour come straight from its model. When a new list is submitted, rows are matched by
 * model id and redrawn only when the model is no longer equal to the old one.
 */
package pl.valraren.library.design.input.multiconditionpassword

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.valraren.library.design.databinding.ViewConditionValidationBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.input.multiconditionpassword.model.MultiConditionValidationModel

/**
 * One row a password condition: its icon tinted with iconColor and its text in textColor.
 */
class MultiConditionValidationAdapter :
    ListAdapter<MultiConditionValidationModel, MultiConditionValidationAdapter.ViewHolder>(DiffCallback) {

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ViewConditionValidationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(private val binding: ViewConditionValidationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: MultiConditionValidationModel) = with(binding) {
            image.setImageDrawable(model.icon)
            // All four properties are set on every bind, so a reused holder keeps nothing from the
            // item it showed before. The colour value is turned into a colour through the color
            // extension of the row's root view.
            image.imageTintList = ColorStateList.valueOf(root.color(model.iconColor))
            text.text = model.text
            text.setTextColor(root.color(model.textColor))
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<MultiConditionValidationModel>() {
        /**
         * Rows are matched by id, so a condition whose icon or colour changes keeps its row and is
         * rebound in place rather than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: MultiConditionValidationModel, newItem: MultiConditionValidationModel) =
            oldItem.id == newItem.id

        /**
         * Any difference under the model's equals triggers a rebind of the row.
         */
        override fun areContentsTheSame(oldItem: MultiConditionValidationModel, newItem: MultiConditionValidationModel) =
            oldItem == newItem
    }
}
