/*
 * Holds typed references to the views of the marketing_banner_view layout, which has a CardView
 * root, a container, body text and three icons. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id and creates an instance only when all five are found; otherwise
 * it throws a NullPointerException that names the first missing id. Fields are set once in the
 * private constructor, so instances come only from inflate or bind.
 */
package pl.valraren.feature.marketingbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.marketingbanner.R;

/**
 * A view binding class for the layout named {@code R.layout.marketing_banner_view}.
 */
public final class MarketingBannerViewBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The view with ID `R.id.banner_container`.
   *
   * <p>Type: {@link ConstraintLayout}
   */
  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * The view with ID `R.id.banner_icon`.
   *
   * <p>Type: {@link ImageView}
   */
  @NonNull
  public final ImageView bannerIcon;

  /**
   * The view with ID `R.id.body_text`.
   *
   * <p>Type: {@link TextView}
   */
  @NonNull
  public final TextView bodyText;

  /**
   * The view with ID `R.id.end_icon`.
   *
   * <p>Type: {@link ImageView}
   */
  @NonNull
  public final ImageView endIcon;

  /**
   * The view with ID `R.id.start_icon`.
   *
   * <p>Type: {@link ImageView}
   */
  @NonNull
  public final ImageView startIcon;

  private MarketingBannerViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull ImageView bannerIcon,
      @NonNull TextView bodyText, @NonNull ImageView endIcon, @NonNull ImageView startIcon) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerIcon = bannerIcon;
    this.bodyText = bodyText;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so a non-null parent still supplies
    // layout params, and the view is then added by hand. Asking to attach with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.marketing_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // on the first view that was not found; checks run in field order.
    missingId: {
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a root of another type throws ClassCastException
      // after every child has been found.
      return new MarketingBannerViewBinding((CardView) rootView, bannerContainer, bannerIcon,
          bodyText, endIcon, startIcon);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
