/*
 * Inflates the subtitle layout straight into a required parent and binds the parent itself as the
 * root, exposing only its subtitle TextView.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/**
 * Represents view binding for TextView elements.
 */
public final class SubtitleTextBinding implements ViewBinding {
	@NonNull
	private final View rootView;
	
	@NonNull
	public final TextView subtitleText;
	
	private SubtitleTextBinding(@NonNull View rootView, @NonNull TextView subtitleText) {
		this.rootView = rootView;
		this.subtitleText = subtitleText;
	}
	
	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
	
	@NonNull
	public static SubtitleTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// A null parent is rejected up front with a NullPointerException whose message names the
		// parameter.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// The two-argument inflate attaches the inflated views to parent, so the lookup below
		// searches parent rather than a separate layout root.
		inflater.inflate(R.layout.layout_subtitle_text, parent);
		return SubtitleTextBinding.bind(parent);
	}
	
	@NonNull
	public static SubtitleTextBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// Throws with the resource name of subtitle_label if that view is not found under the
			// root.
			id = R.id.subtitle_label;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}
			
			// The root is kept as a plain View, so no cast can fail here.
			return new SubtitleTextBinding(rootView, subtitleText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
