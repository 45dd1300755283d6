/*
 * Inflates or wraps a ConstraintLayout holding a RecyclerView and a ProgressView, and keeps final
 * references to both. Every entry path ends in bind. bind requires both children and otherwise
 * throws, naming the first absent id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

/**
 * Represents view binding for RecyclerView elements with progress view.
 */
public final class RecyclerProgressBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final RecyclerView recyclerView;
	
	@NonNull
	public final ProgressView progressView;
	
	private RecyclerProgressBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ProgressView progressView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		this.progressView = progressView;
	}
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}
	
	/**
	 * Builds the layout with no parent and returns a detached root.
	 */
	@NonNull
	public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateInGroup(inflater, null, false);
	}
	
	@NonNull
	public static RecyclerProgressBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
		// The parent supplies layout params but the root is not attached here; isAttachedToParent
		// decides whether addView runs.
		View root = inflater.inflate(R.layout.layout_recycler_progress, parent, false);
		if (isAttachedToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static RecyclerProgressBinding bind(@NonNull View rootView) {
		int id;
		// The recycler is looked up first, so when both children are missing the exception names
		// recycler_view.
		missingId: {
			id = R.id.recycler_view;
			RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
			if (listView == null) {
				break missingId;
			}
			
			id = R.id.progress_view;
			ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
			if (progressView == null) {
				break missingId;
			}
			
			// The root must be a ConstraintLayout, or this cast throws ClassCastException.
			return new RecyclerProgressBinding((ConstraintLayout) rootView, listView, progressView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
