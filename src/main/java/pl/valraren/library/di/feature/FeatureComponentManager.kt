package pl.valraren.library.di.feature

import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Holds the [FeatureComponent] of the running feature flow: built on first use, dropped by
 * [clearComponent] so the next flow starts with fresh [FeatureScope] instances. Entry points are
 * read from it with EntryPoints.get(featureComponentManager, ...).
 */
@Singleton
class FeatureComponentManager @Inject constructor(
    private val componentBuilder: Provider<FeatureComponent.Builder>,
) : GeneratedComponentManager<FeatureComponent> {

    private var component: FeatureComponent? = null

    @Synchronized
    override fun generatedComponent(): FeatureComponent =
        component ?: componentBuilder.get().build().also { component = it }

    @Synchronized
    fun clearComponent() {
        component = null
    }
}
