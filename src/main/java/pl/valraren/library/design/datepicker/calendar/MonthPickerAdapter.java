/*
 * Supplies month cells for a one-year month picker and decides how each cell looks and whether a
 * tap on it is passed on. The adapter works from dataSet, not from the list kept by ArrayAdapter;
 * getCount and binding both read dataSet. setCurrentDisplayedYear and the next/previous year calls
 * regenerate dataSet as twelve first-of-month dates and then refresh the view. Each bound cell
 * gets a Polish month abbreviation, drawable states from customizeCellView, a click handler routed
 * through onMonthClick to the listener, and a selected flag for the minimum date's month. The
 * range checks read minDate and maxDate, whose setters do not refresh the view on their own.
 */
package pl.valraren.library.design.datepicker.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import pl.valraren.library.design.FormatUtil;
import pl.valraren.library.design.R;

/**
 * Adapter for the MonthPickerView, it creates YearMonthCellViews for each month and determines how they will look.
 */
public class MonthPickerAdapter extends ArrayAdapter<DateTime> {

  private final LayoutInflater inflater;
  /**
   * Month names are formatted and capitalised with this locale whatever the device setting.
   */
  private final Locale locale = new Locale("pl");

  protected MonthPickerView.MonthPickerListener monthPickerListener;
  protected List<DateTime> dataSet;
  /**
   * Null until setCurrentDisplayedYear is called. Until then the next/previous year calls do
   * nothing, and both validity checks fail while past dates are enabled.
   */
  private DateTime currentDisplayedYear;
  private DateTime minDate;

  private DateTime maxDate;
  private boolean futureDatesEnabled = false;
  private boolean pastDatesEnabled = true;

  public MonthPickerAdapter(Context context, int textViewResourceId, List<DateTime> objects, DateTime minDate, DateTime maxDate) {
    super(context, textViewResourceId, objects);
    inflater = LayoutInflater.from(context);
    dataSet = objects;
    this.minDate = minDate;
    this.maxDate = maxDate;
  }

  static Locale getLocale(MonthPickerAdapter monthPickerAdapter) {
    return monthPickerAdapter.locale;
  }

  public static DateTime convertStringToDateTime(String stringDate) {
    // Returns null for a null or empty string instead of letting parse fail.
    return stringDate != null && !stringDate.isEmpty() ? DateTime.parse(stringDate, FormatUtil.getDefaultDateFormat()) : null;
  }

  private List<DateTime> generateMonthDatesForYear(DateTime year) {
    List<DateTime> monthList = new ArrayList<>();
    for (int i = 1; i <= 12; i++) {
      // Keeps the year and time zone of the given date and moves to midnight on the first day of
      // month i; for example, i = 3 gives the start of March.
      monthList.add(new DateTime(year.withMonthOfYear(i).withDayOfMonth(1).withTimeAtStartOfDay()));
    }
    return monthList;
  }

  private boolean isDateBeforeBeginningOfTheMonth(DateTime date) {
    DateTime beginningOfTheMonth = DateTime.now().dayOfMonth().withMinimumValue().withTimeAtStartOfDay();
    return date.isBefore(beginningOfTheMonth);
  }

  private boolean isDatePast(DateTime date) {
    // True for any date whose year is not after the current year, the current year included.
    return DateTime.now().getYear() >= date.getYear();
  }

  private boolean isPastMonthClickable(int position) {
    DateTime now = DateTime.now();
    DateTime nowItem = dataSet.get(position);

    // Blocks only months earlier than the current month of the current year; months in any other
    // year pass.
    return nowItem.getYear() != now.getYear() || nowItem.getMonthOfYear() >= now.getMonthOfYear();
  }

  private void setCellViewNotSelected(YearMonthCellView cellView, DateTime itemDate, DateTime todayDate) {
    int dateEnabledState = YearMonthCellView.STATE_DATE_ENABLED_NOT_SELECTED;
    cellView.addCustomState(dateEnabledState);

    // addCustomState clears earlier states, so for the current month this replaces the enabled
    // state and the cell ends with only the today state.
    if (itemDate.getYear() == todayDate.getYear() && itemDate.getMonthOfYear() == todayDate.getMonthOfYear()) {
      int dateTodayNotSelectedState = YearMonthCellView.STATE_TODAY_NOT_SELECTED;
      cellView.addCustomState(dateTodayNotSelectedState);
    }
  }

  private void showNextYear() {
    if (currentDisplayedYear != null && isNextYearValid()) {
      currentDisplayedYear = currentDisplayedYear.plusYears(1);
      dataSet = generateMonthDatesForYear(currentDisplayedYear);
      notifyDataSetChanged();
    }
  }

  private void showPreviousYear() {
    if (currentDisplayedYear != null && isPreviousYearValid()) {
      currentDisplayedYear = currentDisplayedYear.minusYears(1);
      dataSet = generateMonthDatesForYear(currentDisplayedYear);
      notifyDataSetChanged();
    }
  }

