/*
 * Bridges use cases bound in the feature component into the ViewModel component, so view models in
 * this feature can inject them directly. Each provider looks up ReservationListEntryPoint on the
 * injected FeatureComponentManager and returns one use case from it. None of the providers carries
 * a scope annotation, so the lookup and the entry point call run again for every injection that
 * requests the type.
 */
package pl.valraren.feature.reservation.list.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import pl.valraren.library.di.feature.FeatureComponentManager
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetAdvertisingBannerListUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetCanceledReservationListUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetHistoricalReservationListUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetUpcomingReservationListUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.main.FetchReservationListUseCase

@Module
@InstallIn(ViewModelComponent::class)
internal object ReservationListModule {

    @Provides
    fun provideGetReservationListUseCase(
        featureComponentManager: FeatureComponentManager,
    ): FetchReservationListUseCase {
        // EntryPoints.get casts the given component, or the component its manager holds, to
        // ReservationListEntryPoint. If the entry point is not installed there, this fails at
        // runtime instead of at compile time.
        val entryPoint = EntryPoints.get(
            featureComponentManager,
            ReservationListEntryPoint::class.java,
        )
        return entryPoint.fetchReservationListUseCase()
    }

    @Provides
    fun provideGetUpcomingReservationListUseCase(
        featureComponentManager: FeatureComponentManager
    ): GetUpcomingReservationListUseCase {
        // Each of the five providers repeats the same lookup on its own, so renaming or moving the
        // entry point interface touches all of them.
        val entryPoint = EntryPoints.get(
            featureComponentManager,
            ReservationListEntryPoint::class.java,
        )
        return entryPoint.getGetUpcomingReservationListUseCase()
    }

    @Provides
    fun provideGetHistoricalReservationListUseCase(
        featureComponentManager: FeatureComponentManager
    ): GetHistoricalReservationListUseCase {
        val entryPoint = EntryPoints.get(
            featureComponentManager,
            ReservationListEntryPoint::class.java,
        )
        return entryPoint.getGetHistoricalReservationListUseCase()
    }

    @Provides
    fun provideGetCanceledReservationListUseCase(
        featureComponentManager: FeatureComponentManager
    ): GetCanceledReservationListUseCase {
        val entryPoint = EntryPoints.get(
            featureComponentManager,
            ReservationListEntryPoint::class.java,
        )
        return entryPoint.getGetCanceledReservationListUseCase()
    }

    @Provides
    fun provideGetAdvertisingBannerListUseCase(
        featureComponentManager: FeatureComponentManager
    ): GetAdvertisingBannerListUseCase {
        val entryPoint = EntryPoints.get(
            featureComponentManager,
            ReservationListEntryPoint::class.java,
        )
        return entryPoint.getAdvertisingBannerListUseCase()
    }
}
