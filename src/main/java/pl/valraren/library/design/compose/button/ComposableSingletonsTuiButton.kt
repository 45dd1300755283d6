/*
 * Lays out a sample gallery of six TuiButton variants: lambda_8 stacks them in a top-aligned,
 * start-aligned Column, pairing each ButtonType (Filled, Outline, Text) with one enabled and one
 * disabled button. The other seven properties supply the icon slot content, five drawing PlusIcon
 * and two SuitcaseIcon, and lambda_8 reads them when it composes.
 */
package pl.valraren.library.design.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Holds the composable lambdas used by the [TuiButton] sample
 * as shared singleton instances.
 *
 * @suppress
 */
internal object TuiButtonSamples {
  /**
   * Used only as the start icon of the disabled Filled button.
   */
  internal val lambda_1: @Composable (() -> Unit) = @Composable {
    PlusIcon()
  }
  internal val lambda_2: @Composable (() -> Unit) = @Composable {
    PlusIcon()
  }
  internal val lambda_3: @Composable (() -> Unit) = @Composable {
    PlusIcon()
  }
  internal val lambda_4: @Composable (() -> Unit) = @Composable {
    PlusIcon()
  }
  internal val lambda_5: @Composable (() -> Unit) = @Composable {
    PlusIcon()
  }
  internal val lambda_6: @Composable (() -> Unit) = @Composable {
    SuitcaseIcon()
  }
  internal val lambda_7: @Composable (() -> Unit) = @Composable {
    SuitcaseIcon()
  }
  /**
   * Each button slot gets its own icon property, so no lambda is shared between two buttons.
   */
  internal val lambda_8: @Composable (() -> Unit) = @Composable {
    Column(
	  verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
	  // Baseline button with no icons; every sample passes an empty onClick, so tapping changes
	  // nothing.
	  TuiButton(
		text = "CTA Filled Button",
		type = ButtonType.Filled,
		onClick = {},
		enabled = true,
	  )
	  TuiButton(
		text = "CTA Filled Button",
		type = ButtonType.Filled,
		onClick = {},
		iconStart = lambda_1,
		enabled = false
	  )
	  // Shows both icon slots filled at once.
	  TuiButton(
		text = "CTA Outline Button",
		type = ButtonType.Outline,
		onClick = {},
		iconStart = lambda_2,
		iconEnd = lambda_3,
		enabled = true
	  )
	  TuiButton(
		text = "CTA Outline Button",
		type = ButtonType.Outline,
		onClick = {},
		iconEnd = lambda_4,
		enabled = false
	  )
	  // Mixes icons: PlusIcon at the start, SuitcaseIcon at the end.
	  TuiButton(
		text = "CTA Text Button",
		type = ButtonType.Text,
		onClick = {},
		iconStart = lambda_5,
		iconEnd = lambda_6,
		enabled = true
	  )
	  TuiButton(
		text = "CTA Text Button",
		type = ButtonType.Text,
		onClick = {},
		iconEnd = lambda_7,
		enabled = false
	  )
    }
  }
}
