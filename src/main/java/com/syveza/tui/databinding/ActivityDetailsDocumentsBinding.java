/*
 * Binds the details-documents screen layout onto the shared toolbar-and-progress base binding by
 * mapping its views into slots and passing them to the superclass. The public constructor has
 * mapBindings collect the root and five identified views, and the private constructor casts each
 * slot to its widget type. No variables or observable fields are bound, so dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public class ActivityDetailsDocumentsBinding extends ToolbarProgressBinding2 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		// Slot index for each view id; slot 0 is kept for the root, so these five ids fill slots 1
		// to 5 and mapBindings is asked for 6 slots.
		viewsWithIds.put(R.id.appBarLayout, 1);
		viewsWithIds.put(R.id.toolbar, 2);
		viewsWithIds.put(R.id.toolbarText, 3);
		viewsWithIds.put(R.id.contentContainer, 4);
		viewsWithIds.put(R.id.loadingProgress, 5);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Starts at -1 so it reads as pending before anything runs; the constructor's invalidateAll
	 * then sets it to 1.
	 */
	private long dirtyFlags = -1L;

	public ActivityDetailsDocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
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

	private ActivityDetailsDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppBarLayout) bindings[1]
				, (ProgressView) bindings[5]
				, (LinearLayout) bindings[4]
				, (Toolbar) bindings[2]
				, (TextView) bindings[3]
		);
		// Slot 0 holds the root; its tag is cleared and setRootTag records this binding on the
		// root view before the first rebind is requested.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
