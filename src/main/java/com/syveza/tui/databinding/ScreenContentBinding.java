/*
 * Abstract data binding base for the screen content layout, exposing seven views as final fields
 * that a subclass supplies through the protected constructor. All the static helpers route through
 * ViewDataBinding. The variants without a component substitute DataBindingUtil's default
 * component. The concrete binding returned is picked by the data binding library from the layout,
 * not here.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.progress.ProgressView;

/**
 * Represents data binding for the screen content layout.
 */
public abstract class ScreenContentBinding extends ViewDataBinding {
	 
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final LinearLayout footerLayout;
	@NonNull
	public final LinearLayout headerLayout;
	@NonNull
	public final ArrowButton nextButton;
	@NonNull
	public final ProgressView progressView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ArrowButton arrowButton;
	
	/**
	 * _localFieldCount is passed straight to ViewDataBinding. The views arrive in a different
	 * order than the fields are declared, so callers must match this parameter list exactly.
	 */
	protected ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ArrowButton arrowButton, LinearLayout contentLayout, TextView titleText, LinearLayout footerLayout, ProgressView progressView, LinearLayout headerLayout, ArrowButton nextButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.headerLayout = headerLayout;
		this.nextButton = nextButton;
		this.progressView = progressView;
		this.titleText = titleText;
		this.arrowButton = arrowButton;
	}
	
	@NonNull
	public static ScreenContentBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Fills in the default binding component and defers to the variant that takes a component.
		return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ScreenContentBinding inflateDefault(@NonNull LayoutInflater inflater) {
		return inflateWithComponentNoGroup(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ScreenContentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		// inflateInternal inflates layout_screen_content and returns the binding the library maps
		// to that layout, typed as this class.
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_screen_content, parent, attachToParent, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ScreenContentBinding inflateWithComponentNoGroup(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Same as the grouped variant, but with no parent and no attaching.
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_screen_content, null, false, bindingComponent);
	}
	
	public static ScreenContentBinding bind(@NonNull View rootView) {
		return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ScreenContentBinding bindWithComponent(@NonNull View rootView, @Nullable Object bindingComponent) {
		// Binds an existing view tree already inflated from layout_screen_content. The result is
		// cast to this abstract type.
		return (ScreenContentBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.layout_screen_content);
	}
}
