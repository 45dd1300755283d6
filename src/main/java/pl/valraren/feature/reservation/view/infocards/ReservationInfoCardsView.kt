/*
 * Builds a vertical list of CardItem rows, one for each model, all with the same right arrow icon.
 * Clicking a row passes that item's id to its listener, and each set call replaces every existing
 * row.
 */
package pl.valraren.feature.reservation.view.infocards

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import pl.valraren.feature.reservation.view.infocards.model.ReservationInfoCardItemUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.card.CardItem

class ReservationInfoCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun setReservationInfoCardItems(infoCards: List<ReservationInfoCardItemUiModel>) {
        removeAllViews()
        infoCards.forEachIndexed { index, infoCard ->
            CardItem(context).apply {
                setLabel(infoCard.labelResId)
                setHelperText(infoCard.helper, infoCard.helperResId)
                setHelperTextColorResId(infoCard.helperColor)
                setLeftIcon(infoCard.leftIcon, R.color.deep_blue_3)
                setRightIcon(R.drawable.ic_arrow_short_right_2_5, R.color.deep_blue_3)
                // Only the last row hides its divider. With three cards, indexes 0 and 1 are below
                // 2 and show a divider, while index 2 does not.
                setDividerVisibility(index < (infoCards.size - 1))
                setOnClickListener { infoCard.onClickListener(infoCard.id) }
            }.also(::addView)
        }
    }
}
