/*
 * Lets ReservationDetailsAdapter build rows without knowing section types: one header type with
 * its own holder, and section views for every other type.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syveza.tui.ui.reservationdetails.ReservationSectionView;

interface ViewFactory {

	ReservationSectionView createView(Context context, int viewType);

	int getHeaderId();

	ReservationDetailsAdapter.SectionViewHolder createHeaderHolder(LayoutInflater inflater, ViewGroup parent, Context context);
}
