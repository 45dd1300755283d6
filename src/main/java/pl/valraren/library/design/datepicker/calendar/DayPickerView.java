package pl.valraren.library.design.datepicker.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.valraren.library.design.R;
import pl.valraren.library.design.databinding.DesignCalendarDayPickerLayoutBinding;
import pl.valraren.library.design.datepicker.layout.SlidingRelativeLayout;

/**
 * Month calendar: a header with the month name and year, a row of week day names and a grid of
 * the month's days, six weeks from the Monday on or before the 1st. The arrows and horizontal
 * swipes page between months within the range the {@link DayPickerAdapter} allows.
 */
public class DayPickerView extends RelativeLayout {

  private static final int DAYS_IN_GRID = 42;

  public interface CalendarActionListener {
    void onDateSelected(@NonNull DateTime dateSelected);

    void onChangeMonth(@NonNull DateTime firstDateOfMonth);

    void onDateRangeSelected(@Nullable DateTime dateFrom, @Nullable DateTime dateTo);
  }

  public enum SelectionMode {
    SINGLE_DATE,
    RANGE
  }

  private final DesignCalendarDayPickerLayoutBinding binding;
  private final boolean showArrowsInHeader;
  private final boolean showArrowsOnSides;

  @Nullable
  private DayPickerAdapter calendarAdapter;
  @Nullable
  private DateTime currentDate;
  @Nullable
  private DateTime minDate;
  @Nullable
  private DateTime maxDate;
  private boolean animationRunning = false;

  public DayPickerView(Context context) {
    this(context, null);
  }

