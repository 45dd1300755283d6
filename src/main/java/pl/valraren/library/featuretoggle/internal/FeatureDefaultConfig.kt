package pl.valraren.library.featuretoggle.internal

import javax.inject.Inject
import pl.valraren.library.featuretoggle.Feature

/**
 * The build's own value of each feature.
 */
internal class FeatureDefaultConfig @Inject constructor() {

    fun isEnabled(feature: Feature): Boolean = when (feature) {
        Feature.DARK_MODE -> false
        Feature.INBOX -> false
    }
}
