/*
 * Inflates or wraps the charter transfer layout: a FrameLayout holding two CharterTransferView
 * items, a date label, and a price area with its PriceView and total label. The inflate paths
 * funnel into bind, which finds each of the six children by id. It builds the binding only when
 * all of them exist, and otherwise throws with the name of the first missing id. References are
 * final and set once.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.charter.CharterTransferView;

import pl.valraren.library.design.price.PriceView;

/**
 * Represents CharterTransferView elements.
 */
public final class CharterTransferBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;
	
	@NonNull
	public final CharterTransferView firstTransferView;
	@NonNull
	public final CharterTransferView secondTransferView;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final LinearLayout priceContainer;
	@NonNull
	public final PriceView priceView;
	@NonNull
	public final TextView totalText;
	
	/**
	 * Private, and reached only from bind once every lookup has returned a view.
	 */
	private CharterTransferBinding(@NonNull FrameLayout rootView, @NonNull CharterTransferView firstTransferView, @NonNull CharterTransferView secondTransferView, @NonNull TextView dateText, @NonNull LinearLayout priceContainer, @NonNull PriceView priceView, @NonNull TextView totalText) {
		this.rootView = rootView;
		this.firstTransferView = firstTransferView;
		this.secondTransferView = secondTransferView;
		this.dateText = dateText;
		this.priceContainer = priceContainer;
		this.priceView = priceView;
		this.totalText = totalText;
	}
	
	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static CharterTransferBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, leaving the root detached and without container layout
		// params.
		return inflateInGroup(inflater, null, false);
	}
	
	@NonNull
	public static CharterTransferBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
		// Inflating against parent with attachToRoot false still lets the parent produce layout
		// params for the root. Attaching happens separately, and only when isAttachedToParent is
		// true.
		View root = inflater.inflate(R.layout.layout_charter_transfer, parent, false);
		if (isAttachedToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static CharterTransferBinding bind(@NonNull View rootView) {
		int id;
		// id is reassigned before each lookup, so breaking out of the block leaves it naming the
		// missing view. For example, if date_text is absent, both transfer views were already
		// found and the price views are never searched.
		missingId: {
			id = R.id.first_transfer_view;
			CharterTransferView firstTransferView = ViewBindings.findChildViewById(rootView, id);
			if (firstTransferView == null) {
				break missingId;
			}
			
			id = R.id.second_transfer_view;
			CharterTransferView secondTransferView = ViewBindings.findChildViewById(rootView, id);
			if (secondTransferView == null) {
				break missingId;
			}
			
			id = R.id.date_text;
			TextView dateText = ViewBindings.findChildViewById(rootView, id);
			if (dateText == null) {
				break missingId;
			}
			
			id = R.id.price_container;
			LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
			if (priceContainer == null) {
				break missingId;
			}
			
			id = R.id.price_view;
			PriceView priceView = ViewBindings.findChildViewById(rootView, id);
			if (priceView == null) {
				break missingId;
			}
			
			id = R.id.total_text;
			TextView totalText = ViewBindings.findChildViewById(rootView, id);
			if (totalText == null) {
				break missingId;
			}
			
			// Casting the root to FrameLayout throws ClassCastException if bind is given a view of
			// another type.
			return new CharterTransferBinding((FrameLayout) rootView, firstTransferView, secondTransferView, dateText, priceContainer, priceView, totalText);
		}
		// The numeric id becomes its full resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
