/*
 * Inflates the radio row layout, whose root must be a ConstraintLayout, and binds its divider,
 * label and radio button. The inflate methods inflate detached, optionally attach the view to the
 * given parent and pass it to bindView. bindView looks up the divider, label and button in that
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/**
 * A view binding to inflate {@link LayoutIds#radio_row}.
 */
public final class RadioRowBinding2 implements ViewBinding
{

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final View dividerView;

	@NonNull
	public final TextView labelView;

	@NonNull
	public final RadioButton radioButton;

	private RadioRowBinding2(
		@NonNull final ConstraintLayout root,
		@NonNull final View dividerView,
		@NonNull final TextView labelView,
		@NonNull final RadioButton radioButton
	)
	{
		this.root = root;
		this.dividerView = dividerView;
		this.labelView = labelView;
		this.radioButton = radioButton;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static RadioRowBinding2 inflate(@NonNull final LayoutInflater inflater)
	{
		return inflateWithParent(inflater, null, false);
	}

	@NonNull
	public static RadioRowBinding2 inflateWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		final View view = inflater.inflate(R.layout.radio_row, parent, false);

		// parent must be non-null when attachToParent is true, because addView is called on it
		// directly.
		if (attachToParent)
			parent.addView(view);

		return RadioRowBinding2.bindView(view);
	}

	@NonNull
	public static RadioRowBinding2 bindView(@NonNull final View view)
	{
		int id = R.id.radio_row_divider;

		// The divider is bound as plain View, so unlike the label and button it accepts any view
		// class.
		final View dividerView = ViewBindings.findChildViewById(view, id);

		if (dividerView != null)
		{
			id = R.id.radio_row_label;

			final TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);

			if (labelView != null)
			{
				id = R.id.radio_row_button;

				final RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);

				if (radioButton != null)
				{
					return new RadioRowBinding2((ConstraintLayout) view, dividerView, labelView, radioButton);
				}
			}
		}

		// Reached only after a null lookup; id names it, e.g. radio_row_button when the divider
		// and label were found.
		final String resourceName = view.getResources().getResourceName(id);

		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
