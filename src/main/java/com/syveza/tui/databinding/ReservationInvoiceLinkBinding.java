/*
 * Wraps a small layout of a LinearLayout root holding one required text view. inflate creates the
 * layout and passes its root to bind, which finds the text view by id and builds the binding, or
 * throws NullPointerException naming the id if the view is not there.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ReservationInvoiceLinkBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView labelText;

	private ReservationInvoiceLinkBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText) {
		this.rootLayout = rootLayout;
		this.labelText = labelText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ReservationInvoiceLinkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ReservationInvoiceLinkBinding inflate(@NonNull LayoutInflater inflater,
	                                                    @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so parent only supplies layout params; the root is added to
		// parent only when attachToParent is true, and a null parent with true throws
		// NullPointerException.
		View root = inflater.inflate(R.layout.reservationInvoiceLink, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The labeled block is left early only when the lookup fails, and id then still holds
	 * R.id.labelText for the error message.
	 */
	@NonNull
	public static ReservationInvoiceLinkBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.labelText;
			TextView labelText = ViewBindings.findChildViewById(rootView, id);
			if (labelText == null) {
				break missingId;
			}

			// The cast requires the root to be a LinearLayout, otherwise ClassCastException is
			// thrown.
			return new ReservationInvoiceLinkBinding((LinearLayout) rootView, labelText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
