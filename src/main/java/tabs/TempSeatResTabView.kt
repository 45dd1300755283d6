/*
 * A full-width tab row padded top and bottom by tab_item_padding that shows a TempSeatResTabItem's
 * icon, its title resource text and its subtitle.
 */
package tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ImageTextBinding2
import com.syveza.tui.extensions.setPaddingBottom
import com.syveza.tui.extensions.setPaddingTopDimen
import com.syveza.tui.model.TuiTabItem
import com.syveza.tui.model.seatmap.TempSeatResTabItem
import com.syveza.tui.ui.TabItemView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.imageResource

class TempSeatResTabView(context: Context) : TabItemView(context) {

    private val binding = ImageTextBinding2.inflate(
        LayoutInflater.from(context), this,
    )

    init {
        layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The bottom padding uses the resolved pixel size, while the top passes the resource id to
        // the helper.
        setPaddingBottom(dimen(AppResources.dimen.tab_item_padding))
        setPaddingTopDimen(AppResources.dimen.tab_item_padding)
    }

    override fun setViewData(tabItem: TuiTabItem) {
        // Any other TuiTabItem type throws ClassCastException here.
        tabItem as TempSeatResTabItem
        with(binding) {
            val flightImageView = iconImage
            flightImageView.imageResource = tabItem.iconResId
            subtitleText.text = context.getString(tabItem.titleTextResId)
            // As in the flight tab, the title view shows subTitle, and the subtitle view shows the
            // title resource string.
            titleText.text = tabItem.subTitle
        }
    }


}
