/*
 * Gives typed access to the fragment container in the fragment host layout through the data
 * binding library. The class is abstract: each factory hands the work to ViewDataBinding, which
 * inflates or binds the layout and returns the binding registered for it, cast to this type. The
 * non-deprecated factories supply DataBindingUtil's default component and forward to their
 * deprecated counterparts, which take an explicit component.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syveza.tui.R;

/**
 * A data binding for the layout holding a {@link FragmentContainerView}.
 *
 * @see LayoutIds#fragment_host
 */
public abstract class FragmentHostBinding2 extends ViewDataBinding
{

	@NonNull
	public final FragmentContainerView fragmentContainer;

	/**
	 * The base constructor receives root and the count of observable local fields that
	 * ViewDataBinding tracks for this layout; the container is stored exactly as passed.
	 */
	protected FragmentHostBinding2(final Object bindingComponent, final View root, final int localFieldCount, final FragmentContainerView fragmentContainer)
	{
		super(bindingComponent, root, localFieldCount);
		this.fragmentContainer = fragmentContainer;
	}

	@NonNull
	public static FragmentHostBinding2 inflateDefault(@NonNull final LayoutInflater inflater)
	{
		return FragmentHostBinding2.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentHostBinding2 inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent)
	{
		// A null parent with attachToParent false yields a detached view tree, so the caller must
		// add getRoot to a hierarchy itself.
		return (FragmentHostBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host, null, false, bindingComponent);
	}

	@NonNull
	public static FragmentHostBinding2 inflateWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		return FragmentHostBinding2.inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentHostBinding2 inflateWithParentAndComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object bindingComponent)
	{
		return (FragmentHostBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host, parent, attachToParent, bindingComponent);
	}

	public static FragmentHostBinding2 bindView(@NonNull final View view)
	{
		return FragmentHostBinding2.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentHostBinding2 bindViewWithComponent(@NonNull final View view, @Nullable final Object bindingComponent)
	{
		// Binds an already inflated view instead of creating one; the view is expected to be the
		// root of a fragment host layout.
		return (FragmentHostBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_host);
	}
}
