/*
 * Shows a vertical section with a clickable banner image, an HTML description, a ticked bullet
 * list and an additional HTML description whose links open labeled pages. Layout inflation and
 * banner setup happen once at construction. bind then fills the views from a trip banner model and
 * can be called again to rebind.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.syveza.tui.R
import com.syveza.tui.ui.images.ProgressImageViewLayout
import com.syveza.tui.utils.LinkOpener
import com.syveza.tui.utils.ImageLoader

import org.bluecabin.textoo.Textoo

import pl.valraren.app.components.common.extensions.setMargins
import pl.valraren.app.components.common.upsells.BulletRowView
import pl.valraren.app.core.utils.fromHtml
import pl.valraren.library.repositories.data.model.FacultativeTripBannerResource

class GoTuiSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_gotui_section, this)
        orientation = LinearLayout.VERTICAL
        // Banner child setup runs once here, so bind only loads an image and sets a click listener
        // on it.
        findViewById<ProgressImageViewLayout>(R.id.bannerView).setupViews()
    }

    /**
     * A null description, list or additional description leaves that text empty or the container
     * without rows.
     */
    fun bind(model: FacultativeTripBannerResource, bannerClickListener: OnClickListener) {
        ImageLoader
                .loadImage(model.imageUrl, findViewById(R.id.bannerView))
        findViewById<ProgressImageViewLayout>(R.id.bannerView).setOnClickListener(bannerClickListener)

        findViewById<TextView>(R.id.descriptionText)
                .text = model.description?.fromHtml()

        // Clearing first keeps rows from an earlier bind from piling up when the view is rebound.
        findViewById<LinearLayout>(R.id.uspContainer).removeAllViews()

        // Each string becomes one bullet row with a green tick, gray text, zero margins and the
        // small text size.
        model.uspList?.forEach {
            findViewById<LinearLayout>(R.id.uspContainer).addView(BulletRowView(context).apply {
                text = it
                textColorRes = R.color.tui_gray_font
                bulletDrawableRes = R.drawable.ic_tick_green
                setMargins(0)
                setTexSize(R.dimen.text_small_size)
            })
        }

        findViewById<TextView>(R.id.additionalDescriptionText)
                .text = model.additionalDescription?.fromHtml()

        // Links in the additional description open through LinkOpener with the section title.
        // Returning true reports the click as handled.
        Textoo.config(findViewById<TextView>(R.id.additionalDescriptionText))
                .addLinksHandler { view, link ->
                    LinkOpener.openLabeledUrl(view.context, link, context.getString(R.string.facultative_trips_section_title))
                    true
                }
                .apply()
    }

}
