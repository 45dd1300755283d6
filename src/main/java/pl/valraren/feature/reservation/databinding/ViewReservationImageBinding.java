/*
 * Holds typed references to the image view and the Lottie loading animation of the
 * view_reservation_image layout. bind finds both under the given root by id. It throws a
 * NullPointerException naming the first id that is absent. inflate attaches the layout to a
 * required parent and binds against that parent.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.reservation.R;

public final class ViewReservationImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView reservationViewImage;

  /**
   * A view under this id that is not a LottieAnimationView fails with ClassCastException at
   * assignment, not with the missing-id error.
   */
  @NonNull
  public final LottieAnimationView reservationViewLoading;

  private ViewReservationImageBinding(@NonNull View rootView,
      @NonNull ImageView reservationViewImage,
      @NonNull LottieAnimationView reservationViewLoading) {
    this.rootView = rootView;
    this.reservationViewImage = reservationViewImage;
    this.reservationViewLoading = reservationViewLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's id for the message below.
    missingId: {
      id = R.id.reservation_view_image;
      ImageView reservationViewImage = ViewBindings.findChildViewById(rootView, id);
      if (reservationViewImage == null) {
        break missingId;
      }

      id = R.id.reservation_view_loading;
      LottieAnimationView reservationViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (reservationViewLoading == null) {
        break missingId;
      }

      return new ViewReservationImageBinding(rootView, reservationViewImage,
          reservationViewLoading);
    }
    // This is reached only through a break, and getResourceName expands the numeric id into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected at run time even though the parameter is annotated @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the layout is attached to parent, bind searches parent for both views.
    inflater.inflate(R.layout.view_reservation_image, parent);
    return bind(parent);
  }
}
