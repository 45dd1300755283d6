/*
 * Binds design_date_picker_view, inflated directly into a caller's parent, to typed fields: the
 * day, month and year picker views plus an ImageView, a LinearLayout and a TextView. inflate
 * attaches the layout's views to the parent and binds the parent, so the parent is the root the
 * binding reports. bind looks up the six ids in turn and throws at the first one not found, so no
 * binding is built with a missing view.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.datepicker.calendar.DayPickerView;
import pl.valraren.library.design.datepicker.calendar.MonthPickerView;
import pl.valraren.library.design.datepicker.calendar.YearPickerView;

/**
 * Holds the views of design_date_picker_view.
 */
public final class DesignDatePickerViewBinding implements ViewBinding {
  /**
   * A plain View because it is the parent given to inflate or the view given to bind, whose class
   * is not fixed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DayPickerView dayPickerView;

  @NonNull
  public final ImageView ivDatePickerLabel;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final MonthPickerView monthPickerView;

  @NonNull
  public final TextView tvDatePickerValue;

  @NonNull
  public final YearPickerView yearPickerView;

  private DesignDatePickerViewBinding(@NonNull View rootView, @NonNull DayPickerView dayPickerView, @NonNull ImageView ivDatePickerLabel, @NonNull LinearLayout labelContainer, @NonNull MonthPickerView monthPickerView, @NonNull TextView tvDatePickerValue, @NonNull YearPickerView yearPickerView) {
    this.rootView = rootView;
    this.dayPickerView = dayPickerView;
    this.ivDatePickerLabel = ivDatePickerLabel;
    this.labelContainer = labelContainer;
    this.monthPickerView = monthPickerView;
    this.tvDatePickerValue = tvDatePickerValue;
    this.yearPickerView = yearPickerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at run time; this check stops a null parent with the message
    // "parent" before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The inflater's return value is dropped and parent is
    // bound instead, so every lookup searches within parent.
    inflater.inflate(R.layout.design_date_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignDatePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of the six lookups decides which missing id is reported: the first null breaks out
    // with id still set to it.
    missingId: {
      id = R.id.dayPickerView;
      DayPickerView dayPickerView = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerView == null) {
        break missingId;
      }

      id = R.id.ivDatePickerLabel;
      ImageView ivDatePickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDatePickerLabel == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.monthPickerView;
      MonthPickerView monthPickerView = ViewBindings.findChildViewById(rootView, id);
      if (monthPickerView == null) {
        break missingId;
      }

      id = R.id.tvDatePickerValue;
      TextView tvDatePickerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePickerValue == null) {
        break missingId;
      }

      id = R.id.yearPickerView;
      YearPickerView yearPickerView = ViewBindings.findChildViewById(rootView, id);
      if (yearPickerView == null) {
        break missingId;
      }

      return new DesignDatePickerViewBinding((View) rootView, dayPickerView, ivDatePickerLabel, labelContainer, monthPickerView, tvDatePickerValue, yearPickerView);
    }
    // getResourceName gives a package:id/entry form, for example ending in id/yearPickerView when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
