/*
 * Shows a weather graph legend with two containers of GraphLegendItemView: a graph container that
 * holds one entry at a time and a row container where entries accumulate. The icon and text
 * visibility setters update every entry currently in both containers, store the flag, and
 * recompute the panel width from two dimension resources. Because both flags are stored, each
 * setter sizes the panel using the other flag's last value. Entries added later keep their default
 * visibility.
 */
package com.syveza.tui.ui.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.syveza.tui.R
import com.syveza.tui.R.id as ViewIds

class GraphLegendView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  private val normalWidth: Float = context.resources.getDimension(R.dimen.weather_graph_legend_normal)
  private val expandedWidth: Float = context.resources.getDimension(R.dimen.weather_graph_legend_expanded)
  private var showIcons: Boolean = true
  private var showTexts: Boolean = true

  init {
    LayoutInflater.from(context).inflate(R.layout.view_weather_legend, this, true)
  }

  private fun addLegendItem(
    graphContainer: LinearLayout,
    iconUrl: String,
    text: String
  ) {
    graphContainer.addView(GraphLegendItemView.create(context, iconUrl, text))
  }

  /**
   * Visits only the direct children of each container; inside this function the type parameter R
   * hides the resource class R.
   */
  private inline fun <reified R> forEachChildOfType(vararg containers: ViewGroup, action: (R) -> Unit) {
    containers.forEach { container ->
      (0 until container.childCount)
        .map { container.getChildAt(it) }
        .filterIsInstance<R>()
        .forEach(action)
    }
  }

  private fun updateWidth() {
    // Texts add the difference between the expanded and the normal width
    val iconsWidth = if (showIcons) normalWidth else 0f
    // Example: with normal 40 and expanded 100, the width is 100 with both shown, 40 with icons
    // only, 60 with texts only and 0 with neither.
    val targetWidth = if (showTexts) iconsWidth + (expandedWidth - normalWidth) else iconsWidth
    setWidth(targetWidth)
  }

  private fun setWidth(width: Float) {
    layoutParams = LayoutParams(width.toInt(), LayoutParams.MATCH_PARENT)
    // The inner container gets the same params instance, so it takes the same truncated width and
    // full height.
    findViewById<LinearLayout>(ViewIds.container).layoutParams = layoutParams
  }

  fun replaceGraphItem(iconUrl: String, text: String) {
    with(findViewById<LinearLayout>(ViewIds.graphContainer)) {
      // Clearing first keeps the graph container at a single entry.
      removeAllViews()
      addLegendItem(this, iconUrl, text)
    }
  }

  fun addRowItem(iconUrl: String, text: String) {
    with(findViewById<LinearLayout>(ViewIds.rowContainer)) {
      addLegendItem(this, iconUrl, text)
    }
  }

  fun setSeparatorVisible(showSeparator: Boolean) {
    if (showSeparator) {
      findViewById<View>(ViewIds.separator)
        .setBackgroundResource(R.drawable.weather_header_separator_background)
    } else {
      findViewById<View>(ViewIds.separator)
        .setBackgroundColor(Color.WHITE)
    }
  }

  fun setIconsVisible(showIcons: Boolean) {
    forEachChildOfType<GraphLegendItemView>(
      findViewById<LinearLayout>(ViewIds.graphContainer),
      findViewById<LinearLayout>(ViewIds.rowContainer)
    ) { it.setIconVisible(showIcons) }
    this.showIcons = showIcons
    updateWidth()
  }

  fun setTextsVisible(showTexts: Boolean) {
    forEachChildOfType<GraphLegendItemView>(
      findViewById<LinearLayout>(ViewIds.graphContainer),
      findViewById<LinearLayout>(ViewIds.rowContainer)
    ) { it.setTextVisible(showTexts) }
    this.showTexts = showTexts
    updateWidth()
  }
}
