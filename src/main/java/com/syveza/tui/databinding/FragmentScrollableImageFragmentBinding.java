/*
 * Binds a layout whose root is a ScrollView and whose only identified child is a progress image
 * layout, and passes that child to the ProgressImageBinding base. mapBindings fills two slots,
 * with the root in slot 0 and the image layout in slot 1, and the private constructor casts them.
 * No variables or observed fields are bound, so dirtyFlags only records whether a rebind is
 * pending.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.images.ProgressImageViewLayout;

public class FragmentScrollableImageFragmentBinding extends ProgressImageBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		// The only identified child takes slot 1; together with the root in slot 0 this is why
		// mapBindings is given a count of 2.
		viewsWithIds.put(R.id.progressImageLayout, 1);
	}

	@NonNull
	private final ScrollView scrollView;
	private long dirtyFlags = -1L;

	public FragmentScrollableImageFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		// Called after the lock is released; a later executeBindings clears the flag under the
		// same lock.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private FragmentScrollableImageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ProgressImageViewLayout) bindings[1]
		);
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		setRootTag(root);
		// Marks the binding dirty straight away, so a first rebind is requested once the views are
		// in place.
		invalidateAll();
	}
}
