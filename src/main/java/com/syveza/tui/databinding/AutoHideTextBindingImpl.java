/*
 * Generated data binding for a single AutoHideTextView driven by one boolean variable. Setting the
 * variable or invalidating marks dirty bits and requests a rebind. executeBindings later takes and
 * clears those bits under a lock and passes the current value to
 * BindingAdapters.shouldShowForMoment.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valraren.app.binding.BindingAdapters;
import pl.valraren.app.components.common.AutoHideTextView;

/**
 * Data binding that shows an [AutoHideTextView] for a moment according to the enabled variable.
 */
public class AutoHideTextBindingImpl extends AutoHideTextBinding {

	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	
	/**
	 * Bit 1 marks the enabled variable as changed and bit 2 marks a full invalidation. Starting at
	 * -1 sets every bit, so the first pass always applies.
	 */
	private long dirtyFlags = -1;
	
	public AutoHideTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects one view, the root AutoHideTextView, into the array handed to the
		// private constructor.
		this(
			bindingComponent,
			root,
			mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
		);
	}
	
	private AutoHideTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AutoHideTextView) bindings[0]);
		// Clears the tag used to locate the view while mapping; the next line then ties this
		// binding to the root.
		this.autoHideText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only bit 2, which the mask of 3 in executeBindings still covers, so a full
			// invalidation reapplies enabled.
			dirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		return false;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		// 30 is the binding variable id of enabled
		notifyPropertyChanged(30);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int controllerFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		if (30 == variableId) {
			// The value is unboxed here, so it must be a non-null Boolean.
			setEnabled((Boolean) value);
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Because the flags are copied and zeroed under the lock, a setEnabled arriving during
			// the pass sets fresh bits and requests another rebind rather than being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean enabled = this.enabled;
		if ((dirtyFlags & 3) != 0) {
			BindingAdapters.shouldShowForMoment(autoHideText, enabled);
		}
	}
}
