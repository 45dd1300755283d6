/*
 * Gives typed access to the rating layout's two RatingBarViews, count text, FlowLayout of tags and
 * thumbnail. inflate adds the layout's views straight into a required parent and binds against
 * that parent, and getRoot then returns the parent. bind can also be used on any existing view
 * whose descendants have the five ids; it throws, naming the first id it cannot find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.RatingBarView;

import org.apmem.tools.layouts.FlowLayout;

public final class RatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RatingBarView ratingView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final RatingBarView averageRatingView;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final ImageView thumbnailView;

  private RatingBinding(@NonNull View rootView, @NonNull RatingBarView ratingView,
      @NonNull TextView countView, @NonNull RatingBarView averageRatingView,
      @NonNull FlowLayout tagsLayout, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.ratingView = ratingView;
    this.countView = countView;
    this.averageRatingView = averageRatingView;
    this.tagsLayout = tagsLayout;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory because the views are inflated into it; a null parent fails here
    // instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so bind searches parent for the ids rather than a
    // separate layout root.
    inflater.inflate(R.layout.rating, parent);
    return bind(parent);
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view used in the error
    // message.
    missingId: {
      id = R.id.rating_view;
      RatingBarView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.average_rating_view;
      RatingBarView averageRatingView = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingView == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // The thumbnail is the fifth and last required view; all five must be present for a binding
      // to be returned.
      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // rootView is stored as the plain View it was given, with no cast.
      return new RatingBinding(rootView, ratingView, countView, averageRatingView, tagsLayout,
          thumbnailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
