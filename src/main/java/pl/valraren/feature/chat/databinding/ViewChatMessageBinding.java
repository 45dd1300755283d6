/*
 * Binds the chat message row layout by finding its seven child views by ID and keeping them in
 * final fields. inflate adds the layout's views into a required parent and then binds against that
 * parent, so the parent becomes the root. bind can also be called on a view inflated elsewhere.
 * Any missing child makes bind throw, so an existing binding always has every field set.
 */
package pl.valraren.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import pl.valraren.feature.chat.R;

public final class ViewChatMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  private ViewChatMessageBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull MaterialCardView cardViewContainer, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull LottieAnimationView loading,
      @NonNull TextView message, @NonNull TextView time) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardViewContainer = cardViewContainer;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.loading = loading;
    this.message = message;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // If this lookup fails after the barrier, card, icon and error text were found, id is left
      // as R.id.loading. The exception then names the loading view.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ViewChatMessageBinding(rootView, barrier, cardViewContainer, errorIcon, errorText,
          loading, message, time);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this runs
    // only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at runtime despite @NonNull, because callers without annotation checks can still pass
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, the layout's views are attached to that parent, so bind searches inside
    // the parent rather than in a new root.
    inflater.inflate(R.layout.view_chat_message, parent);
    return bind(parent);
  }
}
