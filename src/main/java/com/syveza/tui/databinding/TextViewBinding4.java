/*
 * Wraps the single_text layout, whose only view is a TextView that is itself the root, so the
 * binding has no child fields and getRoot returns that TextView. inflate creates the view detached
 * and adds it to the parent only on request.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;

public final class TextViewBinding4 implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextViewBinding4(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the TextView itself, which is the type bind casts to.
    View root = inflater.inflate(R.layout.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding4 bind(@NonNull View rootView) {
    // No child lookup is needed, only this null check; the cast below then requires the view to be
    // a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextViewBinding4((TextView) rootView);
  }
}
