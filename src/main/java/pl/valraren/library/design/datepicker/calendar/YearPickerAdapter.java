/*
 * Supplies a grid with pages of twelve consecutive years and decides, for each year, whether its
 * cell is enabled, marked as the reference year, or selected. Each item is a January 1
 * start-of-day DateTime. setCurrentMaxDate builds the page that ends at a given year. The next and
 * previous range methods shift that page by twelve years when isNextRangeValid or
 * isPreviousRangeValid allows it, then regenerate dataSet and notify the grid. getView binds cells
 * through a ViewHolder whose click handler applies the same enable rules before reporting the year
 * to the YearPickerListener.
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

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import pl.valraren.library.design.R;

public class YearPickerAdapter extends ArrayAdapter<DateTime>
{

    /**
     * Shows 12 years of range
     */
    public static final int DISPLAYED_YEARS_COUNT = 12;

    /**
     * Obtained from the context's system service in the base constructor and used in getView to
     * inflate each new cell.
     */
    LayoutInflater localInflater;

    /**
     * Year of the last (twelfth) item on the visible page; it stays null until setCurrentMaxDate
     * runs, and until then getYearFrom and getYearTo return 0 and the paging methods do nothing.
     */
    private DateTime currentMaxDate;

    /**
     * Specifies how many years back from the start date remain selectable.<br />
     *
     * Defines the backward date limit of the picker in such terms:<br />
     * startDate - startDate.minusYear(yearPeriod)<br />
     * <br />
     * Default value: 118 years
     */
    private int yearPeriod = 118;

    /**
     * Specifies a range of years used to determine the start date
     * retroactively from current date.<br />
     * <br />
     * Start date would be: today.minusYear(minYearPeriod)
     */
    private int minYearPeriod = 0;

    /**
     * When true, years outside the isDateValid window still render and respond to clicks as
     * enabled.
     */
    private boolean futureDatesEnabled = false;

    /**
     * When false, years before the current calendar year are disabled and ignore clicks, paging
     * forward has no limit, and paging back stops once a page starts before the current year.
     */
    private boolean pastDatesEnabled = true;

    /**
     * Holds the twelve items from generateDataForDate once setCurrentMaxDate has run; getCount,
     * getView and the click handler read this field rather than the list handed to the superclass.
     */
    private List<DateTime> dataSet;

    /**
     * Receives the chosen year from a cell click; while it is null, clicks report nothing.
     */
    private YearPickerView.YearPickerListener yearPickerListener;
    /**
     * @param resource The resource ID for a layout file containing a TextView to use when instantiating views.
     * @param dataSet initial years to display
     * @param yearRange how many years back from the start date remain selectable
     * @param minYearPeriod how many years before today the start date lies
     */
    public YearPickerAdapter(Context context, int resource, List<DateTime> dataSet, int yearRange, int minYearPeriod)
    {
        // Delegates to the base constructor, then replaces the default range values.
        this(context, resource, dataSet);
        this.yearPeriod = yearRange;
        this.minYearPeriod = minYearPeriod;
    }

    public YearPickerAdapter(Context context, int resource, List<DateTime> dataSet)
    {
        super(context, resource, dataSet);
        localInflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        this.dataSet = dataSet;
    }

    /**
     * Rebuilds a cell's drawable states from scratch. A cell is disabled when it lies outside the
     * valid window and future dates are off. Otherwise it is enabled, and disabled is added on top
     * when past dates are off and the year precedes the current one. The reference year also gets
     * the today state. Resetting first keeps a recycled cell from carrying over its previous
     * year's states.
     */
    private void customizeCellView(YearMonthCellView cellView, int position)
    {
        DateTime positionedItem = dataSet.get(position);
        AbstractDateTime todayDate = getMinDate();

        cellView.resetCustomStates();
        if (!isDateValid(positionedItem) && !futureDatesEnabled) {
            cellView.addCustomState(YearMonthCellView.STATE_DATE_DISABLED);
        }
        else {
            cellView.addCustomState(YearMonthCellView.STATE_DATE_ENABLED_NOT_SELECTED);
            if (!pastDatesEnabled && !isDateFutureOrToday(positionedItem)) {
                cellView.addCustomState(YearMonthCellView.STATE_DATE_DISABLED);
            }
        }

        // Items are always January, so only the year is compared.
        if (positionedItem.getYear() == todayDate.getYear())
        {
            cellView.addCustomState(YearMonthCellView.STATE_TODAY_NOT_SELECTED);
        }

        // Re-queries drawable state so the states just added take effect on the cell.
        cellView.refreshDrawableState();
    }

    /**
     * Generates data structure.<br />
     *  It will include the year of the provided date and the
     *  eleven years before it.
     * @param date date to generate data for
     *
     * @return data structure to feed adapter with
     */
    private List<DateTime> generateDataForDate(DateTime date)
    {
        // For a date in year Y the list holds January 1 of Y-11 up through Y, in ascending order,
        // twelve items in all.
        List<DateTime> dataList = new ArrayList<>();

        for (int i = DISPLAYED_YEARS_COUNT - 1; i > 0; i--)
        {
            dataList.add(date.withDayOfMonth(1).withMonthOfYear( 1 ).withTimeAtStartOfDay().minusYears(i));
        }

        dataList.add(date.withMonthOfYear( 1 ).withDayOfMonth(1).withTimeAtStartOfDay());

        return dataList;
    }

    @NonNull
    private DateTime getMinDate()
    {
        // Builds a fresh now on each call, so the reference year follows the clock; with
        // minYearPeriod 18 it is the year eighteen years before the current one.
        return new DateTime().minusYears(minYearPeriod);
    }

    private boolean isDateFutureOrToday(DateTime date)
    {
        // Compares years only, so any date in the current year counts, as does every later year.
        return DateTime.now().getYear() <= date.getYear();
    }

    /**
     * Inclusive window: the lower bound is January 1 of the reference year minus yearPeriod years,
     * and the upper bound is the exact instant now minus minYearPeriod. With the defaults 118 and
     * 0 and current year C, items C-118 through C pass, since January 1 of C is not after now,
     * while C+1 fails.
     */
    private boolean isDateValid(DateTime date)
    {
        DateTime todayDate = getMinDate().withDayOfYear( 1 ).withTimeAtStartOfDay();

        return (todayDate.minusYears(yearPeriod)
                .isBefore(date) || todayDate.minusYears(yearPeriod).isEqual(date)) &&
                (new DateTime().minusYears(minYearPeriod).isAfter(date) || new DateTime().minusYears(minYearPeriod).isEqual(date));
    }

    private void showNextYearsRange()
    {
        // Both range checks read currentMaxDate, so the null check has to come first.
        if (currentMaxDate != null && isNextRangeValid())
        {
            currentMaxDate = currentMaxDate.plusYears(DISPLAYED_YEARS_COUNT);
            dataSet = generateDataForDate(currentMaxDate);
            notifyDataSetChanged();
        }
    }

    private void showPreviousYearsRange()
    {
        if (currentMaxDate != null && isPreviousRangeValid())
        {
            currentMaxDate = currentMaxDate.minusYears(DISPLAYED_YEARS_COUNT);
            dataSet = generateDataForDate(currentMaxDate);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount()
    {
        return dataSet.size();
    }

    public DateTime getCurrentMaxDate()
    {
        return currentMaxDate;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            // The layout's root is cast directly to YearMonthCellView, so it must be one; the
            // holder is kept in the tag so recycled views reuse it.
            convertView = localInflater.inflate(R.layout.design_date_picker_item, parent, false);
            holder = new ViewHolder((YearMonthCellView) convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(position);

        return convertView;
    }

    public int getYearFrom()
    {
        if (getCurrentMaxDate() != null)
        {
            // First year of the page: a max year Y gives Y-11.
            return getCurrentMaxDate().getYear() - DISPLAYED_YEARS_COUNT + 1;
        }
        return 0;
    }

    public int getYearTo()
    {
        if (getCurrentMaxDate() != null)
        {
            return getCurrentMaxDate().getYear();
        }
        return 0;
    }

    boolean isItemWithDateClickable(DateTime date)
    {
        return isDateValid(date);
    }

    public boolean isNextRangeValid()
    {
        if (!pastDatesEnabled)
        {
            // Without past dates there is no forward limit.
            return true;
        }
        // The next page would start at the year after the current maximum, and it is allowed only
        // if that year does not pass the reference year; a page already ending at the reference
        // year cannot move forward.
        int nextMaxDateYear = currentMaxDate.getYear() + 1;

        return !(nextMaxDateYear > getMinDate().getYear());
    }

    public boolean isPreviousRangeValid()
    {
        if (!pastDatesEnabled)
        {
            // Back paging is allowed only while the page's first year is the current year or
            // later, so the earliest page reached is the first one whose opening year precedes the
            // current year.
            return isDateFutureOrToday(dataSet.get(0));
        }
        // Checks that the previous page's last year, max year minus 12, lies within yearPeriod
        // years of the reference year M. With yearPeriod 118, from max year M-96 the difference is
        // 108, so the move is allowed and gives the page M-119 to M-108, whose first year fails
        // isDateValid and is disabled; from M-108 the difference would be 120, so paging stops
        // there.
        return (getMinDate().getYear() - (currentMaxDate.getYear() - DISPLAYED_YEARS_COUNT)) <= yearPeriod;
    }

    public void onNextYearsRangeSelected()
    {
        showNextYearsRange();
    }

    public void onPreviousYearsRangeSelected()
    {
        showPreviousYearsRange();
    }

    /**
     * Must run before any paging; only the year of the argument shapes the generated items.
     */
    public void setCurrentMaxDate( DateTime currentMaxDate )
    {
        this.currentMaxDate = currentMaxDate;
        this.dataSet = generateDataForDate( currentMaxDate );
        notifyDataSetChanged();
    }

    public void setFutureDatesEnabled( boolean futureDatesEnabled )
    {
        this.futureDatesEnabled = futureDatesEnabled;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the change appears at the next rebind or page change;
     * setYearPeriod behaves the same.
     */
    public void setMinYearPeriod( int minYearPeriod )
    {
        this.minYearPeriod = minYearPeriod;
    }

    public void setPastDatesEnabled( boolean pastDatesEnabled )
    {
        this.pastDatesEnabled = pastDatesEnabled;
        notifyDataSetChanged();
    }

    public void setYearPeriod( int yearPeriod )
    {
        this.yearPeriod = yearPeriod;
    }

    public void setYearPickerListener( YearPickerView.YearPickerListener yearPickerListener )
    {
        this.yearPickerListener = yearPickerListener;
    }

    class ViewHolder
    {
        YearMonthCellView view;

        public ViewHolder( YearMonthCellView view )
        {
            this.view = view;
        }

        void bind( int position )
        {
            view.setText(String.valueOf(dataSet.get(position).getYear()));

            customizeCellView(view, position);

            // The handler reads dataSet at click time and repeats the enable rules from
            // customizeCellView, so a disabled cell does nothing when tapped.
            view.setOnClickListener(cellView ->
            {
                if (!pastDatesEnabled)
                {
                    if (!isDateFutureOrToday(dataSet.get(position)))
                    {
                        return;
                    }
                }
                if (!isItemWithDateClickable(dataSet.get(position)) && !futureDatesEnabled)
                {
                    return;
                }
                if (yearPickerListener != null)
                {
                    yearPickerListener.onYearSelected(dataSet.get(position)
                            .getYear());
                }
            });

            // Selection is set on every bind, so a recycled view does not keep a stale selected
            // state.
            view.setSelected(dataSet.get(position).getYear() == getMinDate().getYear());
        }
    }
}