  public DayPickerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    binding = DesignCalendarDayPickerLayoutBinding.inflate(LayoutInflater.from(context), this);

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DayPickerView);
    showArrowsInHeader = array.getBoolean(R.styleable.DayPickerView_show_arrows_in_header, true);
    showArrowsOnSides = array.getBoolean(R.styleable.DayPickerView_show_arrows_on_sides, false);
    array.recycle();

    binding.progressView.stop();
    binding.gridViewMonth.setExpanded(true);
    binding.gridViewWeekDays.setExpanded(true);
    setWeekDayArrayAdapter(new WeekDayArrayAdapter(context,
        new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.week_days_short)))));

    binding.ivArrowLeft.setOnClickListener(v -> onPreviousMonthClicked());
    binding.ivHeaderArrowLeft.setOnClickListener(v -> onPreviousMonthClicked());
    binding.ivArrowRight.setOnClickListener(v -> onNextMonthClicked());
    binding.ivHeaderArrowRight.setOnClickListener(v -> onNextMonthClicked());
    binding.rlMonthCalendar.setOnSwipeListner(new SlidingRelativeLayout.OnSwipeListner() {
      @Override
      public void onSwipeLeft() {
        onNextMonthClicked();
      }

      @Override
      public void onSwipeRight() {
        onPreviousMonthClicked();
      }
    });
    resolveNavigationArrowsVisibility();
  }

  public void setWeekDayArrayAdapter(@NonNull WeekDayArrayAdapter adapter) {
    binding.gridViewWeekDays.setAdapter(adapter);
  }

  @Nullable
  public DayPickerAdapter getCalendarAdapter() {
    return calendarAdapter;
  }

  /**
   * An adapter that already holds days is shown as it is; an empty one gets the month of the
   * current date. Null clears the grid.
   */
  public void setCalendarAdapter(@Nullable DayPickerAdapter adapter) {
    calendarAdapter = adapter;
    binding.gridViewMonth.setAdapter(adapter);
    if (adapter == null) {
      return;
    }
    if (adapter.getDataSet().isEmpty()) {
      showMonth(currentDate != null ? currentDate : adapter.getCurrentMonthDisplayedDate());
    } else {
      showMonthName();
      resolveNavigationArrowsVisibility();
    }
  }

  @Nullable
  public DateTime getCurrentDate() {
    return currentDate;
  }

  /**
   * Shows the month of the given date.
   */
  public void setCurrentDate(@NonNull DateTime date) {
    currentDate = date;
    if (calendarAdapter != null) {
      showMonth(date);
    }
  }

  @Nullable
  public DateTime getMinDate() {
    return minDate;
  }

  public void setMinDate(@Nullable DateTime minDate) {
    this.minDate = minDate;
  }

  @Nullable
  public DateTime getMaxDate() {
    return maxDate;
  }

  public void setMaxDate(@Nullable DateTime maxDate) {
    this.maxDate = maxDate;
  }

  public void clearSelection() {
    if (calendarAdapter != null) {
      calendarAdapter.clearSelection();
    }
  }

  public void onNextMonthClicked() {
    if (calendarAdapter != null && calendarAdapter.isNextRangeValid() && !animationRunning) {
      slideTo(calendarAdapter.getCurrentMonthDisplayedDate().plusMonths(1), R.anim.exit_slide_left, R.anim.entry_slide_right);
    }
  }

  public void onPreviousMonthClicked() {
    if (calendarAdapter != null && calendarAdapter.isPreviousRangeValid() && !animationRunning) {
      slideTo(calendarAdapter.getCurrentMonthDisplayedDate().minusMonths(1), R.anim.exit_slide_right, R.anim.entry_slide_left);
    }
  }

  /**
   * The grid slides out, switches to the month and slides back in; the adapter then reports the
   * month change to its listener.
   */
  private void slideTo(final DateTime month, int exitAnimation, final int entryAnimation) {
    animationRunning = true;
    Animation exit = AnimationUtils.loadAnimation(getContext(), exitAnimation);
    exit.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        showMonth(month);
        animationRunning = false;
        binding.gridViewMonth.startAnimation(AnimationUtils.loadAnimation(getContext(), entryAnimation));
        if (calendarAdapter != null) {
          calendarAdapter.endAnimation();
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    binding.gridViewMonth.startAnimation(exit);
  }

  private void showMonth(@NonNull DateTime date) {
    if (calendarAdapter == null) {
      return;
    }
    DateTime firstDayOfMonth = date.withDayOfMonth(1).withTimeAtStartOfDay();
    calendarAdapter.setCurrentMonthDisplayedDate(firstDayOfMonth);
    calendarAdapter.setDataSet(buildMonthDays(firstDayOfMonth));
    calendarAdapter.notifyDataSetChanged();
    showMonthName();
    resolveNavigationArrowsVisibility();
  }

  /**
   * Six weeks from the Monday on or before the first day of the month.
   */
  private static List<DateTime> buildMonthDays(DateTime firstDayOfMonth) {
    List<DateTime> days = new ArrayList<>(DAYS_IN_GRID);
    DateTime day = firstDayOfMonth.minusDays(firstDayOfMonth.getDayOfWeek() - 1);
    for (int i = 0; i < DAYS_IN_GRID; i++) {
      days.add(day.plusDays(i).withTimeAtStartOfDay());
    }
    return days;
  }

  private void showMonthName() {
    if (calendarAdapter == null) {
      return;
    }
    DateTime month = calendarAdapter.getCurrentMonthDisplayedDate();
    String[] months = getResources().getStringArray(R.array.months);
    binding.tvMonthYearName.setText(months[month.getMonthOfYear() - 1] + " " + month.getYear());
  }

  private void resolveNavigationArrowsVisibility() {
    boolean next = calendarAdapter != null && calendarAdapter.isNextRangeValid();
    boolean previous = calendarAdapter != null && calendarAdapter.isPreviousRangeValid();
    binding.ivHeaderArrowRight.setVisibility(showArrowsInHeader && next ? VISIBLE : INVISIBLE);
    binding.ivHeaderArrowLeft.setVisibility(showArrowsInHeader && previous ? VISIBLE : INVISIBLE);
    binding.ivArrowRight.setVisibility(showArrowsOnSides ? (next ? VISIBLE : INVISIBLE) : GONE);
    binding.ivArrowLeft.setVisibility(showArrowsOnSides ? (previous ? VISIBLE : INVISIBLE) : GONE);
  }
}
