/*
 * Connects the flip clock layout's views to the fields of its binding base type. The layout has no
 * bound variables, so a rebind only clears the dirty flag. The constructor maps seven slots: the
 * root at index 0 and six ids at 1 to 6. It passes them to the base in the order the base expects,
 * then tags the root and marks everything dirty so the first rebind is scheduled.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.flipclockview.FlipClockView;

import pl.valraren.library.design.button.ArrowButton;

public class FlipClockBindingImpl extends FlipClockBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is paired with its slot in the array that mapBindings fills. Slot 0 holds the root,
    // which is why the count passed there is seven for six ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.flipClock, 3);
    sViewsWithIds.put(R.id.next_button, 4);
    sViewsWithIds.put(R.id.flip_clock_footer_text, 5);
    sViewsWithIds.put(R.id.back_button, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   * After that, 1 means dirty and 0 means bound.
   */
  private long mDirtyFlags = -1;

  public FlipClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FlipClockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ArrowButton) bindings[6]
        , (ArrowButton) bindings[4]
        , (LinearLayout) bindings[1]
        , (FlipClockView) bindings[3]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        );
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag reads and writes share this object's lock, so an invalidation and a rebind never see a
    // half-updated state.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from variables, so finishing a rebind only means clearing the flag;
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
