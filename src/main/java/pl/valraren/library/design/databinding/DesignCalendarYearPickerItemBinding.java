/*
 * Wraps a year picker item whose layout root is a YearPickerView, and exposes no child views.
 * inflate builds the view, optionally adds it to parent, and passes it to bind, which only casts
 * it.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.valraren.library.design.R;
import pl.valraren.library.design.datepicker.calendar.YearPickerView;

public final class DesignCalendarYearPickerItemBinding implements ViewBinding {
  @NonNull
  private final YearPickerView rootView;

  private DesignCalendarYearPickerItemBinding(@NonNull YearPickerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YearPickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignCalendarYearPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignCalendarYearPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so attaching happens through addView
    // below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.design_calendar_year_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignCalendarYearPickerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here rather than a missing-view error.
    return new DesignCalendarYearPickerItemBinding((YearPickerView) rootView);
  }
}
