/*
 * Tab item that inflates an icon-and-label layout into itself. Given a TuiTabItem, it shows that
 * item's title string resource and its icon drawable.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.syveza.tui.databinding.ImageTextItemViewBinding
import com.syveza.tui.model.TuiTabItem

class LargeTabItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabItemView(context, attrs, defStyleAttr) {
    private val binding = ImageTextItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setViewData(tabItem: TuiTabItem) {
        binding.label.setText(tabItem.titleTextResId)
        // ContextCompat.getDrawable resolves the drawable against this view's context and theme.
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, tabItem.iconResId))
    }
}
