/*
 * Builds the dashboard screen model from a DashboardResource and answers questions about its first
 * current reservation. The companion from() maps the welcome message, banners, upcoming
 * reservations filtered to current statuses, past reservations, the disclaimer and analytics,
 * turning missing lists into empty ones. The instance methods read only currentReservations.
 */
package com.syveza.tui.model.mytuidashboard

import com.syveza.tui.model.reservationlist.CurrentReservationViewModel
import com.syveza.tui.utils.AnalyticsMapper

import library.core.base.app.analytics.model.AnalyticsModel

import pl.valraren.library.repositories.data.model.DashboardResource
import pl.valraren.library.repositories.data.model.StatusValueResource

data class MyTuiDashboardModel(val welcomeViewModel: WelcomeViewModel? = null,
                               val bannersModel: List<BannerModel> = listOf(),
                               val currentReservations: List<CurrentReservationViewModel> = listOf(),
                               val pastReservations: List<PastReservationViewModel> = listOf(),
                               val disclaimMessage: String? = null,
                               val analyticsModel: AnalyticsModel?
) {

    /**
     * Yields the numbers of current reservations whose status is not an updated one, dropping
     * blank numbers; an empty list yields an empty result.
     */
    fun getOutdatedReservationNumbers() =
            currentReservations.filterNot { it.status.isUpdatedReservationStatus() }
                    .filterNot { it.reservationNo.isBlank() }
                    .map { it.reservationNo }

    /**
     * True only when the first current reservation has LATEST status and a positive timeToStart,
     * so a value of 3 gives true and 0 gives false; no reservations gives false.
     */
    fun isBefore(): Boolean = currentReservations.firstOrNull()?.let {
        it.status == StatusValueResource.LATEST && it.timeToStart.toLong() > 0
    } ?: false

    /**
     * Covers LATEST with timeToStart of zero or below; any other status makes both this and
     * isBefore false.
     */
    fun isInProgress(): Boolean = currentReservations.firstOrNull()?.let {
        it.status == StatusValueResource.LATEST && it.timeToStart.toLong() <= 0
    } ?: false

    companion object {

        /**
         * The raw status value may be null before StatusValueResource.from parses it; reservations
         * not judged current are dropped.
         */
        private fun getCurrentReservations(resource: DashboardResource) =
                resource.upcomingReservations
                        ?.filter { StatusValueResource.from(it.status?.value).isCurrentReservationStatus() }
                        ?.map { CurrentReservationViewModel.from(it) }
                        ?: emptyList()

        private fun getPastReservations(resource: DashboardResource) =
                resource.reservations?.map {
                    PastReservationViewModel.from(it)
                } ?: emptyList()

        fun from(dashboardResource: DashboardResource): MyTuiDashboardModel {
            val welcomeViewModel = WelcomeViewModel.from(dashboardResource.welcomeMessage)
            val bannersModelList = dashboardResource.banners?.map {
                BannerModel.from(it)
            } ?: emptyList()
            val currentReservations = getCurrentReservations(dashboardResource)
            val pastReservations = getPastReservations(dashboardResource)
            val disclaimMessage = dashboardResource.disclaimReservationMessage


            val analytics = AnalyticsMapper.fromDashboard(dashboardResource)


            // Arguments are positional and must follow the constructor's parameter order.
            return MyTuiDashboardModel(welcomeViewModel, bannersModelList, currentReservations, pastReservations, disclaimMessage, analytics)
        }
    }
}
