/*
 * Holds one composable lambda that stacks two EsadundCard instances in a start-aligned column, 16
 * dp apart. Both cards are built from the same sample data and differ only in the magicLabel flag,
 * so they can be compared side by side.
 */
package pl.valraren.feature.start.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.feature.start.model.EsadundCardUiModel
import pl.valraren.feature.start.model.InfoCardUiModel
import pl.valraren.library.design.R as DesignR

internal object `ComposableSingletons$EsadundCardKt` {
    /**
     * Kept as a val in an object, so the same lambda instance is reused on every read rather than
     * rebuilt.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // This card sets magicLabel to true, and it shares every other field with the card
            // below.
            EsadundCard(
                EsadundCardUiModel(
                    legId = "1234",
                    infoCardUiModel = InfoCardUiModel(
                        labelRes = R.string.start_esadundCardCardtem_chatBeforeStart_label,
                        value = "DO 11:10, 18.06.2024",
                        icon = DesignR.drawable.ic_chat,
                        magicLabel = true,
                    ),
                ),
            )
            // This card matches the one above except that magicLabel is false, so any visual
            // difference comes only from that flag.
            EsadundCard(
                EsadundCardUiModel(
                    legId = "1234",
                    infoCardUiModel = InfoCardUiModel(
                        labelRes = R.string.start_esadundCardCardtem_chatBeforeStart_label,
                        value = "DO 11:10, 18.06.2024",
                        icon = DesignR.drawable.ic_chat,
                        magicLabel = false,
                    ),
                ),
            )
        }
    }
}
