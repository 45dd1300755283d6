/*
 * Inflates the documents confirmation layout and finds its RecyclerView and ProgressView by id,
 * keeping them with the root FrameLayout in one object. Both inflate overloads end in bind, which
 * throws if either child view is missing.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import pl.valraren.library.design.progress.ProgressView;

/**
 * View binding for fragment_documents_confirmation: the list of confirmed documents data.
 */
public final class FragmentDocumentsConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressView progressView;

  private FragmentDocumentsConfirmationBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ProgressView progressView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view by hand means bind gets the inflated root rather
    // than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_documents_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with its id, and recyclerView is checked first, so its id is
    // reported if both are missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a FrameLayout, or a ClassCastException is
      // thrown.
      return new FragmentDocumentsConfirmationBinding((FrameLayout) rootView, recyclerView, progressView);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
