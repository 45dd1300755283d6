/*
 * Gives typed access to the views of a carousel layout that has two RecyclerViews, a DotsBar,
 * three icons and several text views. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order, and it either builds the
 * binding from all twelve children or throws on the first one it cannot find. The root is cast to
 * LinearLayout and returned by getRoot, and every other view is a public final field.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.dotsbar.DotsBar;

public final class DotsCarouselBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final RecyclerView itemList;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView descriptionText;

	@NonNull
	public final ImageView leftIcon;

	@NonNull
	public final TextView counterText;

	@NonNull
	public final ImageView rightIcon;

	@NonNull
	public final ImageView closeIcon;

	@NonNull
	public final TextView pageText;

	@NonNull
	public final DotsBar dotsBar;

	@NonNull
	public final RecyclerView pagerList;

	private DotsCarouselBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView itemList,
	                            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
	                            @NonNull TextView subtitleText, @NonNull TextView descriptionText,
	                            @NonNull ImageView leftIcon, @NonNull TextView counterText, @NonNull ImageView rightIcon,
	                            @NonNull ImageView closeIcon, @NonNull TextView pageText, @NonNull DotsBar dotsBar,
	                            @NonNull RecyclerView pagerList) {
		this.rootLayout = rootLayout;
		this.itemList = itemList;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.descriptionText = descriptionText;
		this.leftIcon = leftIcon;
		this.counterText = counterText;
		this.rightIcon = rightIcon;
		this.closeIcon = closeIcon;
		this.pageText = pageText;
		this.dotsBar = dotsBar;
		this.pagerList = pagerList;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Inflates with no parent, so the root gets no layout params from a container and is not
	 * attached anywhere.
	 */
	@NonNull
	public static DotsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates against parent with attach set to false so that parent can still supply layout
	 * params, then adds the root itself only when attachToParent is true; passing true with a null
	 * parent makes addView throw NullPointerException.
	 */
	@NonNull
	public static DotsCarouselBinding inflate(@NonNull LayoutInflater inflater,
	                                          @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dotsCarousel, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each lookup uses ViewBindings.findChildViewById, which searches the views beneath rootView.
	 * id is set before every lookup, so when one returns null the labeled break leaves id naming
	 * that view. For example, if titleText is absent, itemList and contentLayout are found first,
	 * id equals R.id.titleText, and that is the name reported in the exception.
	 */
	@NonNull
	public static DotsCarouselBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.itemList;
			RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
			if (itemList == null) {
				break missingId;
			}

			id = R.id.contentLayout;
			ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.titleText;
			AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.subtitleText;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = R.id.descriptionText;
			TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
			if (descriptionText == null) {
				break missingId;
			}

			id = R.id.leftIcon;
			ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
			if (leftIcon == null) {
				break missingId;
			}

			id = R.id.counterText;
			TextView counterText = ViewBindings.findChildViewById(rootView, id);
			if (counterText == null) {
				break missingId;
			}

			id = R.id.rightIcon;
			ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
			if (rightIcon == null) {
				break missingId;
			}

			id = R.id.closeIcon;
			ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
			if (closeIcon == null) {
				break missingId;
			}

			id = R.id.pageText;
			TextView pageText = ViewBindings.findChildViewById(rootView, id);
			if (pageText == null) {
				break missingId;
			}

			id = R.id.dotsBar;
			DotsBar dotsBar = ViewBindings.findChildViewById(rootView, id);
			if (dotsBar == null) {
				break missingId;
			}

			id = R.id.pagerList;
			RecyclerView pagerList = ViewBindings.findChildViewById(rootView, id);
			if (pagerList == null) {
				break missingId;
			}

			// Reached only when all twelve lookups succeed; the cast throws ClassCastException if
			// the root view is not a LinearLayout.
			return new DotsCarouselBinding((LinearLayout) rootView, itemList, contentLayout, titleText,
					subtitleText, descriptionText, leftIcon, counterText, rightIcon, closeIcon, pageText, dotsBar,
					pagerList);
		}
		// getResourceName turns the id into its full package:type/name form, which is appended to
		// the NullPointerException message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
