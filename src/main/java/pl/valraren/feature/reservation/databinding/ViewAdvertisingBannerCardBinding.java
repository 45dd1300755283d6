/*
 * View binding for the advertising banner card layout. The MaterialCardView root is exposed twice,
 * through getRoot and as advertisingBannerCardView, and only the ImageView child is looked up by
 * id. inflate creates the tree from view_advertising_banner_card and can add it to a parent, and
 * bind fails with the missing view's resource name if the image is absent.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.valraren.feature.reservation.R;

public final class ViewAdvertisingBannerCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView advertisingBannerCardView;

  @NonNull
  public final ImageView advertisingBannerImage;

  private ViewAdvertisingBannerCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView advertisingBannerCardView,
      @NonNull ImageView advertisingBannerImage) {
    this.rootView = rootView;
    this.advertisingBannerCardView = advertisingBannerCardView;
    this.advertisingBannerImage = advertisingBannerImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvertisingBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvertisingBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card itself is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_advertising_banner_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvertisingBannerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than found by id, so a view that is not a
      // MaterialCardView throws ClassCastException before the image lookup.
      MaterialCardView advertisingBannerCardView = (MaterialCardView) rootView;

      id = R.id.advertising_banner_image;
      ImageView advertisingBannerImage = ViewBindings.findChildViewById(rootView, id);
      // Only the image can be missing, so id always names it when control leaves the block.
      if (advertisingBannerImage == null) {
        break missingId;
      }

      // The same root object fills both the rootView and advertisingBannerCardView slots.
      return new ViewAdvertisingBannerCardBinding((MaterialCardView) rootView,
          advertisingBannerCardView, advertisingBannerImage);
    }
    // Turns the missing image's id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
