/*
 * Gives typed access to a screen layout with a toolbar and its title text, a header, a progress
 * view and a RecyclerView under a ConstraintLayout root. The inflate overloads create the layout
 * and pass its root to bind. bind resolves the five required children in a fixed order and throws
 * on the first one it cannot find. getRoot returns the root as a ConstraintLayout.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public final class ToolbarProgressListBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final LinearLayout headerLayout;

	@NonNull
	public final ProgressView progressView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView titleText;

	private ToolbarProgressListBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout headerLayout,
	                                   @NonNull ProgressView progressView, @NonNull RecyclerView recyclerView,
	                                   @NonNull Toolbar toolbar, @NonNull TextView titleText) {
		this.rootLayout = rootLayout;
		this.headerLayout = headerLayout;
		this.progressView = progressView;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Inflates with no parent, so the root is neither attached nor given container layout params.
	 */
	@NonNull
	public static ToolbarProgressListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Passes parent with attach false so it can supply layout params, then adds the root only when
	 * attachToParent is true; true with a null parent throws NullPointerException.
	 */
	@NonNull
	public static ToolbarProgressListBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.toolbarProgressList, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each id is stored before its lookup, so a null result breaks out with id naming the missing
	 * view. For example, if the toolbar is absent, the header, progress and list lookups succeed,
	 * and id equals R.id.toolbar when the exception is built.
	 */
	@NonNull
	public static ToolbarProgressListBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.headerLayout;
			LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) {
				break missingId;
			}

			id = R.id.progressView;
			ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
			if (progressView == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			// The field name differs from its id: titleText is bound from R.id.toolbarTitleText,
			// so a rename in the layout has to match this id and not the field name.
			id = R.id.toolbarTitleText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			// Reached only when all five views were found; a root that is not a ConstraintLayout
			// fails the cast with ClassCastException.
			return new ToolbarProgressListBinding((ConstraintLayout) rootView, headerLayout, progressView,
					recyclerView, toolbar, titleText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
