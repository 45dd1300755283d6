/*
 * Gives typed access to two text views and one image view of the offer rating layout. inflate puts
 * the layout's views into the given parent and binds that parent. bind finds descriptionTextView,
 * rateTextView and tripAdvisorImageView in that order, and returns a binding only if all three are
 * there.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.valraren.app.components.R;

/**
 * Binding of view_offer_rating: its views are inflated straight into the given parent, so the parent is
 * the root.
 */
public final class ViewOfferRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final ImageView tripAdvisorImageView;

  /**
   * Private: only bind calls it, and only once all three views have been found.
   */
  private ViewOfferRatingBinding(@NonNull View rootView, @NonNull TextView descriptionTextView, @NonNull TextView rateTextView, @NonNull ImageView tripAdvisorImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.rateTextView = rateTextView;
    this.tripAdvisorImageView = tripAdvisorImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferRatingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent, the inflater attaches the inflated views to it, which is why bind below
    // receives the parent itself.
    inflater.inflate(R.layout.view_offer_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOfferRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.tripAdvisorImageView;
      // The generic lookup result is cast to ImageView on assignment. A view with this id but of
      // another class throws ClassCastException here instead of taking the missing-view path.
      ImageView tripAdvisorImageView = ViewBindings.findChildViewById(rootView, id);
      if (tripAdvisorImageView == null) {
        break missingId;
      }

      return new ViewOfferRatingBinding(rootView, descriptionTextView, rateTextView, tripAdvisorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
