/*
 * Binds a toolbar layout with a title, a subtitle and two LinearLayouts, where the root view is
 * itself the Toolbar. bind looks up the title, the two layouts and the subtitle as children, but
 * takes the toolbar by casting the root. getRoot and the toolbar field therefore refer to the same
 * object. inflate creates the tree from toolbarSubtitle and hands its root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ToolbarSubtitleBinding implements ViewBinding {
  /**
   * The same instance as toolbar; both are set from the root passed to bind.
   */
  @NonNull
  private final Toolbar rootToolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleView;

  private ToolbarSubtitleBinding(@NonNull Toolbar rootToolbar, @NonNull TextView titleView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull Toolbar toolbar, @NonNull TextView subtitleView) {
    this.rootToolbar = rootToolbar;
    this.titleView = titleView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.toolbar = toolbar;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootToolbar;
  }

  @NonNull
  public static ToolbarSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the Toolbar root; addView then attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbarSubtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSubtitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.toolbarSubtitleTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitleFirstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitleSecondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The toolbar is the root, not a child, so it is cast instead of looked up. A non-Toolbar
      // root throws ClassCastException here, which the missing-view message below never covers.
      Toolbar toolbar = (Toolbar) rootView;

      // id changes only here after the cast, so a missing subtitle is reported under its own id.
      id = R.id.toolbarSubtitleSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ToolbarSubtitleBinding((Toolbar) rootView, titleView, firstLayout, secondLayout,
          toolbar, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
