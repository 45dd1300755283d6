/*
 * Holds a typed reference to the single day TextView of the calendar cell layout. inflate attaches
 * the layout to a required parent and binds against it, so the parent becomes the root. bind
 * throws a NullPointerException naming dayTextView when the parent has no child with that ID.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

public final class DesignCalendarDeyPickerCellViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dayTextView;

  private DesignCalendarDeyPickerCellViewBinding(@NonNull View rootView,
      @NonNull TextView dayTextView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignCalendarDeyPickerCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, which lets the next line find dayTextView by
    // searching parent's children.
    inflater.inflate(R.layout.design_calendar_dey_picker_cell_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignCalendarDeyPickerCellViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      // dayTextView is known to be non-null here, and the root passed in is stored unchanged.
      return new DesignCalendarDeyPickerCellViewBinding((View) rootView, dayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
