/*
 * Draws a rounded, gray-filled card whose body depends on which kind of HotelDetailsCardUiModel it
 * receives: plain text, one HTML block, or a list of titled HTML sections. Every kind shows the
 * same heading row and dashed divider first, and only the body below them differs. HTML is turned
 * into Spanned text by mapHtmlToSpanned and then prepareHtmlBulletList before display. The three
 * optional click callbacks are passed down unchanged to each TuiClickableText, and sections go
 * through HotelDetailsCardDescription.
 */
package pl.valraren.library.design.compose.card

import android.text.SpannableString
import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel.ComplexHtmlDescription
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel.SimpleDescription
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel.SimpleHtmlDescription
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.text.TuiClickableText
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.format.html.mapHtmlToSpanned
import pl.valraren.library.format.html.prepareHtmlBulletList

@Composable
fun HotelDetailsCard(
  model: HotelDetailsCardUiModel,
  modifier: Modifier = Modifier,
  onClickWebUrl: ((String) -> Unit)? = null,
  onClickPhoneNumber: ((String) -> Unit)? = null,
  onClickEmailAddress: ((String) -> Unit)? = null,
) {
  // One shape feeds both clip and background, so the fill and any clipped content keep the same
  // 16dp corners.
  val shape = RoundedCornerShape(16.dp)
  Column(
    modifier = modifier
      .clip(shape)
      .background(color = TuiTheme.colors.grayscale2, shape = shape)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    when (model) {
      is SimpleDescription -> {
        HotelDetailsCardHeading(
          heading = model.heading,
          iconResId = model.iconResId,
        )
        TuiHorizontalDivider(
          style = TuiHorizontalDividerStyle.Dashed,
        )
        // SpannableString.valueOf only wraps the plain description so it fits the Spanned
        // parameter; no HTML is parsed here, so any tags in it are shown as typed.
        TuiClickableText(
          spanned = SpannableString.valueOf(model.description),
          modifier = Modifier.padding(16.dp),
          style = TuiTheme.typography.body.body2Regular.copy(
            color = TuiTheme.colors.grayscale5,
          ),
          onClickWebUrl = onClickWebUrl,
          onClickPhoneNumber = onClickPhoneNumber,
          onClickEmailAddress = onClickEmailAddress,
        )
      }

      is SimpleHtmlDescription -> {
        HotelDetailsCardHeading(
          heading = model.heading,
          iconResId = model.iconResId,
        )
        TuiHorizontalDivider(
          style = TuiHorizontalDividerStyle.Dashed,
        )
        // The conversion is not wrapped in remember, so it runs again on every recomposition of
        // this branch.
        TuiClickableText(
          spanned = mapHtmlToSpanned(model.descriptionList).prepareHtmlBulletList(),
          modifier = Modifier.padding(16.dp),
          style = TuiTheme.typography.body.body2Regular.copy(
            color = TuiTheme.colors.grayscale5,
          ),
          onClickWebUrl = onClickWebUrl,
          onClickPhoneNumber = onClickPhoneNumber,
          onClickEmailAddress = onClickEmailAddress,
        )
      }

      is ComplexHtmlDescription -> {
        HotelDetailsCardHeading(
          heading = model.heading,
          iconResId = model.iconResId,
        )
        TuiHorizontalDivider(
          style = TuiHorizontalDividerStyle.Dashed,
        )
        // An inner padded column holds the sections, so the 16dp inset applies once around all of
        // them rather than to each section.
        Column(
          modifier = Modifier.padding(16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // In each pair, first is the optional title and second is the HTML body. isLast compares
          // the index with lastIndex: with 3 sections, lastIndex is 2, so only the third gets no
          // trailing divider. An empty list leaves the padded column empty.
          model.sections.forEachIndexed { i, section ->
            HotelDetailsCardDescription(
              title = section.first,
              description = mapHtmlToSpanned(section.second).prepareHtmlBulletList(),
              isLast = i == model.sections.lastIndex,
              onClickWebUrl = onClickWebUrl,
              onClickPhoneNumber = onClickPhoneNumber,
              onClickEmailAddress = onClickEmailAddress,
            )
          }
        }
      }
    }
  }
}

/**
 * Draws one section as an optional title, the clickable body, and then a divider unless it is the
 * last section.
 */
@Composable
private fun HotelDetailsCardDescription(
  title: String? = null,
  description: Spanned,
  isLast: Boolean = true,
  onClickWebUrl: ((String) -> Unit)? = null,
  onClickPhoneNumber: ((String) -> Unit)? = null,
  onClickEmailAddress: ((String) -> Unit)? = null,
) {
  // A null title also drops the spacer, so the body starts right at the top of the section.
  if (title != null) {
    Text(
      text = title,
      color = TuiTheme.colors.deepBlue3,
      style = TuiTheme.typography.body.body2SemiBold,
    )
    // The spacer has no size of its own, so 4dp padding on every side gives an 8dp gap between
    // title and body.
    Spacer(modifier = Modifier.padding(4.dp))
  }
  TuiClickableText(
    spanned = description,
    style = TuiTheme.typography.body.body2Regular.copy(
      color = TuiTheme.colors.grayscale5,
    ),
    onClickWebUrl = onClickWebUrl,
    onClickPhoneNumber = onClickPhoneNumber,
    onClickEmailAddress = onClickEmailAddress,
  )
  // The divider gets 8dp above and below, so neighbouring sections end up 16dp apart around the
  // line.
  if (!isLast) {
    TuiHorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
  }
}

@Composable
private fun HotelDetailsCardHeading(
  heading: String,
  iconResId: Int? = null,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.Top,
  ) {
    // spacedBy only puts space between children that are drawn, so without an icon the text starts
    // with no 12dp gap.
    if (iconResId != null) {
      Icon(
        painter = painterResource(iconResId),
        contentDescription = null,
      )
    }
    // The row aligns its children to the top, but the text centres itself, so it sits level with
    // the middle of the icon when one is shown.
    Text(
      modifier = Modifier.align(Alignment.CenterVertically),
      text = heading,
      style = TuiTheme.typography.body.body1SemiBold,
    )
  }
}

@Composable
@ComponentPreview
private fun HotelDetailsCardPreview() {
  TuiThemePreview {
  }
}
