/*
 * Wraps the details layout: a LinearLayout root with nine required children. Seven are details
 * text views; the other two are a label and an inner container. inflate builds the tree and hands
 * its root to bind. bind looks up each child by id in a fixed order. It either returns a binding
 * holding all of them or throws, naming the first id it could not find. Every field is final and
 * set once, so a binding always refers to the views of a single inflated tree.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.app.components.common.DetailsTextView;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DetailsTextView firstDetails;

  @NonNull
  public final DetailsTextView secondDetails;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final DetailsTextView fourthDetails;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final DetailsTextView fifthDetails;

  @NonNull
  public final DetailsTextView sixthDetails;

  @NonNull
  public final DetailsTextView seventhDetails;

  @NonNull
  public final DetailsTextView eighthDetails;

  private DetailsBinding(@NonNull LinearLayout rootLayout, @NonNull DetailsTextView firstDetails,
      @NonNull DetailsTextView secondDetails, @NonNull TextView thirdLabel,
      @NonNull DetailsTextView fourthDetails, @NonNull LinearLayout detailsContainer,
      @NonNull DetailsTextView fifthDetails, @NonNull DetailsTextView sixthDetails,
      @NonNull DetailsTextView seventhDetails, @NonNull DetailsTextView eighthDetails) {
    this.rootLayout = rootLayout;
    this.firstDetails = firstDetails;
    this.secondDetails = secondDetails;
    this.thirdLabel = thirdLabel;
    this.fourthDetails = fourthDetails;
    this.detailsContainer = detailsContainer;
    this.fifthDetails = fifthDetails;
    this.sixthDetails = sixthDetails;
    this.seventhDetails = seventhDetails;
    this.eighthDetails = eighthDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. Attaching is then done by hand, so bind receives the layout's own root in both
    // cases. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the view that was not
    // found. For example, if fourth_details is absent, the first three lookups succeed, id ends as
    // R.id.fourth_details, and the message below names that resource. Lookups stop at the first
    // missing view, so only one missing id is ever reported.
    missingId: {
      id = R.id.first_details;
      DetailsTextView firstDetails = ViewBindings.findChildViewById(rootView, id);
      if (firstDetails == null) {
        break missingId;
      }

      id = R.id.second_details;
      DetailsTextView secondDetails = ViewBindings.findChildViewById(rootView, id);
      if (secondDetails == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourth_details;
      DetailsTextView fourthDetails = ViewBindings.findChildViewById(rootView, id);
      if (fourthDetails == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.fifth_details;
      DetailsTextView fifthDetails = ViewBindings.findChildViewById(rootView, id);
      if (fifthDetails == null) {
        break missingId;
      }

      id = R.id.sixth_details;
      DetailsTextView sixthDetails = ViewBindings.findChildViewById(rootView, id);
      if (sixthDetails == null) {
        break missingId;
      }

      id = R.id.seventh_details;
      DetailsTextView seventhDetails = ViewBindings.findChildViewById(rootView, id);
      if (seventhDetails == null) {
        break missingId;
      }

      id = R.id.eighth_details;
      DetailsTextView eighthDetails = ViewBindings.findChildViewById(rootView, id);
      if (eighthDetails == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root. Any other root type
      // throws a ClassCastException here, even after all nine children were found.
      return new DetailsBinding((LinearLayout) rootView, firstDetails, secondDetails, thirdLabel,
          fourthDetails, detailsContainer, fifthDetails, sixthDetails, seventhDetails,
          eighthDetails);
    }
    // getResourceName turns the numeric id into its full package, type and entry name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
