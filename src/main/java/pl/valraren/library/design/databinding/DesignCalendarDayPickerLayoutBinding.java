/*
 * Holds typed references to the ten views of the calendar day picker layout: two
 * ExpandableHeightGridViews, four ImageViews, a ProgressView, a LinearLayout, a
 * SlidingRelativeLayout and a TextView. inflate attaches the layout to a required parent and binds
 * against it, so the parent is the root. bind checks each child ID in a fixed order and returns a
 * binding only when all ten are present. Otherwise the first missing ID ends the lookup, and its
 * resource name goes into a NullPointerException.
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
import pl.valraren.library.design.datepicker.layout.ExpandableHeightGridView;
import pl.valraren.library.design.datepicker.layout.SlidingRelativeLayout;
import pl.valraren.library.design.progress.ProgressView;

public final class DesignCalendarDayPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableHeightGridView gridViewMonth;

  @NonNull
  public final ExpandableHeightGridView gridViewWeekDays;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Bound through its own ID, separate from ivArrowLeft and ivArrowRight; the layout must supply
   * all four arrow views.
   */
  @NonNull
  public final ImageView ivHeaderArrowLeft;

  @NonNull
  public final ImageView ivHeaderArrowRight;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final LinearLayout rlDateName;

  @NonNull
  public final SlidingRelativeLayout rlMonthCalendar;

  @NonNull
  public final TextView tvMonthYearName;

  /**
   * gridViewMonth and gridViewWeekDays share a type, as do the four ImageViews, so the compiler
   * cannot catch these arguments being passed in the wrong order.
   */
  private DesignCalendarDayPickerLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableHeightGridView gridViewMonth,
      @NonNull ExpandableHeightGridView gridViewWeekDays, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivHeaderArrowLeft,
      @NonNull ImageView ivHeaderArrowRight, @NonNull ProgressView progressView,
      @NonNull LinearLayout rlDateName, @NonNull SlidingRelativeLayout rlMonthCalendar,
      @NonNull TextView tvMonthYearName) {
    this.rootView = rootView;
    this.gridViewMonth = gridViewMonth;
    this.gridViewWeekDays = gridViewWeekDays;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivHeaderArrowLeft = ivHeaderArrowLeft;
    this.ivHeaderArrowRight = ivHeaderArrowRight;
    this.progressView = progressView;
    this.rlDateName = rlDateName;
    this.rlMonthCalendar = rlMonthCalendar;
    this.tvMonthYearName = tvMonthYearName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignCalendarDayPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because parent receives the inflated views and is then handed
    // to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_calendar_day_picker_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignCalendarDayPickerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run in field order. For example, if progressView and rlDateName are both absent,
    // the first six lookups succeed, id is set to R.id.progressView, and the block is left before
    // rlDateName is tried.
    missingId: {
      // findChildViewById searches only the children of rootView, so if rootView is not a
      // ViewGroup this first lookup fails and gridViewMonth is the ID reported.
      id = R.id.gridViewMonth;
      ExpandableHeightGridView gridViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (gridViewMonth == null) {
        break missingId;
      }

      id = R.id.gridViewWeekDays;
      ExpandableHeightGridView gridViewWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (gridViewWeekDays == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivHeaderArrowLeft;
      ImageView ivHeaderArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivHeaderArrowRight;
      ImageView ivHeaderArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderArrowRight == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rlDateName;
      LinearLayout rlDateName = ViewBindings.findChildViewById(rootView, id);
      if (rlDateName == null) {
        break missingId;
      }

      id = R.id.rlMonthCalendar;
      SlidingRelativeLayout rlMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthCalendar == null) {
        break missingId;
      }

      id = R.id.tvMonthYearName;
      TextView tvMonthYearName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYearName == null) {
        break missingId;
      }

      // All ten references are non-null here, which the @NonNull fields rely on.
      return new DesignCalendarDayPickerLayoutBinding((View) rootView, gridViewMonth,
          gridViewWeekDays, ivArrowLeft, ivArrowRight, ivHeaderArrowLeft, ivHeaderArrowRight,
          progressView, rlDateName, rlMonthCalendar, tvMonthYearName);
    }
    // getResourceName gives the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
