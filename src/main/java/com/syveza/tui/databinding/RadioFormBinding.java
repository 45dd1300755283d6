/*
 * Binds the radio_form layout, caching two arrow buttons, an inner linear layout, a radio group
 * and five text labels, with a LinearLayout root. inflate creates the layout unattached, adds it
 * to the parent only when asked, and passes the root to bind. bind resolves the nine children in a
 * fixed order and stops at the first one absent, throwing a NullPointerException that names it by
 * resource name. The root is cast to LinearLayout only after all the children are found.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public final class RadioFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowButton firstButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ArrowButton secondButton;

  /**
   * innerLayout is found by its own id beneath the root, like the other children, rather than by
   * its position.
   */
  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView footerLabel;

  private RadioFormBinding(@NonNull LinearLayout rootView, @NonNull ArrowButton firstButton,
      @NonNull TextView firstLabel, @NonNull ArrowButton secondButton,
      @NonNull LinearLayout innerLayout, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull RadioGroup radioGroup,
      @NonNull TextView footerLabel) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstLabel = firstLabel;
    this.secondButton = secondButton;
    this.innerLayout = innerLayout;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.radioGroup = radioGroup;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout parameters suited to the parent.
    // The addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.radio_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFormBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // For example, if the radio group is absent, the first seven lookups succeed and id is left at
    // R.id.radioGroup, so the error names that view. In that case the footer label is never looked
    // up.
    missingId: {
      id = R.id.firstButton;
      ArrowButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondButton;
      ArrowButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.footerLabel;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. A root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new RadioFormBinding((LinearLayout) rootView, firstButton, firstLabel, secondButton,
          innerLayout, secondLabel, thirdLabel, fourthLabel, radioGroup, footerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
