/*
 * Exposes the recycler view of the recycler list layout through a data binding built by the data
 * binding library. Each static factory passes the layout ID to ViewDataBinding, either to inflate
 * the layout or to bind an existing view, and casts the returned binding to this abstract type.
 * The non-deprecated overloads fill in DataBindingUtil's default component and call the deprecated
 * ones, which take the component explicitly.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syveza.tui.R;

/**
 * A data binding to inflate {@link LayoutIds#recycler_list}.
 */
public abstract class RecyclerListBinding extends ViewDataBinding
{

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * localFieldCount goes to ViewDataBinding, which tracks that many observable local fields;
	 * recyclerView is stored as passed.
	 */
	protected RecyclerListBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerView)
	{
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static RecyclerListBinding inflateDefault(@NonNull final LayoutInflater inflater)
	{
		return RecyclerListBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerListBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent)
	{
		return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_list, null, false, bindingComponent);
	}

	@NonNull
	public static RecyclerListBinding inflateWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		return RecyclerListBinding.inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerListBinding inflateWithParentAndComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object bindingComponent)
	{
		// With attachToParent false, parent only guides layout parameters, and the caller must
		// attach getRoot itself.
		return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_list, parent, attachToParent, bindingComponent);
	}

	public static RecyclerListBinding bindView(@NonNull final View view)
	{
		return RecyclerListBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RecyclerListBinding bindViewWithComponent(@NonNull final View view, @Nullable final Object bindingComponent)
	{
		// Binds a view that is already inflated; no new views are created here.
		return (RecyclerListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_list);
	}
}
