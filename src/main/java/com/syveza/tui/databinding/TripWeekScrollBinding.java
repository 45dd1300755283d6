/*
 * Finds the five child views of trip_week_scroll and keeps them in final fields beside the
 * ScrollView root. Both inflate overloads inflate without attaching, optionally add the view to
 * the parent afterwards, and end in bind. bind is also the entry point for a view that is already
 * inflated. bind stops at the first id it cannot find and throws, so a returned binding never
 * holds a null view.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import com.syveza.tui.ui.FacultativeTripWeekView;
import com.syveza.tui.ui.offer.gallery.SlideGallery;

/**
 * View binding for trip_week_scroll: gallery, title, week days, subtitle and footer of an optional trip.
 */
public final class TripWeekScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SlideGallery gallery;

  @NonNull
  public final TextView title;

  @NonNull
  public final FacultativeTripWeekView weekView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView footer;

  private TripWeekScrollBinding(@NonNull ScrollView rootView, @NonNull SlideGallery gallery, @NonNull TextView title, @NonNull FacultativeTripWeekView weekView, @NonNull TextView subtitle, @NonNull TextView footer) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.title = title;
    this.weekView = weekView;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripWeekScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripWeekScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view yet, and makes inflate return the layout's own root. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.trip_week_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripWeekScrollBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so the code after the block still knows which
    // lookup failed. Each break skips the lookups that remain.
    missingId: {
      id = R.id.gallery;
      SlideGallery gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weekView;
      FacultativeTripWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type raises
      // ClassCastException.
      return new TripWeekScrollBinding((ScrollView) rootView, gallery, title, weekView, subtitle, footer);
    }
    // getResourceName turns the failed numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
