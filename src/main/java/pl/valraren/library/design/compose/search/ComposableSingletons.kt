/*
 * Holds two composable lambdas for the search component: a fixed-size search icon, and a sample
 * layout that builds a SearchUiModel and hands it, with a remembered FocusRequester, to TuiSearch.
 */
package pl.valraren.library.design.compose.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.valraren.library.design.R

/**
 * Search icon shown in the search field.
 */
internal val lambda1: @Composable () -> Unit = @Composable {
    // A null content description leaves the icon unannounced by accessibility services, and 20 dp
    // fixes its size.
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
    )
}

/**
 * Sample search field with a fixed value and no-op callbacks.
 */
internal val lambda2: @Composable () -> Unit = @Composable {
    // Read through a delegate and never written, so the field keeps showing this text.
    val searchValue by remember { mutableStateOf("Hotel") }
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val uiModel = SearchUiModel(
            placeholder = "Wyszukaj",
            value = searchValue,
            actionButtonLabel = "Anuluj",
        )
        // Remembered so the same requester survives recomposition.
        val focusRequester = remember { FocusRequester() }
        // The three empty lambdas ignore every callback, so nothing the user does changes the
        // model.
        TuiSearch(
            uiModel,
            focusRequester,
            false,
            {},
            {},
            {},
        )
    }
}
