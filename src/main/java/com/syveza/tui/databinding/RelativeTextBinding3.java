/*
 * Inflates the relative text layout and binds its single text view, with the RelativeLayout root
 * returned by getRoot. The inflate methods inflate detached, attach to the parent only when asked,
 * and then call bindView. bindView looks up the label and throws a NullPointerException naming its
 * resource when it is absent.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/** A view binding to inflate {@link LayoutIds#relative_text}. */
public final class RelativeTextBinding3 implements ViewBinding
{

	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final TextView textView;

	private RelativeTextBinding3(
		@NonNull RelativeLayout root,
		@NonNull TextView textView
	)
	{
		this.root = root;
		this.textView = textView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static RelativeTextBinding3 inflate(@NonNull final LayoutInflater inflater)
	{
		return inflateWithParent(inflater, null, false);
	}

	@NonNull
	public static RelativeTextBinding3 inflateWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// parent supplies layout parameters only; with attachToParent true it must be non-null for
		// addView.
		final View view = inflater.inflate(R.layout.relative_text, parent, false);

		if (attachToParent)
			parent.addView(view);

		return RelativeTextBinding3.bindView(view);
	}

	@NonNull
	public static RelativeTextBinding3 bindView(@NonNull final View view)
	{
		// With a single lookup the ID never changes, so it can be final and still name the missing
		// view.
		final int id = R.id.relative_text_label;

		final TextView textView = (TextView) ViewBindings.findChildViewById(view, id);

		if (textView == null)
		{
			final String resourceName = view.getResources().getResourceName(id);

			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

		// The root must be a RelativeLayout, or the cast throws ClassCastException.
		return new RelativeTextBinding3((RelativeLayout) view, textView);
	}
}
