/*
 * Sorts a reservation list resource into three view-model lists (current, cancelled and past) and
 * keeps the disclaimer text alongside them. The static factory from does all the sorting once. The
 * getters then hand back those same list instances, so a caller that changes a returned list
 * changes the model. getOutdatedReservationNumbers reads only the current list, so it reflects
 * whatever from put there.
 */
package com.syveza.tui.model.reservationlist;

import androidx.annotation.NonNull;

import com.syveza.tui.model.mytuidashboard.PastReservationViewModel;

import java.util.ArrayList;
import java.util.List;

import pl.valraren.library.repositories.data.model.ListingReservationResource;
import pl.valraren.library.repositories.data.model.ReservationListResource;
import pl.valraren.library.repositories.data.model.StatusValueResource;

public class ReservationListViewModel {

    /**
     * Each list starts empty, so a resource with no reservations yields empty lists rather than
     * null.
     */
    private List<CurrentReservationViewModel> currentReservations = new ArrayList<>();
    private List<PastReservationViewModel> pastReservations = new ArrayList<>();
    private List<PastReservationViewModel> cancelledReservations = new ArrayList<>();
    private String disclaimMessage;

    @NonNull
    public static ReservationListViewModel from(ReservationListResource reservationList) {
        ReservationListViewModel viewModel = new ReservationListViewModel();
        viewModel.disclaimMessage = reservationList.getDisclaimReservationMessage();

        // getReservations() and each reservation's status must be non-null, since the loop and
        // getStatus().getValue() dereference them.
        for (ListingReservationResource reservation : reservationList.getReservations()) {
            // The order of checks matters. The current-status test wins first, then CANCELED goes
            // to the cancelled list, UNKNOWN is dropped, and every other status lands in the past
            // list. For example, statuses current, CANCELED and UNKNOWN give current, cancelled
            // and past lists of sizes 1, 1 and 0.
            StatusValueResource currentStatus = StatusValueResource.from(reservation.getStatus().getValue());
            if (currentStatus.isCurrentReservationStatus()) {
                viewModel.currentReservations.add(CurrentReservationViewModel.from(reservation));
            } else {
                if (currentStatus == StatusValueResource.CANCELED) {
                    viewModel.cancelledReservations.add(PastReservationViewModel.Companion.from(reservation));
                } else {
                    if (currentStatus != StatusValueResource.UNKNOWN) {
                        viewModel.pastReservations.add(PastReservationViewModel.Companion.from(reservation));
                    }
                }
            }
        }
        return viewModel;
    }

    public List<PastReservationViewModel> getCancelledReservations() {
        return cancelledReservations;
    }

    public List<CurrentReservationViewModel> getCurrentReservations() {
        return currentReservations;
    }

    public String getDisclaimMessage() {
        return disclaimMessage;
    }

    /**
     * Collects the reservation numbers of current reservations whose status fails
     * isUpdatedReservationStatus, in list order, and returns a new empty list when none qualify.
     */
    public List<String> getOutdatedReservationNumbers() {
        List<String> reservationIds = new ArrayList<>();
        for (CurrentReservationViewModel model : currentReservations) {
            if (!model.getStatus().isUpdatedReservationStatus()) {
                reservationIds.add(model.getReservationNo());
            }
        }
        return reservationIds;
    }

    public List<PastReservationViewModel> getPastReservations() {
        return pastReservations;
    }
}
