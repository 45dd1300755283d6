package com.syveza.tui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syveza.tui.databinding.ImageTitleItemBinding
import com.syveza.tui.model.menu.more.MoreMenuViewModel
import org.jetbrains.anko.textColor
import pl.valraren.library.design.R

// binding names this file reads for the generated binding's fields
private val ImageTitleItemBinding.ivItemImage get() = iconView
private val ImageTitleItemBinding.tvItemText get() = titleView

/**
 * Adapter for more popup menu list
 */
class MorePopupMenuListAdapter(context: Context,
                               resource: Int,
                               private val onMenuItemSelectListener: MenuItemListener
) : ArrayAdapter<MoreMenuViewModel>(context, resource) {

    private val inflater = LayoutInflater.from(context)

    /**
     * setMenuItems must be called before the list is drawn; getCount reads data and fails until it
     * is set.
     */
    private lateinit var data: List<MoreMenuViewModel>

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setMenuItems(menuViewData: List<MoreMenuViewModel>) {
        data = menuViewData
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            val binding = ImageTitleItemBinding.inflateAttached(inflater, parent, false)
            // The position is fixed when the holder is created; a recycled view gets a new
            // holder for the row it is bound to.
            holder = ViewHolder(binding, position)
            binding.root.tag = holder
            view = binding.root
        } else {
            view = convertView
            holder = ViewHolder((convertView.tag as ViewHolder).binding, position)
            convertView.tag = holder
        }
        holder.bind(data[position])
        return view
    }

    inner class ViewHolder(
        val binding: ImageTitleItemBinding,
        private val position: Int
    ) {

        var iconView: ImageView = binding.ivItemImage
        var titleView: TextView = binding.tvItemText

        init {
            // The click listener is attached once per holder and reports the stored
            // position of the bound row.
            binding.contentLayout.setOnClickListener { notifySelected() }
        }

        private fun notifySelected() {
            onMenuItemSelectListener.onMenuItemSelected(position)
        }

        fun setActive(active: Boolean) {
            iconView.isSelected = active
            // Active items use navy text and a selected icon state; inactive ones use gray text.
            titleView.textColor = ContextCompat.getColor(context,
                    if (active) R.color.text_color_navy_blue else R.color.tui_gray_font)
        }

        fun bind(model: MoreMenuViewModel) {
            iconView.setImageResource(model.menuDrawableRes)
            titleView.setText(model.menuTitleRes)
            setActive(model.isActive)
        }
    }
}
