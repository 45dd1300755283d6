/*
 * Binds the progress-buttons layout through the inherited ArrowProgressBinding fields, mapping six
 * child views into array slots by id and keeping the root in slot 0. The layout has no variables
 * or observed fields, so rebinding only clears a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings resets it to zero, and hasPendingBindings reports whether it
 * is still set.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.progress.ProgressView;

public class ProgressButtonsBinding extends ArrowProgressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its index in the array that mapBindings builds. The root is not listed and
    // lands in index 0, which is why seven slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonsProgress, 1);
    sViewsWithIds.put(R.id.cancelButton, 2);
    sViewsWithIds.put(R.id.okButton, 3);
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.textView, 5);
    sViewsWithIds.put(R.id.progressView, 6);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ProgressButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProgressButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These slot numbers must match the map above. The local field count is 0 because nothing is
    // observed.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (Button) bindings[2]
        , (ArrowButton) bindings[3]
        , (ProgressView) bindings[6]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run before this constructor body, so the all-ones starting flag is
    // replaced by 1 here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Every access to mDirtyFlags is synchronized on this, so the flag is read and written
    // consistently.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
