/*
 * Shows a banner model as a card with a progress image, which is set up once in init, and an
 * optional title converted from HTML. setModel can be called again to refresh both parts. Taps are
 * handled by the inner container, not by the card itself.
 */
package com.syveza.tui.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.syveza.tui.databinding.ProgressImageBinding2
import com.syveza.tui.model.mytuidashboard.BannerModel
import com.syveza.tui.utils.ImageLoader
import com.syveza.tui.utils.UiUtils

// binding names this file reads for the generated binding's fields
private val ProgressImageBinding2.progressImageView get() = progressImage

class TextImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding = ProgressImageBinding2.inflate(LayoutInflater.from(context), this)

    init {
        binding.progressImageView.setupViews()
    }

    fun setModel(model: BannerModel) {
        ImageLoader.loadIntoLayout(model.imageUrl, binding.progressImageView)

        // TextUtils.isEmpty treats null and empty text alike. Either one hides the title, so
        // earlier text does not stay visible.
        if (!TextUtils.isEmpty(model.bannerText)) {
            binding.titleText.text = UiUtils.htmlToSpanned(model.bannerText)
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    fun setOnImageClickListener(onImageClickListener: OnClickListener?) {
        binding.container.setOnClickListener(onImageClickListener)
    }
}
