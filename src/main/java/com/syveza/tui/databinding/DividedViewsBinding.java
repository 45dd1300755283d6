/*
 * Inflates the divided views layout into a given parent and binds its two linear layouts and two
 * divider views. inflateInto attaches the layout and passes the parent to bindView, so the parent
 * becomes the binding's root. bindView looks the four views up in order and stops at the first one
 * missing, throwing a NullPointerException that names its resource.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/** A view binding for {@link LayoutIds#divided_views}, inflated directly into its parent. */
public final class DividedViewsBinding implements ViewBinding
{

	@NonNull
	private final View root;

	@NonNull
	public final LinearLayout topLayout;

	@NonNull
	public final View firstDivider;

	@NonNull
	public final View secondDivider;

	@NonNull
	public final LinearLayout bottomLayout;

	private DividedViewsBinding(
		@NonNull View root,
		@NonNull LinearLayout topLayout,
		@NonNull View firstDivider,
		@NonNull View secondDivider,
		@NonNull LinearLayout bottomLayout
	)
	{
		this.root = root;
		this.topLayout = topLayout;
		this.firstDivider = firstDivider;
		this.secondDivider = secondDivider;
		this.bottomLayout = bottomLayout;
	}

	@Override
	@NonNull
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static DividedViewsBinding inflateInto(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent)
	{
		if (parent == null)
			throw new NullPointerException("parent");

		// Passing parent as the root attaches the inflated content to it, which is why bindView
		// searches parent rather than a returned view.
		inflater.inflate(R.layout.divided_views, parent);

		return DividedViewsBinding.bindView(parent);
	}

	@NonNull
	public static DividedViewsBinding bindView(@NonNull final View view)
	{
		int id = R.id.divided_top;

		final LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);

		if (topLayout != null)
		{
			id = R.id.divided_first_divider;

			// The dividers are bound as plain View, so the layout may use any view class for them
			// without a cast failure.
			final View firstDivider = ViewBindings.findChildViewById(view, id);

			if (firstDivider != null)
			{
				id = R.id.divided_second_divider;

				final View secondDivider = ViewBindings.findChildViewById(view, id);

				if (secondDivider != null)
				{
					id = R.id.divided_bottom;

					final LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);

					if (bottomLayout != null)
						return new DividedViewsBinding(view, topLayout, firstDivider, secondDivider, bottomLayout);
				}
			}
		}

		// Reached only after a null lookup; id still holds that ID, e.g. divided_second_divider
		// when only the top layout and first divider were found.
		final String resourceName = view.getResources().getResourceName(id);

		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
