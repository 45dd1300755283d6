/*
 * Holds typed references to the read-more section: a RecyclerView, an ExpandableFrameLayout and a
 * ReadMoreForegroundView from the reservation details package, a title, a content layout and an
 * action text. inflate merges the layout into the given parent, and bind resolves the six views
 * from that parent. The first view not found aborts binding with its resource name.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout;
import com.syveza.tui.ui.reservationdetails.ReadMoreForegroundView;

public final class ReadMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed with the app's own view classes, so the layout must declare exactly these types under
   * these ids. Otherwise the typed lookup result cannot be assigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExpandableFrameLayout expandableLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ReadMoreForegroundView foregroundView;

  @NonNull
  public final TextView actionText;

  /**
   * Only bind calls this constructor after resolving all six views, so none of the fields is ever
   * null.
   */
  private ReadMoreBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull ExpandableFrameLayout expandableLayout, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull ReadMoreForegroundView foregroundView,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.expandableLayout = expandableLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.foregroundView = foregroundView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly because the runtime does not enforce the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are added to parent, so no separate root exists and bind searches parent
    // instead.
    inflater.inflate(R.layout.readMore, parent);
    return bind(parent);
  }

  @NonNull
  public static ReadMoreBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order: list, expandable, title, content, foreground, action. id
    // records the current one for the failure message.
    missingId: {
      id = R.id.readMoreList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.readMoreExpandable;
      ExpandableFrameLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.readMoreTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.readMoreContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.readMoreForeground;
      ReadMoreForegroundView foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.readMoreAction;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // rootView is stored as given, the parent from inflate or the caller's view, because the
      // layout supplies no root of its own.
      return new ReadMoreBinding(rootView, recyclerView, expandableLayout, titleText, contentLayout,
          foregroundView, actionText);
    }
    // Converts the failed id to package:type/entry form so the exception identifies which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
