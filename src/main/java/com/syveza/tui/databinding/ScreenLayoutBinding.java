/*
 * Binds the screenLayout layout, whose root ConstraintLayout is exposed twice, as the root and as
 * container, alongside seven child views found by id. fromInflater and fromInflaterAttach inflate
 * the layout without attaching it, add it to the container afterwards if asked, and then hand the
 * root to fromView. fromView checks the children one by one in a fixed order and stops at the
 * first missing id, so a layout lacking several of them reports only the earliest in that order.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public final class ScreenLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as container; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ArrowButton arrowButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  private ScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ArrowButton arrowButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearLayout contentLayout,
      @NonNull Toolbar toolbar, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.arrowButton = arrowButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLayoutBinding fromView(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so no lookup is made for it; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a break leaves id naming the missing view. For
      // example, if titleText is absent, fragmentContainer and arrowButton pass, id holds the
      // titleText id, and the message carries its resource name.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.arrowButton;
      ArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ScreenLayoutBinding((ConstraintLayout) rootView, container, fragmentContainer,
          arrowButton, titleText, subtitleText, contentLayout, toolbar, footerText);
    }
    // Resolves the integer id to its resource name, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScreenLayoutBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterAttach(inflater, null, false);
  }

  @NonNull
  public static ScreenLayoutBinding fromInflaterAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // Passing the container with attach false lets the inflater build layout parameters from it
    // without adding the view.
    View root = inflater.inflate(R.layout.screenLayout, container, false);
    // When attachToContainer is true the container must be non-null, since addView is called on it
    // directly.
    if (attachToContainer) {
      container.addView(root);
    }
    return fromView(root);
  }
}
