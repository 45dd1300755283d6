/*
 * Hilt module that binds both FeatureToggle and FeatureToggleEditor to FeatureToggleRouter.
 * Because the router is @Singleton, code that reads toggles and code that sets them share one
 * router.
 */
package pl.valraren.library.featuretoggle.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.library.featuretoggle.FeatureToggle
import pl.valraren.library.featuretoggle.FeatureToggleEditor
import pl.valraren.library.featuretoggle.internal.FeatureToggleRouter

@Module
@InstallIn(SingletonComponent::class)
internal interface FeatureToggleModule {

    @Binds
    fun bindFeatureToggle(router: FeatureToggleRouter): FeatureToggle

    @Binds
    fun bindFeatureToggleEditor(router: FeatureToggleRouter): FeatureToggleEditor
}
