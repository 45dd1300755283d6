package com.syveza.tui.ui.offers

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.syveza.tui.R
import com.syveza.tui.utils.ViewUtils

/**
 * Представление с информацией о количестве оставшихся отелей.
 */
class HotelsLeftView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating into this view makes hotelsLeftText a child, which setHotelsLeftCount looks
        // up.
        inflate(context, R.layout.view_hotels_left_item, this)
    }

    /**
     * Показывает текст с количеством оставшихся отелей, если количество задано.
     *
     * @param count количество оставшихся отелей.
     */
    fun setHotelsLeftCount(count: Int?) {
        // A null count leaves the label unchanged, so an earlier text stays visible.
        if (count != null) {
            val label = findViewById<TextView>(R.id.hotelsLeftText)

            label.text = ViewUtils.formatText(
                context.getString(
                    R.string.offers_list_hotels_left,
                    count
                )
            )
        }
    }
}
