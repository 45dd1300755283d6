/*
 * Callback given the seat a user picks; the parameter is annotated not null.
 */
package com.syveza.tui.adapter;

import com.syveza.tui.model.seatmap.PlaneSeatModel;

import org.jetbrains.annotations.NotNull;

public interface PlaneSeatListener {

    void onSeatSelected(@NotNull PlaneSeatModel seat);
}
