/*
 * Binds the views of design_calendar_year_picker_layout, whose root is a LinearLayout, to typed
 * fields so callers need no lookups of their own. Both inflate methods create the layout and pass
 * its new root to bind. bind finds each of the nine child views by id and hands them to the
 * private constructor. bind throws on the first child it cannot find, so any binding that exists
 * has every field set, and getRoot gives back the same root that was bound.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.datepicker.layout.ExpandableHeightGridView;
import pl.valraren.library.design.datepicker.layout.SlidingRelativeLayout;

/**
 * Holds the views of design_calendar_year_picker_layout.
 */
public final class DesignCalendarYearPickerLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it is given to that class; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowLeftImageView;

  @NonNull
  public final ImageView arrowRightImageView;

  @NonNull
  public final RelativeLayout calendarContainer;

  @NonNull
  public final ExpandableHeightGridView gridViewYears;

  @NonNull
  public final ImageView headerArrowLeftImageView;

  @NonNull
  public final TextView headerArrowRightTextView;

  @NonNull
  public final SlidingRelativeLayout slidingContainer;

  @NonNull
  public final LinearLayout yearRangeContainer;

  @NonNull
  public final TextView yearRangeTextView;

  /**
   * Called only from bind, after all nine lookups have succeeded, so none of its arguments is
   * null.
   */
  private DesignCalendarYearPickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowLeftImageView, @NonNull ImageView arrowRightImageView, @NonNull RelativeLayout calendarContainer, @NonNull ExpandableHeightGridView gridViewYears, @NonNull ImageView headerArrowLeftImageView, @NonNull TextView headerArrowRightTextView, @NonNull SlidingRelativeLayout slidingContainer, @NonNull LinearLayout yearRangeContainer, @NonNull TextView yearRangeTextView) {
    this.rootView = rootView;
    this.arrowLeftImageView = arrowLeftImageView;
    this.arrowRightImageView = arrowRightImageView;
    this.calendarContainer = calendarContainer;
    this.gridViewYears = gridViewYears;
    this.headerArrowLeftImageView = headerArrowLeftImageView;
    this.headerArrowRightTextView = headerArrowRightTextView;
    this.slidingContainer = slidingContainer;
    this.yearRangeContainer = yearRangeContainer;
    this.yearRangeTextView = yearRangeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root's own layout
   * attributes then have no parent to be resolved against, and the caller must place the root in a
   * view tree.
   */
  @NonNull
  public static DesignCalendarYearPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignCalendarYearPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; parent, which may be null, only supplies layout params.
    // Attaching is left to addView below, so the returned root is the layout's own root, not
    // parent. When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.design_calendar_year_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignCalendarYearPickerLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it; only when
    // all nine are found does the return inside run.
    missingId: {
      id = R.id.arrowLeftImageView;
      ImageView arrowLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftImageView == null) {
        break missingId;
      }

      id = R.id.arrowRightImageView;
      ImageView arrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      RelativeLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.gridViewYears;
      ExpandableHeightGridView gridViewYears = ViewBindings.findChildViewById(rootView, id);
      if (gridViewYears == null) {
        break missingId;
      }

      id = R.id.headerArrowLeftImageView;
      ImageView headerArrowLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerArrowLeftImageView == null) {
        break missingId;
      }

      id = R.id.headerArrowRightTextView;
      TextView headerArrowRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerArrowRightTextView == null) {
        break missingId;
      }

      id = R.id.slidingContainer;
      SlidingRelativeLayout slidingContainer = ViewBindings.findChildViewById(rootView, id);
      if (slidingContainer == null) {
        break missingId;
      }

      id = R.id.yearRangeContainer;
      LinearLayout yearRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearRangeContainer == null) {
        break missingId;
      }

      id = R.id.yearRangeTextView;
      TextView yearRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearRangeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, but only after every
      // child was found.
      return new DesignCalendarYearPickerLayoutBinding((LinearLayout) rootView, arrowLeftImageView, arrowRightImageView, calendarContainer, gridViewYears, headerArrowLeftImageView, headerArrowRightTextView, slidingContainer, yearRangeContainer, yearRangeTextView);
    }
    // Turns the numeric id into its package:id/entry name so the message tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
