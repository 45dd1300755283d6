/*
 * Connects RegistrationSuccessFragment's root and progressView fields and its two click handlers
 * to views in the inflated layout. unbind clears the fields and detaches the listeners. Each
 * lookup fails if the id is missing or the view has the wrong type.
 */
package com.syveza.tui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public class RegistrationSuccessFragment_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind; a second unbind sees null and throws IllegalStateException.
	 */
	private RegistrationSuccessFragment target;

	private View resendView;
	private View loginView;

	@UiThread
	public RegistrationSuccessFragment_ViewBinding(final RegistrationSuccessFragment target, final View source)
	{
		this.target = target;

		target.root = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root'", LinearLayout.class);
		target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ProgressView.class);
		View view;
		// resend_email has no field, only a handler, so only the view is kept so its listener can
		// be removed later.
		view = Utils.findRequiredView(source, R.id.resend_email, "method 'resentEmail'");
		resendView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(final View p0)
			{
				target.resentEmail();
			}
		});
		view = Utils.findRequiredView(source, R.id.abLogin, "method 'onLoginClick'");
		loginView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(final View p0)
			{
				target.onLoginClick();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind()
	{
		// Clears both fields and detaches both debouncing listeners, so the views stop holding
		// target.
		final RegistrationSuccessFragment target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.root = null;
		target.progressView = null;

		resendView.setOnClickListener(null);
		resendView = null;
		loginView.setOnClickListener(null);
		loginView = null;
	}
}
