/*
 * Inflates the price dialog layout and binds sixteen of its views: a dialog header, three price
 * views, several layouts, dividers and a constraint barrier, with the root LinearLayout kept as
 * getRoot. inflate forwards to inflateWithParent, which inflates without attaching, adds the view
 * to parent when asked and calls bindView. bindView checks each required view in a fixed order and
 * builds the binding only if all sixteen exist. The first missing one ends the search with a
 * NullPointerException naming its resource.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.dialog.DialogHeader;
import pl.valraren.library.design.price.PriceView;

/** A view binding to inflate {@link LayoutIds#price_dialog}. */
public final class PriceDialogBinding implements ViewBinding
{

	/**
	 * The root is the layout's top view itself, cast in bindView, not looked up by ID.
	 */
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final TextView subtitleView;

	@NonNull
	public final TextView captionView;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final View divider;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final PriceView firstPriceView;

	@NonNull
	public final PriceView secondPriceView;

	@NonNull
	public final TextView badgeView;

	@NonNull
	public final PriceView thirdPriceView;

	@NonNull
	public final LinearLayout leftLayout;

	@NonNull
	public final LinearLayout rightLayout;

	/**
	 * This is a ConstraintLayout helper; bindView only checks that a Barrier with this ID exists,
	 * not where it sits.
	 */
	@NonNull
	public final Barrier barrier;

	@NonNull
	public final LinearLayout bottomLayout;

	@NonNull
	public final View separatorView;

	@NonNull
	public final DialogHeader dialogHeader;

	/**
	 * Parameters are positional and several share a type, so swapping two TextView or PriceView
	 * arguments here or in bindView would compile yet bind the wrong views.
	 */
	private PriceDialogBinding(
		@NonNull LinearLayout root,
		@NonNull TextView titleView,
		@NonNull TextView subtitleView,
		@NonNull TextView captionView,
		@NonNull LinearLayout contentLayout,
		@NonNull View divider,
		@NonNull LinearLayout footerLayout,
		@NonNull PriceView firstPriceView,
		@NonNull PriceView secondPriceView,
		@NonNull TextView badgeView,
		@NonNull PriceView thirdPriceView,
		@NonNull LinearLayout leftLayout,
		@NonNull LinearLayout rightLayout,
		@NonNull Barrier barrier,
		@NonNull LinearLayout bottomLayout,
		@NonNull View separatorView,
		@NonNull DialogHeader dialogHeader
	)
	{
		this.root = root;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.captionView = captionView;
		this.contentLayout = contentLayout;
		this.divider = divider;
		this.footerLayout = footerLayout;
		this.firstPriceView = firstPriceView;
		this.secondPriceView = secondPriceView;
		this.badgeView = badgeView;
		this.thirdPriceView = thirdPriceView;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.barrier = barrier;
		this.bottomLayout = bottomLayout;
		this.separatorView = separatorView;
		this.dialogHeader = dialogHeader;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static PriceDialogBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflateWithParent(inflater, null, false);
	}

	@NonNull
	public static PriceDialogBinding inflateWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// attachToRoot false lets parent supply layout parameters while leaving attachment to
		// attachToParent; with attachToParent true, parent must be non-null for addView.
		final View view = inflater.inflate(R.layout.price_dialog, parent, false);

		if (attachToParent)
			parent.addView(view);

		return PriceDialogBinding.bindView(view);
	}

	@NonNull
	public static PriceDialogBinding bindView(@NonNull final View view)
	{
		// id is reassigned before each lookup so that, on failure, it holds the ID that came back
		// null.
		int id = R.id.price_title;

		final TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);

		if (titleView != null)
		{
			id = R.id.price_subtitle;

			final TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);

			if (subtitleView != null)
			{
				id = R.id.price_caption;

				final TextView captionView = (TextView) ViewBindings.findChildViewById(view, id);

				if (captionView != null)
				{
					id = R.id.price_content;

					final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);

					if (contentLayout != null)
					{
						id = R.id.price_divider;

						// The divider and separator are bound as plain View, so any view class
						// passes; every other lookup casts and throws ClassCastException for a
						// view of another class.
						final View divider = ViewBindings.findChildViewById(view, id);

						if (divider != null)
						{
							id = R.id.price_footer;

							final LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);

							if (footerLayout != null)
							{
								id = R.id.price_first;

								final PriceView firstPriceView = (PriceView) ViewBindings.findChildViewById(view, id);

								if (firstPriceView != null)
								{
									id = R.id.price_second;

									final PriceView secondPriceView = (PriceView) ViewBindings.findChildViewById(view, id);

									if (secondPriceView != null)
									{
										id = R.id.price_badge;

										final TextView badgeView = (TextView) ViewBindings.findChildViewById(view, id);

										if (badgeView != null)
										{
											id = R.id.price_third;

											final PriceView thirdPriceView = (PriceView) ViewBindings.findChildViewById(view, id);

											if (thirdPriceView != null)
											{
												id = R.id.price_left;

												final LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);

												if (leftLayout != null)
												{
													id = R.id.price_right;

													final LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);

													if (rightLayout != null)
													{
														id = R.id.price_barrier;

														final Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);

														if (barrier != null)
														{
															id = R.id.price_bottom;

															final LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);

															if (bottomLayout != null)
															{
																id = R.id.price_separator;

																final View separatorView = ViewBindings.findChildViewById(view, id);

																if (separatorView != null)
																{
																	id = R.id.price_dialog_header;

																	final DialogHeader dialogHeader = (DialogHeader) ViewBindings.findChildViewById(view, id);

																	if (dialogHeader != null)
																	{
																		// Arguments follow the constructor's order exactly;
																		// the root is the inflated view cast to
																		// LinearLayout, which fails for any other root
																		// class.
																		return new PriceDialogBinding(
																			(LinearLayout) view,
																			titleView,
																			subtitleView,
																			captionView,
																			contentLayout,
																			divider,
																			footerLayout,
																			firstPriceView,
																			secondPriceView,
																			badgeView,
																			thirdPriceView,
																			leftLayout,
																			rightLayout,
																			barrier,
																			bottomLayout,
																			separatorView,
																			dialogHeader
																		);
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Given the lookup order above, a layout lacking only the badge fails here with id set to
		// price_badge, after the eight earlier views were found.
		final String resourceName = view.getResources().getResourceName(id);

		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
