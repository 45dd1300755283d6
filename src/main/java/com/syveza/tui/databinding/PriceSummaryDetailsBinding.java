/*
 * Gives typed access to a price summary layout with an image area, a main price and an old price
 * shown as PriceView, a discount label, a badge area, a footer and an action button. The inflate
 * overloads create the layout and pass its root to bind. bind resolves the nine required children
 * in a fixed order and fails with the name of the first missing one. The root must be a
 * LinearLayout because it is cast to that type and returned by getRoot.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.price.PriceView;

public final class PriceSummaryDetailsBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final FrameLayout imageContainer;

	@NonNull
	public final ImageView image;

	@NonNull
	public final PriceView mainPrice;

	@NonNull
	public final LinearLayout oldPriceContainer;

	@NonNull
	public final PriceView oldPrice;

	@NonNull
	public final TextView discountText;

	@NonNull
	public final RelativeLayout badgeLayout;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final ImageButton actionButton;

	private PriceSummaryDetailsBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout imageContainer,
	                                   @NonNull ImageView image, @NonNull PriceView mainPrice,
	                                   @NonNull LinearLayout oldPriceContainer, @NonNull PriceView oldPrice,
	                                   @NonNull TextView discountText, @NonNull RelativeLayout badgeLayout,
	                                   @NonNull LinearLayout footerLayout, @NonNull ImageButton actionButton) {
		this.rootLayout = rootLayout;
		this.imageContainer = imageContainer;
		this.image = image;
		this.mainPrice = mainPrice;
		this.oldPriceContainer = oldPriceContainer;
		this.oldPrice = oldPrice;
		this.discountText = discountText;
		this.badgeLayout = badgeLayout;
		this.footerLayout = footerLayout;
		this.actionButton = actionButton;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Inflates with a null parent and no attaching, so the root carries no container layout
	 * params.
	 */
	@NonNull
	public static PriceSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent is used only to generate layout params during inflation, and it is added to
	 * explicitly only when attachToParent is true; a null parent with true throws
	 * NullPointerException from addView.
	 */
	@NonNull
	public static PriceSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.priceSummaryDetails, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Looks up each child beneath rootView in field order, setting id before every lookup so a
	 * null result breaks out with id still naming the missing view. For example, if discountText
	 * is absent, the first five lookups succeed, id equals R.id.discountText, and its resource
	 * name ends up in the exception message.
	 */
	@NonNull
	public static PriceSummaryDetailsBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.imageContainer;
			FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
			if (imageContainer == null) {
				break missingId;
			}

			id = R.id.image;
			ImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = R.id.mainPrice;
			PriceView mainPrice = ViewBindings.findChildViewById(rootView, id);
			if (mainPrice == null) {
				break missingId;
			}

			id = R.id.oldPriceContainer;
			LinearLayout oldPriceContainer = ViewBindings.findChildViewById(rootView, id);
			if (oldPriceContainer == null) {
				break missingId;
			}

			id = R.id.oldPrice;
			PriceView oldPrice = ViewBindings.findChildViewById(rootView, id);
			if (oldPrice == null) {
				break missingId;
			}

			id = R.id.discountText;
			TextView discountText = ViewBindings.findChildViewById(rootView, id);
			if (discountText == null) {
				break missingId;
			}

			id = R.id.badgeLayout;
			RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
			if (badgeLayout == null) {
				break missingId;
			}

			id = R.id.footerLayout;
			LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
			if (footerLayout == null) {
				break missingId;
			}

			id = R.id.actionButton;
			ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			// Built only after all nine lookups return non-null views; a root that is not a
			// LinearLayout fails the cast with ClassCastException.
			return new PriceSummaryDetailsBinding((LinearLayout) rootView, imageContainer, image, mainPrice,
					oldPriceContainer, oldPrice, discountText, badgeLayout, footerLayout, actionButton);
		}
		// Converts the numeric id into its full resource name so the message says which view the
		// layout lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
