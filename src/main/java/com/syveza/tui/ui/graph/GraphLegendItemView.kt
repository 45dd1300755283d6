/*
 * Builds one legend entry: a horizontal row inflated from item_weather_legend that holds an icon
 * and a text view. The create factory fills both children. The two setters later pass a flag to
 * setVisible on the matching child, so a legend panel can hide icons or texts after the entry
 * exists.
 */
package com.syveza.tui.ui.graph

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syveza.tui.R
import com.syveza.tui.R.id as ViewIds
import com.syveza.tui.utils.ImageLoader
import pl.valraren.app.components.common.extensions.setVisible

class GraphLegendItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  init {
    LayoutInflater.from(context).inflate(R.layout.item_weather_legend, this, true)
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    // Weight 1 lets entries share space when a parent LinearLayout adds them without supplying its
    // own params.
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
      .apply { weight = 1f }
  }

  fun setIconVisible(showIcon: Boolean) {
    findViewById<ImageView>(ViewIds.icon).setVisible(showIcon)
  }

  fun setTextVisible(showText: Boolean) {
    findViewById<TextView>(ViewIds.text).setVisible(showText)
  }

  companion object {
    fun create(
      context: Context,
      imageUrl: String,
      text: String
    ): GraphLegendItemView {
      val view = GraphLegendItemView(context)

      // The icon is only loaded when a URL is given
      if (imageUrl.isNotEmpty()) {
        // Picasso loads asynchronously, so the icon may appear after create has already returned
        // the view.
        ImageLoader.INSTANCE.picasso
          .load(imageUrl)
          .into(view.findViewById<ImageView>(ViewIds.icon))
      }

      view.findViewById<TextView>(ViewIds.text).text = text

      return view
    }
  }
}
