/*
 * Inflates or wraps the arrow panel layout and holds typed references to its seven named child
 * views, so callers avoid repeated lookups. Both inflate paths end in bind, which looks up each
 * child by id under the given root. It then either builds the binding or throws, naming the first
 * absent view. The binding keeps no state beyond these final references, all fixed at
 * construction.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

/**
 * Represents view binding for the arrow panel layout.
 */
public final class ArrowPanelBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;
	
	@NonNull
	public final ArrowButton primaryButton;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final ArrowButton secondaryButton;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView titleText;
	
	/**
	 * Only bind calls this, after every lookup has succeeded, so no field ends up null. Parameter
	 * order follows the lookup order in bind, not the field order.
	 */
	private ArrowPanelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage, @NonNull ArrowButton primaryButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull ArrowButton secondaryButton) {
		this.rootView = rootView;
		this.primaryButton = primaryButton;
		this.iconImage = iconImage;
		this.contentLayout = contentLayout;
		this.priceText = priceText;
		this.secondaryButton = secondaryButton;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return this.rootView;
	}
	
	@NonNull
	public static ArrowPanelBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root gets no layout params from a container and is left
		// detached.
		return inflateInGroup(inflater, null, false);
	}
	
	@NonNull
	public static ArrowPanelBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
		// Passing parent while keeping attachToRoot false lets the inflater build layout params
		// for the root from that parent without adding it. The addView below attaches the root
		// only when asked.
		View root = inflater.inflate(R.layout.layout_arrow_panel, parent, false);
		if (isAttachedToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ArrowPanelBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores the id before its lookup, so a break leaves id pointing at the first
		// view not found. For example, if content_layout is found but icon_image is not, the
		// exception names icon_image and the later views are never checked.
		missingId: {
			id = R.id.content_layout;
			LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}
			
			id = R.id.icon_image;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}
			
			id = R.id.primary_button;
			ArrowButton primaryButton = ViewBindings.findChildViewById(rootView, id);
			if (primaryButton == null) {
				break missingId;
			}
			
			id = R.id.title_text;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}
			
			id = R.id.subtitle_text;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}
			
			id = R.id.price_text;
			TextView priceText = ViewBindings.findChildViewById(rootView, id);
			if (priceText == null) {
				break missingId;
			}
			
			id = R.id.secondary_button;
			ArrowButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
			if (secondaryButton == null) {
				break missingId;
			}
			
			// The root is cast to RelativeLayout, so binding a view of another type throws
			// ClassCastException.
			return new ArrowPanelBinding((RelativeLayout) rootView, contentLayout, iconImage, primaryButton, titleText, subtitleText, priceText, secondaryButton);
		}
		// getResourceName turns the numeric id into its full package:type/entry name, which gives
		// the exception a readable message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
