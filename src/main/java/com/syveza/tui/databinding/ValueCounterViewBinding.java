/*
 * Binds two counter text views that a layout inflates straight into a caller-supplied parent, so
 * the parent itself acts as the binding's root. inflate requires a non-null parent, inflates into
 * it and then calls bind on that parent.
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

public final class ValueCounterViewBinding implements ViewBinding {

	@NonNull
	private final View rootView;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	private ValueCounterViewBinding(@NonNull View rootView, @NonNull TextView firstText,
	                                @NonNull TextView secondText) {
		this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static ValueCounterViewBinding inflate(@NonNull LayoutInflater inflater,
	                                              @NonNull ViewGroup parent) {
		// Checked explicitly despite the annotation, so a null parent fails here with the message
		// "parent" before inflation starts.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// Inflating with a non-null root attaches the layout's views to parent, which is why bind
		// receives parent and not a view returned by inflate.
		inflater.inflate(R.layout.valueCounterView, parent);
		return bind(parent);
	}

	@NonNull
	public static ValueCounterViewBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			// Fields and ids differ: firstText comes from R.id.counterFirstText and secondText
			// from R.id.counterSecondText.
			id = R.id.counterFirstText;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) {
				break missingId;
			}

			id = R.id.counterSecondText;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) {
				break missingId;
			}

			// No cast is done, so any View that contains both text views can serve as the root.
			return new ValueCounterViewBinding(rootView, firstText, secondText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
