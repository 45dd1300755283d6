/*
 * Holds typed references to the recycler view and progress animation of the marketing_banners_view
 * layout. The layout is inflated straight into a parent that the caller must supply, and that
 * parent becomes the root passed to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package pl.valraren.feature.marketingbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.marketingbanner.R;

/**
 * A view binding class for the layout named {@code R.layout.marketing_banners_view}.
 */
public final class MarketingBannersViewBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The view with ID `R.id.marketing_banners_recycler_view`.
   *
   * <p>Type: {@link RecyclerView}
   */
  @NonNull
  public final RecyclerView marketingBannersRecyclerView;

  /**
   * The view with ID `R.id.progress_animation`.
   *
   * <p>Type: {@link LottieAnimationView}
   */
  @NonNull
  public final LottieAnimationView progressAnimation;

  private MarketingBannersViewBinding(@NonNull View rootView,
      @NonNull RecyclerView marketingBannersRecyclerView,
      @NonNull LottieAnimationView progressAnimation) {
    this.rootView = rootView;
    this.marketingBannersRecyclerView = marketingBannersRecyclerView;
    this.progressAnimation = progressAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingBannersViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent" instead of letting inflation run
    // without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.marketing_banners_view, parent);
    // The two-argument inflate attaches the new views to parent, and bind then searches parent, so
    // getRoot returns the parent, not the inflated view.
    return bind(parent);
  }

  @NonNull
  public static MarketingBannersViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception message after the block names the first
    // missing view.
    missingId: {
      id = R.id.marketing_banners_recycler_view;
      RecyclerView marketingBannersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (marketingBannersRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_animation;
      LottieAnimationView progressAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      return new MarketingBannersViewBinding(rootView, marketingBannersRecyclerView,
          progressAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
