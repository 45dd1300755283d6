/*
 * Wraps a weekday cell whose layout root is itself a SquareTextView, so the binding's root and
 * calendarTv are the same object. The inflate methods build the cell without attaching it during
 * inflation and add it to parent only when asked; bind then casts the root.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.valraren.library.design.R;
import pl.valraren.library.design.datepicker.calendar.SquareTextView;

public final class DesignCalendarSquareWeekdayCellBinding implements ViewBinding {
  @NonNull
  private final SquareTextView rootView;

  @NonNull
  public final SquareTextView calendarTv;

  private DesignCalendarSquareWeekdayCellBinding(@NonNull SquareTextView rootView,
      @NonNull SquareTextView calendarTv) {
    this.rootView = rootView;
    this.calendarTv = calendarTv;
  }

  @Override
  @NonNull
  public SquareTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignCalendarSquareWeekdayCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignCalendarSquareWeekdayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.design_calendar_square_weekday_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignCalendarSquareWeekdayCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SquareTextView calendarTv = (SquareTextView) rootView;

    return new DesignCalendarSquareWeekdayCellBinding((SquareTextView) rootView, calendarTv);
  }
}
