/*
 * A singleton composable function object that draws the ic_envelope drawable as an Icon; its null
 * contentDescription gives accessibility services no label.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R

internal object TuiListItemLambda10 : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Icon(
      painter = painterResource(id = R.drawable.ic_envelope),
      contentDescription = null
    )
  }
}