  /**
   * Sets custom style for cell views in cases different than date selected, other requirements should be in a subclass's implementations
   * of this class by overriding this method.
   */
  protected void customizeCellView(YearMonthCellView cellView, int position) {

    DateTime itemDate = dataSet.get(position);
    DateTime todayDate = DateTime.now();

    // Cleared first because cell views are reused and would otherwise keep states from an earlier
    // month.
    cellView.resetCustomStates();

    // A month outside the min/max range is disabled unless future dates are enabled. Otherwise it
    // is enabled when past dates are allowed or when it is not before the current month, and
    // disabled in every other case.
    if (!isDateValid(itemDate) && !futureDatesEnabled) {
      int dateDisabledState = YearMonthCellView.STATE_DATE_DISABLED;
      cellView.addCustomState(dateDisabledState);

    } else if (pastDatesEnabled || !isDateBeforeBeginningOfTheMonth(itemDate)) {

      setCellViewNotSelected(cellView, itemDate, todayDate);
    } else {
      int dateDisabledState = YearMonthCellView.STATE_DATE_DISABLED;
      cellView.addCustomState(dateDisabledState);
    }

    // The custom states only reach the drawable once the view rebuilds its drawable state.
    cellView.refreshDrawableState();
  }

  @Override
  public int getCount() {
    return dataSet.size();
  }

  public DateTime getCurrentDisplayedYear() {
    return currentDisplayedYear;
  }

  public DateTime getMinDate() {
    return minDate;
  }

  @Override
  @NonNull
  public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
    ViewHolder holder;
    View resultView;

    if (view == null) {
      view = inflater.inflate(R.layout.design_date_picker_item, parent, false);
      holder = new ViewHolder((YearMonthCellView) view);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    resultView = view;
    holder.bind(position);

    return resultView;
  }

  protected boolean isDateValid(DateTime date) {
    // All three dates are moved to the first of their month, so the check works per month: with
    // minDate on the 15th, the 1st of that month still counts as valid.
    DateTime min = minDate.withDayOfMonth(1).withTimeAtStartOfDay();
    DateTime max = maxDate.withDayOfMonth(1).withTimeAtStartOfDay();
    date = date.withDayOfMonth(1).withTimeAtStartOfDay();
    boolean min_result = date.isAfter(min) || date.isEqual(min);
    boolean max_result = date.isBefore(max) || date.isEqual(max);

    return min_result && max_result;
  }

  protected boolean isItemWithDateClickable(DateTime date) {
    return isDateValid(date);
  }

  public boolean isNextYearValid() {
    // With past dates disabled there is no upper limit on moving forward, even past maxDate.
    if (!pastDatesEnabled) {
      return true;
    }

    if (currentDisplayedYear != null) {
      return currentDisplayedYear.getYear() + 1 <= maxDate.getYear();
    }
    return false;
  }

  public boolean isPreviousYearValid() {
    if (!pastDatesEnabled) {
      // Uses the first month of the shown year, so going back is allowed only while that year is
      // later than the current one.
      return !isDatePast(dataSet.get(0));
    }

    if (currentDisplayedYear != null) {
      return currentDisplayedYear.getYear() - 1 >= getMinDate().getYear();
    }
    return false;
  }

  protected void onMonthClick(int position) {
    // Past-month blocking is checked before the range, and futureDatesEnabled lets months outside
    // the range through to the listener.
    if (!pastDatesEnabled && !isPastMonthClickable(position)) {
      return;
    }

    DateTime date = dataSet.get(position);
    if (isItemWithDateClickable(date) || futureDatesEnabled) {
      if (monthPickerListener != null) {
        monthPickerListener.onMonthSelected(date);
      }

    }
  }

  public void onNextYearSelected() {
    showNextYear();
  }

  public void onPreviousYearSelected() {
    showPreviousYear();
  }

  public void setCurrentDisplayedYear(DateTime currentDisplayedYear) {
    this.currentDisplayedYear = currentDisplayedYear;
    dataSet = generateMonthDatesForYear(currentDisplayedYear);
    notifyDataSetChanged();
  }

  public void setFutureDatesEnabled(boolean enabled) {
    futureDatesEnabled = enabled;
    notifyDataSetChanged();
  }

  public void setMaxDate(DateTime maxDate) {
    this.maxDate = maxDate;
  }

  public void setMinDate(DateTime minDate) {
    this.minDate = minDate;
  }

  public void setMonthPickerListener(MonthPickerView.MonthPickerListener monthPickerListener) {
    this.monthPickerListener = monthPickerListener;
  }

  public void setPastDatesEnabled(boolean enabled) {
    pastDatesEnabled = enabled;
    notifyDataSetChanged();
  }

  class ViewHolder {

    private final YearMonthCellView view;

    public ViewHolder(YearMonthCellView view) {
      this.view = view;
    }

    public void bind(int position) {
      DateTime date = dataSet.get(position);
      // Takes the abbreviated month name in the adapter's locale, then upper-cases its first
      // letter.
      String name = date.toString("MMM", getLocale(MonthPickerAdapter.this));
      name = name.substring(0, 1).toUpperCase(getLocale(MonthPickerAdapter.this)) + name.substring(1);

      view.setText(name);
      customizeCellView(view, position);

      // A new listener is set on each bind, so a recycled view reports its current position.
      view.setOnClickListener(clickedView -> onMonthClick(position));

      // Compares year and month, so only the minimum date's month is marked selected; set on
      // every bind, so a recycled cell does not keep a stale selection.
      view.setSelected((date.getYear() == getMinDate().getYear()) && (date.getMonthOfYear() == getMinDate().getMonthOfYear()) && isDateValid(date));
    }
  }
}
