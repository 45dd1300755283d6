/*
 * Inflates the counter group layout into a required parent and exposes four ValueCounterView
 * counters and three divider views. inflate attaches the content to parent and then binds parent
 * itself, so the binding's root is the caller's container. bind looks up the three dividers first
 * and then the counters. It builds the binding only if all seven exist.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.ValueCounterView;

/**
 * Represents view binding for ValueCounterView elements.
 */
public final class ValueCounterGroupBinding implements ViewBinding {
	@NonNull
	private final View rootView;
	
	@NonNull
	public final ValueCounterView adultsCounter;
	@NonNull
	public final ValueCounterView childrenCounter;
	@NonNull
	public final ValueCounterView infantsCounter;
	@NonNull
	public final View dividerBottom;
	@NonNull
	public final View dividerMiddle;
	@NonNull
	public final View dividerTop;
	@NonNull
	public final ValueCounterView seniorsCounter;
	
	/**
	 * Parameters arrive in lookup order, dividers then counters, and are stored into fields
	 * declared in a different order.
	 */
	private ValueCounterGroupBinding(@NonNull View rootView, @NonNull View dividerBottom, @NonNull View dividerMiddle, @NonNull View dividerTop, @NonNull ValueCounterView adultsCounter, @NonNull ValueCounterView childrenCounter, @NonNull ValueCounterView infantsCounter, @NonNull ValueCounterView seniorsCounter) {
		this.rootView = rootView;
		this.adultsCounter = adultsCounter;
		this.childrenCounter = childrenCounter;
		this.dividerBottom = dividerBottom;
		this.dividerMiddle = dividerMiddle;
		this.dividerTop = dividerTop;
		this.infantsCounter = infantsCounter;
		this.seniorsCounter = seniorsCounter;
	}
	
	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ValueCounterGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// A null parent throws at once, with the parameter name as the message.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// Attaching during inflation puts the children directly under parent, which is why parent
		// is what gets bound.
		inflater.inflate(R.layout.layout_value_counter_group, parent);
		return ValueCounterGroupBinding.bind(parent);
	}
	
	@NonNull
	public static ValueCounterGroupBinding bind(@NonNull View rootView) {
		int id;
		// id tracks the view being searched. If the dividers exist but children_counter does not,
		// the break leaves id at children_counter, and the infants and seniors counters are never
		// looked up.
		missingId: {
			id = R.id.divider_bottom;
			View dividerBottom = ViewBindings.findChildViewById(rootView, id);
			if (dividerBottom == null) {
				break missingId;
			}
			
			id = R.id.divider_middle;
			View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
			if (dividerMiddle == null) {
				break missingId;
			}
			
			id = R.id.divider_top;
			View dividerTop = ViewBindings.findChildViewById(rootView, id);
			if (dividerTop == null) {
				break missingId;
			}
			
			id = R.id.adults_counter;
			ValueCounterView adultsCounter = ViewBindings.findChildViewById(rootView, id);
			if (adultsCounter == null) {
				break missingId;
			}
			
			id = R.id.children_counter;
			ValueCounterView childrenCounter = ViewBindings.findChildViewById(rootView, id);
			if (childrenCounter == null) {
				break missingId;
			}
			
			id = R.id.infants_counter;
			ValueCounterView infantsCounter = ViewBindings.findChildViewById(rootView, id);
			if (infantsCounter == null) {
				break missingId;
			}
			
			id = R.id.seniors_counter;
			ValueCounterView seniorsCounter = ViewBindings.findChildViewById(rootView, id);
			if (seniorsCounter == null) {
				break missingId;
			}
			
			// The root is kept as a plain View, so any container type is accepted.
			return new ValueCounterGroupBinding(rootView, dividerBottom, dividerMiddle, dividerTop, adultsCounter, childrenCounter, infantsCounter, seniorsCounter);
		}
		// Converts the missing id to its full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
