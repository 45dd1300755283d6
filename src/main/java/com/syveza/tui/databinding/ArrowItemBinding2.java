/*
 * Binds the arrow item layout's views to typed fields after inflating the layout straight into a
 * caller's parent. inflateInto inflates and attaches the layout, then hands the parent to
 * bindView. bindView looks up five views by ID in a fixed order and builds the binding only when
 * every one is present. The binding's root is therefore the parent container rather than a view
 * from the layout. A missing view stops the lookup at once and raises a NullPointerException
 * naming that view's resource.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.app.components.common.views.SquareImageView;
import pl.valraren.library.design.button.ArrowButton;

/**
 * A view binding for {@link LayoutIds#arrow_item}, inflated directly into its parent.
 */
public final class ArrowItemBinding2 implements ViewBinding
{

	/**
	 * Holds the view that bindView received; when the binding comes from inflateInto this is the
	 * caller's parent, so getRoot returns that parent.
	 */
	@NonNull
	private final View root;

	@NonNull
	public final LinearLayout containerLayout;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final SquareImageView thumbnailView;

	@NonNull
	public final TextView subtitleView;

	@NonNull
	public final ArrowButton arrowButton;

	private ArrowItemBinding2(
		@NonNull View root,
		@NonNull LinearLayout containerLayout,
		@NonNull TextView titleView,
		@NonNull SquareImageView thumbnailView,
		@NonNull TextView subtitleView,
		@NonNull ArrowButton arrowButton
	)
	{
		this.root = root;
		this.containerLayout = containerLayout;
		this.titleView = titleView;
		this.thumbnailView = thumbnailView;
		this.subtitleView = subtitleView;
		this.arrowButton = arrowButton;
	}

	@Override
	@NonNull
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static ArrowItemBinding2 inflateInto(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent)
	{
		if (parent == null)
			throw new NullPointerException("parent");

		// The two-argument inflate attaches the inflated views to parent when parent is non-null,
		// so nothing else has to add them, and bindView can search the parent directly.
		inflater.inflate(R.layout.arrow_item, parent);

		return ArrowItemBinding2.bindView(parent);
	}

	@NonNull
	public static ArrowItemBinding2 bindView(@NonNull final View view)
	{
		// id is reassigned before each lookup, so when one returns null it still holds that view's
		// ID for the error message; e.g. if the title is found but the thumbnail is missing, id is
		// arrow_item_thumbnail at the throw.
		int id = R.id.arrow_item_container;

		// A view of another class under this ID fails the cast with ClassCastException instead of
		// taking the null path.
		final LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);

		if (containerLayout != null)
		{
			id = R.id.arrow_item_title;

			final TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);

			if (titleView != null)
			{
				id = R.id.arrow_item_thumbnail;

				final SquareImageView thumbnailView = (SquareImageView) ViewBindings.findChildViewById(view, id);

				if (thumbnailView != null)
				{
					id = R.id.arrow_item_subtitle;

					final TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);

					if (subtitleView != null)
					{
						id = R.id.arrow_item_button;

						final ArrowButton arrowButton = (ArrowButton) ViewBindings.findChildViewById(view, id);

						if (arrowButton != null)
						{
							return new ArrowItemBinding2(view, containerLayout, titleView, thumbnailView, subtitleView, arrowButton);
						}
					}
				}
			}
		}

		final String resourceName = view.getResources().getResourceName(id);

		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
