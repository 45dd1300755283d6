/*
 * Inflates the title layout directly into a required parent, then binds that parent as the root
 * and exposes its single title TextView.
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
public final class TitleTextBinding implements ViewBinding {
	@NonNull
	private final View rootView;
	
	@NonNull
	public final TextView titleText;
	
	private TitleTextBinding(@NonNull View rootView, @NonNull TextView titleText) {
		this.rootView = rootView;
		this.titleText = titleText;
	}
	
	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
	
	@NonNull
	public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// Rejects a null parent before any inflation, with the parameter name as the message.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// Because this inflate call attaches to parent, parent is passed to bind and becomes the
		// binding's root.
		inflater.inflate(R.layout.layout_title_text, parent);
		return TitleTextBinding.bind(parent);
	}
	
	@NonNull
	public static TitleTextBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The only required child; if title_label is absent, bind throws with its resource
			// name.
			id = R.id.title_label;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}
			
			// No cast is applied to the root, so any View type is accepted.
			return new TitleTextBinding(rootView, titleText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
