/*
 * Declares the views and the bound participants model of the participants summary layout. Static
 * factories either inflate that layout or attach to an already inflated view, and return the
 * binding. The subclass constructor hands in the views, and the subclass setter writes the model
 * field that the getter reads back. Each factory that takes no component resolves
 * DataBindingUtil's default component and delegates to a deprecated overload that takes one.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.R;
import pl.valraren.library.design.list.ListItem;

public abstract class ReservationSummaryParticipantsBinding extends ViewDataBinding {

    @NonNull
    public final ListItem otherParticipantsItem;

    @NonNull
    public final ListItem ownerParticipantItem;

    @NonNull
    public final TextView participantsBody;

    @NonNull
    public final View participantsDivider;

    @NonNull
    public final TextView participantsHeading;

    @Bindable
    protected pl.valraren.feature.reservation.details.summary.model.ReservationParticipantsUiModel mParticipantsUiModel;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the view arguments are
     * stored as given.
     */
    protected ReservationSummaryParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListItem otherParticipantsItem
        , ListItem ownerParticipantItem
        , TextView participantsBody
        , View participantsDivider
        , TextView participantsHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherParticipantsItem = otherParticipantsItem;
        this.ownerParticipantItem = ownerParticipantItem;
        this.participantsBody = participantsBody;
        this.participantsDivider = participantsDivider;
        this.participantsHeading = participantsHeading;
    }

    /**
     * An implementation must also mark the binding dirty and request a rebind, or the views keep
     * showing the old model.
     */
    public abstract void setParticipantsUiModel(@Nullable pl.valraren.feature.reservation.details.summary.model.ReservationParticipantsUiModel ParticipantsUiModel);


    @Nullable
    public pl.valraren.feature.reservation.details.summary.model.ReservationParticipantsUiModel getParticipantsUiModel() {
        return mParticipantsUiModel;
    }

    @NonNull
    public static ReservationSummaryParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReservationSummaryParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationSummaryParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReservationSummaryParticipantsBinding>inflateInternal(inflater, R.layout.reservation_summary_participants, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ReservationSummaryParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReservationSummaryParticipantsBinding>inflateInternal(inflater, R.layout.reservation_summary_participants, root, attachToRoot, component);
    }


    public static ReservationSummaryParticipantsBinding bind(@NonNull View view) {
        // The layout id passed on tells the lookup which binding to build for the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReservationSummaryParticipantsBinding bind(@NonNull
     View view, @Nullable
     Object component) {
        return (ReservationSummaryParticipantsBinding)bind(component, view, R.layout.reservation_summary_participants);
    }

}
