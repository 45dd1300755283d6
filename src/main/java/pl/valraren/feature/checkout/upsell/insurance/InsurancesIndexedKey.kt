package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Maps a list index to the key computed from that index and its item.
@Composable
internal fun rememberInsurancesIndexedKey(
    key: (index: Int, item: Any) -> Any,
    items: List<Any>,
): (Int) -> Any = remember(key, items) { { index: Int -> key(index, items[index]) } }
