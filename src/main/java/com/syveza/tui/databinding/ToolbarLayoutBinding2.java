/*
 * Binds a toolbar screen layout whose RelativeLayout root contains a header, a content frame, a
 * toolbar, a title and a footer. Either inflate overload creates the tree from toolbarLayout and
 * passes its root to bind. bind resolves the five children in that order and builds the binding
 * only when all of them exist. The binding holds references only and adds nothing to the views it
 * finds.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ToolbarLayoutBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout footerLayout;

  private ToolbarLayoutBinding2(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull FrameLayout contentFrame,
      @NonNull Toolbar toolbar, @NonNull TextView titleView,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller has to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs;
    // attaching, if requested, happens through addView.
    View root = inflater.inflate(R.layout.toolbarLayout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break reports the view whose lookup was in progress. For example, if the header and
    // content frame are found but the toolbar is not, the message names toolbarLayoutToolbar's
    // resource.
    missingId: {
      id = R.id.toolbarLayoutHeader;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayoutContent;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbarLayoutToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayoutTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbarLayoutFooter;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; it runs only after all five children
      // were found.
      return new ToolbarLayoutBinding2((RelativeLayout) rootView, headerLayout, contentFrame,
          toolbar, titleView, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
