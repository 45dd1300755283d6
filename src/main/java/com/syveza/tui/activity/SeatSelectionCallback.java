/*
 * Callback for seat selection: it reports whether all seats are selected for a flight type,
 * together with the seat list, and switches full-screen mode. The nested helper fills in a default
 * seat list before dispatching.
 */
package com.syveza.tui.activity;

import com.syveza.tui.model.seatmap.FlightType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public interface SeatSelectionCallback {
   void onAllSeatsSelectedStateChanged(boolean allSelected, @NotNull FlightType flightType, @NotNull List<String> seats);

   void fullScreenMode(boolean enabled);

   public static final class SeatSelectionCallbackDefaults {
      // Applies the default arguments: an empty seat list when bit 4 of the mask is set.
      public static void onAllSeatsSelectedStateChanged$default(SeatSelectionCallback callback, boolean allSelected,
            FlightType flightType, List seats, int mask, Object superMarker) {
         // A non-null marker signals a super call, which this helper cannot route, so it throws
         // instead of calling the callback.
         if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onAllSeatsSelectedStateChanged");
         }
         callback.onAllSeatsSelectedStateChanged(allSelected, flightType, (mask & 4) != 0 ? CollectionsKt.emptyList() : seats);
      }
   }
}
