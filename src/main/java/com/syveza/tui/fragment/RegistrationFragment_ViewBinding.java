/*
 * Connects RegistrationFragment's annotated fields and click handlers to views in the inflated
 * layout, and reverses that in unbind. The constructor looks up each id in source, which fails if
 * a view is missing or has the wrong type. It installs debouncing click listeners that call
 * onRegisterClick, onLoginClick and onFaqClick. The three clicked views are stored so unbind can
 * later detach their listeners.
 */
package com.syveza.tui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.general.BulletCardView;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.progress.ProgressView;

public class RegistrationFragment_ViewBinding implements Unbinder
{
	/**
	 * unbind sets this to null, which marks the binding as released; calling unbind again then
	 * throws IllegalStateException.
	 */
	private RegistrationFragment target;

	private View registerView;
	private View loginView;
	private View faqView;

	@UiThread
	public RegistrationFragment_ViewBinding(final RegistrationFragment target, final View source)
	{
		this.target = target;

		target.email = Utils.findRequiredViewAsType(source, R.id.vedtEmail, "field 'email'", ValidatedEditTextLayout.class);
		target.password = Utils.findRequiredViewAsType(source, R.id.vedtPassword, "field 'password'", ValidatedEditTextLayout.class);
		target.repeatPassword = Utils.findRequiredViewAsType(source, R.id.vedtRepeatPassword, "field 'repeatPassword'", ValidatedEditTextLayout.class);
		target.formView = Utils.findRequiredViewAsType(source, R.id.fvForm, "field 'formView'", FormView.class);
		target.bulletCardView = Utils.findRequiredViewAsType(source, R.id.bcvBullets, "field 'bulletCardView'", BulletCardView.class);
		target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressView.class);
		View view;
		// abRegister is both the registerAb field and the register click target, so it is looked
		// up once and then cast.
		view = Utils.findRequiredView(source, R.id.abRegister, "field 'registerAb' and method 'onRegisterClick'");
		target.registerAb = Utils.castView(view, R.id.abRegister, "field 'registerAb'", ArrowButton.class);
		registerView = view;
		// ButterKnife's DebouncingOnClickListener ignores clicks that arrive in rapid succession,
		// so a fast double tap does not run onRegisterClick twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(final View p0)
			{
				target.onRegisterClick(p0);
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
		view = Utils.findRequiredView(source, R.id.abFaq, "method 'onFaqClick'");
		faqView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(final View p0)
			{
				target.onFaqClick();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind()
	{
		// abLogin and abFaq have no field on the fragment, so only their listeners are removed
		// below.
		final RegistrationFragment target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.email = null;
		target.password = null;
		target.repeatPassword = null;
		target.formView = null;
		target.bulletCardView = null;
		target.progressView = null;
		target.registerAb = null;

		// Clearing the listeners drops the anonymous classes' hold on target, so a view that
		// outlives the fragment no longer references it.
		registerView.setOnClickListener(null);
		registerView = null;
		loginView.setOnClickListener(null);
		loginView = null;
		faqView.setOnClickListener(null);
		faqView = null;
	}
}
