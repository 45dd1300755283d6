/*
 * Binds the single_view layout, whose views go straight into a parent and which has no views with
 * ids, so the binding keeps only a root. inflate adds the views to the parent and returns a
 * binding rooted at it; bind wraps any non-null view.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;

/**
 * View binding for single_view, merged into its parent; it holds no views with ids.
 */
public final class SingleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SingleViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected because the layout has to be inflated into one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.single_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SingleViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens, so any non-null view makes a valid binding.
    return new SingleViewBinding(rootView);
  }
}
