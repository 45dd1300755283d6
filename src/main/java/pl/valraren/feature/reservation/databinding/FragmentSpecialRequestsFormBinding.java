/*
 * Holds typed references to the views of the special-requests form layout and provides the static
 * entry points that inflate that layout or attach to it. Each inflate or bind overload that takes
 * no component fills in DataBindingUtil.getDefaultComponent(). It then delegates to an overload
 * that passes the form layout id to ViewDataBinding. A caller inflates first, then calls
 * setViewModel, and the concrete subclass pushes the model's state into the views held by the
 * public final fields.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewModel;
import pl.valraren.feature.reservation.details.specialrequest.form.view.SpecialRequestFormContainer;
import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.progress.ProgressView;
import pl.valraren.library.design.toolbar.CustomToolbar;
import pl.valraren.library.design.topsnackbar.TopSnackbarsView;

/**
 * The static factories return this abstract type, while FragmentSpecialRequestsFormBindingImpl
 * decides how the view model is observed and applied. The view fields are final and stay fixed for
 * the life of the binding.
 */
public abstract class FragmentSpecialRequestsFormBinding extends ViewDataBinding {
  @NonNull
  public final ArrowButton addNewFormButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ArrowButton sendRequestButton;

  @NonNull
  public final TextView sentSpecialRequest;

  @NonNull
  public final TextView specialRequestAdditionalInfo;

  @NonNull
  public final LinearLayout specialRequestsContainer;

  @NonNull
  public final CustomToolbar specialRequestsFormToolbar;

  @NonNull
  public final SpecialRequestFormContainer specialRequestsFormsContainer;

  @NonNull
  public final TopSnackbarsView topSnackbarsView;

  /**
   * Stays null until setViewModel is called; getViewModel returns whatever was last stored, null
   * included.
   */
  @Bindable
  protected SpecialRequestsFormViewModel mViewModel;

  /**
   * Only a subclass can call this. It passes views it has already located, in exactly this
   * parameter order, and forwards _localFieldCount unchanged to the base class.
   */
  protected FragmentSpecialRequestsFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArrowButton addNewFormButton, AppBarLayout appbar, TextView description,
      ProgressView progressView, ArrowButton sendRequestButton, TextView sentSpecialRequest,
      TextView specialRequestAdditionalInfo, LinearLayout specialRequestsContainer,
      CustomToolbar specialRequestsFormToolbar, SpecialRequestFormContainer specialRequestsFormsContainer,
      TopSnackbarsView topSnackbarsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewFormButton = addNewFormButton;
    this.appbar = appbar;
    this.description = description;
    this.progressView = progressView;
    this.sendRequestButton = sendRequestButton;
    this.sentSpecialRequest = sentSpecialRequest;
    this.specialRequestAdditionalInfo = specialRequestAdditionalInfo;
    this.specialRequestsContainer = specialRequestsContainer;
    this.specialRequestsFormToolbar = specialRequestsFormToolbar;
    this.specialRequestsFormsContainer = specialRequestsFormsContainer;
    this.topSnackbarsView = topSnackbarsView;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind. Null is
   * accepted, and every bound view then receives null text or false.
   */
  public abstract void setViewModel(@Nullable SpecialRequestsFormViewModel viewModel);

  @Nullable
  public SpecialRequestsFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the form layout under root, attaching it only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static FragmentSpecialRequestsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpecialRequestsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both root-taking inflate paths end here; component may be null, and the generic argument fixes
   * the returned binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentSpecialRequestsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialRequestsFormBinding>inflateInternal(inflater, R.layout.fragment_special_requests_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSpecialRequestsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialRequestsFormBinding>inflateInternal(inflater, R.layout.fragment_special_requests_form, null, false, component);
  }

  /**
   * Meant for a view already inflated from the form layout, such as one passed to a fragment's
   * onViewCreated.
   */
  public static FragmentSpecialRequestsFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialRequestsFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so this cast holds
    // only when view came from the form layout.
    return (FragmentSpecialRequestsFormBinding)bind(component, view, R.layout.fragment_special_requests_form);
  }
}
