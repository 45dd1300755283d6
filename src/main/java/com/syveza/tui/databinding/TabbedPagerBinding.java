/*
 * Binds a LinearLayout root holding a title text, an inner container layout and a
 * TallestChildHeightViewPager. inflate builds the tabbed_pager layout detached, attaches it to the
 * parent when asked, then calls bind. bind finds the three children by ID in order and stops at
 * the first one missing, throwing an exception that names its resource.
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
import pl.valraren.app.components.common.TallestChildHeightViewPager;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TallestChildHeightViewPager viewPager;

  private TabbedPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull LinearLayout container, @NonNull TallestChildHeightViewPager viewPager) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root comes back from inflate and can be bound; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.tabbed_pager, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull View rootView) {
    int id;
    // container is found by R.id.pager_container like the other children, so it can be a different
    // view from the root.
    missingId: {
      id = R.id.pager_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.pager_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TallestChildHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TabbedPagerBinding((LinearLayout) rootView, titleView, container, viewPager);
    }
    // For example, a layout without the pager leaves id at R.id.view_pager, which becomes the name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
