/*
 * Holds the eight views of view_room_picker, which inflate adds directly under the caller's
 * parent. inflate rejects a null parent, inflates into it and passes that parent to bind. bind
 * looks the views up in order: the title row and delete icon, the two IntegerPicker counters, then
 * the birth date divider, header and children list. The first view not found stops bind with a
 * NullPointerException naming its id, so a returned binding has all eight views.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import com.syveza.tui.ui.picker.IntegerPicker;

/**
 * View binding for view_room_picker, merged into its parent: room title, adults and children counters and the children birth date list.
 */
public final class ViewRoomPickerBinding implements ViewBinding {
  /**
   * Typed as View because it is the parent passed in, not a view defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView deleteRoom;

  @NonNull
  public final IntegerPicker adultsCounter;

  @NonNull
  public final IntegerPicker childrenCounter;

  /**
   * Plain View type, so any view class with the birthDatesDivider id passes bind.
   */
  @NonNull
  public final View birthDatesDivider;

  @NonNull
  public final TextView birthDatesListHeader;

  @NonNull
  public final LinearLayout childrenListLayout;

  private ViewRoomPickerBinding(@NonNull View rootView, @NonNull LinearLayout titleContainer, @NonNull TextView title, @NonNull ImageView deleteRoom, @NonNull IntegerPicker adultsCounter, @NonNull IntegerPicker childrenCounter, @NonNull View birthDatesDivider, @NonNull TextView birthDatesListHeader, @NonNull LinearLayout childrenListLayout) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.title = title;
    this.deleteRoom = deleteRoom;
    this.adultsCounter = adultsCounter;
    this.childrenCounter = childrenCounter;
    this.birthDatesDivider = birthDatesDivider;
    this.birthDatesListHeader = birthDatesListHeader;
    this.childrenListLayout = childrenListLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and its return value is not
    // used. Calling this again on the same parent adds a second set of room views.
    inflater.inflate(R.layout.view_room_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoomPickerBinding bind(@NonNull View rootView) {
    // id keeps the last id searched, so after a break the message names the view that was missing.
    int id;
    missingId: {
      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.deleteRoom;
      ImageView deleteRoom = ViewBindings.findChildViewById(rootView, id);
      if (deleteRoom == null) {
        break missingId;
      }

      id = R.id.adultsCounter;
      // adultsCounter and childrenCounter are both IntegerPicker, so their order in the
      // constructor call below matters even though a swap would compile.
      IntegerPicker adultsCounter = ViewBindings.findChildViewById(rootView, id);
      if (adultsCounter == null) {
        break missingId;
      }

      id = R.id.childrenCounter;
      IntegerPicker childrenCounter = ViewBindings.findChildViewById(rootView, id);
      if (childrenCounter == null) {
        break missingId;
      }

      id = R.id.birthDatesDivider;
      View birthDatesDivider = ViewBindings.findChildViewById(rootView, id);
      if (birthDatesDivider == null) {
        break missingId;
      }

      id = R.id.birthDatesListHeader;
      TextView birthDatesListHeader = ViewBindings.findChildViewById(rootView, id);
      if (birthDatesListHeader == null) {
        break missingId;
      }

      id = R.id.childrenListLayout;
      LinearLayout childrenListLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenListLayout == null) {
        break missingId;
      }

      return new ViewRoomPickerBinding(rootView, titleContainer, title, deleteRoom, adultsCounter, childrenCounter, birthDatesDivider, birthDatesListHeader, childrenListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
