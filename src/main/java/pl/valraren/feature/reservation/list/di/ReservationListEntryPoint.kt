/*
 * Exposes the reservation-list use cases held by the feature-scoped Hilt component, so code
 * outside that component can reach them through EntryPoints.get. Each method returns one use case
 * instance from that component's bindings.
 */
package pl.valraren.feature.reservation.list.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import pl.valraren.library.di.feature.FeatureComponent
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetAdvertisingBannerListUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetCanceledReservationListUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetHistoricalReservationListUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetUpcomingReservationListUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.main.FetchReservationListUseCase

/**
 * Installing it in FeatureComponent means the use cases come from that component's graph, not from
 * the graph of whoever looks them up.
 */
@EntryPoint
@InstallIn(FeatureComponent::class)
internal interface ReservationListEntryPoint {

    fun fetchReservationListUseCase(): FetchReservationListUseCase

    fun getGetUpcomingReservationListUseCase(): GetUpcomingReservationListUseCase

    fun getGetHistoricalReservationListUseCase(): GetHistoricalReservationListUseCase

    fun getGetCanceledReservationListUseCase(): GetCanceledReservationListUseCase

    fun getAdvertisingBannerListUseCase(): GetAdvertisingBannerListUseCase
}
