package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.syveza.tui.databinding.ImageTextBinding
import com.syveza.tui.model.TuiTabItem

// binding names this file reads for the generated binding's fields
private val ImageTextBinding.icon get() = leftIcon
private val ImageTextBinding.label get() = labelView

class ReservationTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabItemView(context, attrs, defStyleAttr) {

    /**
     * The layout is a merge, so inflating it adds its views to this view.
     */
    private val binding = ImageTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The label and the icon both come from resource ids on the tab item.
     */
    override fun setViewData(tabItem: TuiTabItem) {
        binding.label.setText(tabItem.titleTextResId)
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, tabItem.iconResId))
    }
}
