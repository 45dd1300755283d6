/*
 * Inflates the icon triple layout and binds its three image views plus its root linear layout.
 * Both inflate methods inflate detached, optionally add the view to the parent, then call
 * bindView. bindView checks each icon in order and throws a NullPointerException naming the first
 * one missing. The root is exposed both through getRoot and as contentLayout.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/** A view binding to inflate {@link LayoutIds#icon_triple}. */
public final class IconTripleBinding implements ViewBinding
{

	@NonNull
	private final LinearLayout root;

	@NonNull
	public final ImageView firstIcon;

	@NonNull
	public final ImageView secondIcon;

	@NonNull
	public final ImageView thirdIcon;

	@NonNull
	public final LinearLayout contentLayout;

	private IconTripleBinding(
		@NonNull LinearLayout root,
		@NonNull ImageView firstIcon,
		@NonNull ImageView secondIcon,
		@NonNull ImageView thirdIcon,
		@NonNull LinearLayout contentLayout
	)
	{
		this.root = root;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.contentLayout = contentLayout;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static IconTripleBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflateWithParent(inflater, null, false);
	}

	@NonNull
	public static IconTripleBinding inflateWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Inflating with attachToRoot false still lets parent supply layout parameters, while
		// attaching is left to the explicit addView below so the returned view is the layout's own
		// root.
		final View view = inflater.inflate(R.layout.icon_triple, parent, false);

		// attachToParent true needs a non-null parent, since addView is called on it directly;
		// inflate passes null with false, so it never reaches this.
		if (attachToParent)
			parent.addView(view);

		return IconTripleBinding.bindView(view);
	}

	@NonNull
	public static IconTripleBinding bindView(@NonNull final View view)
	{
		int id = R.id.icon_first;

		final ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, id);

		if (firstIcon != null)
		{
			id = R.id.icon_second;

			final ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, id);

			if (secondIcon != null)
			{
				id = R.id.icon_third;

				final ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(view, id);

				if (thirdIcon != null)
				{
					// The root layout doubles as the content layout
					final LinearLayout contentLayout = (LinearLayout) view;

					// A root that is not a LinearLayout fails this cast with ClassCastException.
					return new IconTripleBinding((LinearLayout) view, firstIcon, secondIcon, thirdIcon, contentLayout);
				}
			}
		}

		// Reached only after a null lookup; id names that icon, e.g. icon_third when the first two
		// exist.
		final String resourceName = view.getResources().getResourceName(id);

		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
