/*
 * Shows a vertical, full-width list of bullet rows, one for each string passed to setModel. Each
 * call clears the container and rebuilds every row, so repeated calls replace the list rather than
 * add to it.
 */
package com.syveza.tui.ui.charter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.LinearLayoutBinding
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.components.common.upsells.BulletRowView
import pl.valraren.library.design.R

/**
 * Header showing a list of bullet rows.
 */
class CharterHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Public, and inflated before the init block runs, because property initialisers and init
     * blocks run in declaration order.
     */
    val binding = LinearLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setModel(bullets: List<String>) {
        val container = binding.layout

        container.removeAllViews()
        // All rows are built first and then added in list order; an empty list leaves the
        // container empty.
        bullets.map {
            BulletRowView(container.context).apply {
                text = it
                textColorRes = R.color.form_info_text
                bulletDrawableRes = AppResources.drawable.ic_bullet
                // Each row gets its own links handler, created from the row's own context, which
                // is the container's context.
                val handler = UiUtils.createLinksHandler(
                    context
                )
                initLinksHandler(handler)

            }

        }.forEach { container.addView(it) }

    }

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }
}
