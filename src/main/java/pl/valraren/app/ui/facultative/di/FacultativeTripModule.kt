/*
 * Hilt binding that supplies FacultativeTripDataHolder wherever FacultativeTripHolder is injected,
 * in the application-wide singleton component.
 */
package pl.valraren.app.ui.facultative.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.app.ui.facultative.domain.FacultativeTripDataHolder
import pl.valraren.app.ui.facultative.domain.FacultativeTripHolder

@Module
@InstallIn(SingletonComponent::class)
interface FacultativeTripModule {

    @Binds
    fun bindsFacultativeTripHolder(
        impl: FacultativeTripDataHolder
    ): FacultativeTripHolder
}
