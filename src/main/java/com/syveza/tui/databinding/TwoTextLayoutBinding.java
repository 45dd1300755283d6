/*
 * Wraps a layout of a LinearLayout root holding two required text views. inflate creates the
 * layout and passes its root to bind. bind finds firstText and then secondText by id and builds
 * the binding, or throws NullPointerException naming the first of them that is missing.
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

public final class TwoTextLayoutBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	private TwoTextLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstText,
	                             @NonNull TextView secondText) {
		this.rootLayout = rootLayout;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static TwoTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TwoTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
	                                           @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attach false so parent only supplies layout params; the root is added to
		// parent only when attachToParent is true, and a null parent with true throws
		// NullPointerException.
		View root = inflater.inflate(R.layout.twoTextLayout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The lookups run in order, so if both views are missing the error names firstText, because
	 * the break happens before secondText is tried.
	 */
	@NonNull
	public static TwoTextLayoutBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.firstText;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) {
				break missingId;
			}

			id = R.id.secondText;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) {
				break missingId;
			}

			// The root must be a LinearLayout, otherwise this cast throws ClassCastException.
			return new TwoTextLayoutBinding((LinearLayout) rootView, firstText, secondText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
