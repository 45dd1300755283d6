/*
 * Inflates the label triple layout, whose root must be a LinearLayout, and binds its three text
 * views. Both inflate methods create the view detached, add it to the parent only on request, and
 * then run bindView. bindView checks the labels in the order first, second, third and raises a
 * NullPointerException naming the first absent one.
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

/** A view binding for {@link LayoutIds#label_triple}. */
public final class LabelTripleBinding implements ViewBinding
{

	@NonNull
	private final LinearLayout root;

	@NonNull
	public final TextView firstLabel;

	@NonNull
	public final TextView secondLabel;

	@NonNull
	public final TextView thirdLabel;

	private LabelTripleBinding(
		@NonNull final LinearLayout root,
		@NonNull final TextView firstLabel,
		@NonNull final TextView secondLabel,
		@NonNull final TextView thirdLabel
	)
	{
		this.root = root;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static LabelTripleBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflateWithParent(inflater, null, false);
	}

	@NonNull
	public static LabelTripleBinding inflateWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Parent, when given, only supplies layout parameters here; attaching happens through
		// addView, so the view is the layout's root whichever way the caller chooses.
		final View view = inflater.inflate(R.layout.label_triple, parent, false);

		// Requires a non-null parent when attachToParent is true; otherwise addView throws.
		if (attachToParent)
			parent.addView(view);

		return LabelTripleBinding.bindView(view);
	}

	@NonNull
	public static LabelTripleBinding bindView(@NonNull final View view)
	{
		int id = R.id.label_first;

		final TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);

		if (firstLabel != null)
		{
			id = R.id.label_second;

			final TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);

			if (secondLabel != null)
			{
				id = R.id.label_third;

				final TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, id);

				if (thirdLabel != null)
				{
					return new LabelTripleBinding((LinearLayout) view, firstLabel, secondLabel, thirdLabel);
				}
			}
		}

		// Reached only after a null lookup, and id then names it, e.g. label_second when
		// label_first exists but label_second does not.
		final String resourceName = view.getResources().getResourceName(id);

		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
