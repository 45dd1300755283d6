/*
 * Shows a full-screen image gallery in which a swipeable pager of media URLs sits under a
 * half-transparent top bar showing the one-based position out of the total and a close button.
 * TuiImageGallery keeps the shown position in remembered state, which starts at
 * initialMediaPosition. The pager reports each page change back to that state, so the bar's title
 * follows swipes. Closing is only passed on to the caller's onClosePressed.
 */
package pl.valraren.library.design.compose.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
public fun TuiImageGallery(
    mediasUrls: List<String>,
    initialMediaPosition: Int,
    onClosePressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no keys, so a later change to initialMediaPosition does not reset this state;
    // only the pager callback updates it after the first composition.
    var currentMediaPosition by remember {
        mutableStateOf(initialMediaPosition)
    }

    // Children of a Box stack in order, so the app bar declared after the pager is drawn over the
    // images at the top start corner.
    Box(
        modifier = modifier
            .background(TuiTheme.colors.grayscale1)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The pager keeps its own page state; onPositionChanged mirrors it into currentMediaPosition so
        // the title follows swipes.
        TuiGalleryPager(
            mediasUrls = mediasUrls,
            initialMediaPosition = initialMediaPosition,
            onPositionChanged = {
                currentMediaPosition = it
            },
            modifier = Modifier.fillMaxSize(),
            true,
        )

        // The position is zero-based, so one is added. For example, index 1 in a list of three
        // gives the title "2/3".
        GalleryTopAppBar(
            title = "${currentMediaPosition + 1}/${mediasUrls.size}",
            onClosePressed = onClosePressed,
        )
    }
}

@Composable
private fun GalleryTopAppBar(
    title: String,
    onClosePressed: () -> Unit,
) {
    // The bar's container uses the gallery background color at alpha 0.5f, so the image beneath it
    // stays partly visible.
    TuiTopAppBar(
        title = {
            Text(
                text = title,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onClosePressed,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.tui_ic_close),
                        contentDescription = stringResource(R.string.tui_a11y_gallery_close),
                    )
                }
            )
        },
        colors = TuiTopAppBarDefaults.topAppBarColors(
            containerColor = TuiTheme.colors.grayscale1.copy(alpha = 0.5f),
        ),
    )
}

/**
 * Starting at index 1 of three URLs, the preview's title reads "2/3".
 */
@ComponentPreview
@Composable
private fun TuiMediaGalleryPreview() {
    TuiThemePreview {
        TuiImageGallery(
            mediasUrls = listOf(
                "https://distilleryimage.s3.amazonaws.com/ba9b00368bc211eebeae121f294f3c4c_12.jpg",
                "https://distilleryimage.s3.amazonaws.com/523f0256b6d411eeb15e12d17e4b4bf9_12.jpg",
                "https://distilleryimage6.s3.amazonaws.com/cea30be69ebd11eeb855121f294f3d56_12.jpg",
            ),
            initialMediaPosition = 1,
            onClosePressed = {},
        )
    }
}
