/*
 * Wraps a layout whose root view is itself a BulletRowView, exposing that one view both as the
 * root and as the bulletRow field. Both inflater methods inflate the bulletRow layout and pass the
 * result to fromView, which casts the root instead of searching for children.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;

import pl.valraren.app.components.common.upsells.BulletRowView;

public final class BulletRowBinding implements ViewBinding {
  @NonNull
  private final BulletRowView rootView;

  @NonNull
  public final BulletRowView bulletRow;

  private BulletRowBinding(@NonNull BulletRowView rootView, @NonNull BulletRowView bulletRow) {
    this.rootView = rootView;
    this.bulletRow = bulletRow;
  }

  @Override
  @NonNull
  public BulletRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletRowBinding fromView(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is cast directly, so a root of any other type fails here
    // with ClassCastException.
    BulletRowView bulletRow = (BulletRowView) rootView;

    return new BulletRowBinding((BulletRowView) rootView, bulletRow);
  }

  @NonNull
  public static BulletRowBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterAttach(inflater, null, false);
  }

  @NonNull
  public static BulletRowBinding fromInflaterAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // Inflating with attach false lets the container supply layout parameters; adding the view to
    // it is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.bulletRow, container, false);
    if (attachToContainer) {
      container.addView(root);
    }
    return fromView(root);
  }
}
