/*
 * Declares the binding type for the travel-documents dialog layout. It holds the banner and top
 * navbar views plus the bindable view model that a subclass sets through setViewModel. Its static
 * inflate and bind methods build the concrete binding from the
 * fragment_dialog_reservation_travel_documents layout, using DataBindingUtil's default component
 * when none is given.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogReservationTravelDocumentsBinding extends ViewDataBinding {

    @NonNull
    public final pl.valraren.library.design.banner.Banner outdatedDataBanner;
    @NonNull
    public final pl.valraren.library.design.navbar.TopNavbar topNavbar;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it may be
     * null until a view model is set.
     */
    @Bindable
    protected pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel mViewModel;

    protected FragmentDialogReservationTravelDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.valraren.library.design.banner.Banner outdatedDataBanner
        , pl.valraren.library.design.navbar.TopNavbar topNavbar
    ) {
        // _localFieldCount is the number of observable fields the subclass registers. The
        // travel-documents implementation passes 1.
        super(_bindingComponent, _root, _localFieldCount);
            this.outdatedDataBanner = outdatedDataBanner;
            this.topNavbar = topNavbar;
    }

    public abstract void setViewModel(@Nullable pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel viewModel);

    @Nullable
    public pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDialogReservationTravelDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Convenience overloads like this one forward to the component-taking variants with
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogReservationTravelDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogReservationTravelDocumentsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogReservationTravelDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the travel-documents layout into root and returns the binding
        // created for it.
        return androidx.databinding.ViewDataBinding.<FragmentDialogReservationTravelDocumentsBinding>inflateInternal(inflater, pl.valraren.feature.reservation.R.layout.fragment_dialog_reservation_travel_documents, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDialogReservationTravelDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<FragmentDialogReservationTravelDocumentsBinding>inflateInternal(inflater, pl.valraren.feature.reservation.R.layout.fragment_dialog_reservation_travel_documents, null, false, component);
    }

    @Deprecated
    public static FragmentDialogReservationTravelDocumentsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an existing view under this layout id and casts it to this
        // type.
        return (FragmentDialogReservationTravelDocumentsBinding)bind(component, view, pl.valraren.feature.reservation.R.layout.fragment_dialog_reservation_travel_documents);
    }
}
