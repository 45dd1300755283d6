/*
 * Shows one day of a calendar grid as a square cell whose background drawable, text colour and
 * weight follow a State value. Every constructor inflates the cell layout into this view and
 * caches its day text view, so setText and setState work right after construction. Callers set the
 * day label with setText and its look with setState. getState returns whatever was last passed in,
 * and null before the first setState.
 */
package pl.valraren.library.design.datepicker.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import java.util.Arrays;

import pl.valraren.library.design.R;

/**
 * Calendar day cell whose background and text look depend on its state.
 */

public class DayPickerCellView extends PercentRelativeLayout {
  private TextView dayTextView;
  /**
   * Last value given to setState; it is only read back by getState and does not change the drawing
   * by itself.
   */
  private State currentState;

  public DayPickerCellView(Context context) {
    super(context);
    init();
  }

  public DayPickerCellView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DayPickerCellView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // Inflates with this view as the parent, so the layout's children become children of the cell.
    View.inflate(getContext(), R.layout.design_calendar_dey_picker_cell_view, this);
    dayTextView = findViewById(R.id.dayTextView);
  }

  private void setBackgroundAndTextColor(int backgroundId, int colorId) {
    setBackgroundResource(backgroundId);
    dayTextView.setTextColor(ContextCompat.getColor(getContext(), colorId));
  }

  public State getState() {
    return currentState;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Passing the width spec as the height spec makes the measured height follow the width, which
    // keeps cells square in a grid whose column width is fixed.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

  public void setState(State newState) {
    currentState = newState;
    // Only STATE_TODAY_SELECTED and STATE_SELECTED keep this true; every other case clears it, so
    // only selected cells use the bold face.
    boolean isBold = true;

    switch (currentState) {
      case STATE_TODAY_DISABLED:
      case STATE_DATE_DISABLED:
        // Disabled days look the same whether or not they are today.
        setBackgroundAndTextColor(R.drawable.cell_disabled, R.color.calendar_cell_text_color);
        isBold = false;
        break;
      case STATE_PREV_NEXT_MONTH:
        setBackgroundAndTextColor(R.drawable.cell_shape_prev_next_month, R.color.calendar_cell_text_color);
        isBold = false;
        break;
      case STATE_TODAY_SELECTED:
        setBackgroundAndTextColor(R.drawable.cell_date_today_selected, R.color.red);
        break;
      case STATE_TODAY_NOT_SELECTED:
        setBackgroundAndTextColor(R.drawable.cell_date_today_not_selected, R.color.red);
        isBold = false;
        break;
      case STATE_DATE_ENABLED_NOT_SELECTED:
        setBackgroundAndTextColor(R.drawable.cell_enabled_not_selected, R.color.text_color_navy_blue);
        isBold = false;
        break;
      case STATE_SELECTED:
        setBackgroundAndTextColor(R.drawable.cell_date_selected, R.color.text_color_navy_blue);
        break;
      case STATE_DATE_IN_RANGE:
        setBackgroundAndTextColor(R.drawable.cell_date_selected, R.color.text_color_navy_blue);
        isBold = false;
        break;
      case STATE_TODAY_DISABLED_IN_RANGE:
      case STATE_DATE_DISABLED_IN_RANGE:
        setBackgroundAndTextColor(R.drawable.cell_date_disabled_selected, R.color.calendar_cell_text_color);
        isBold = false;
        break;
      // Not reached for any current State constant, since each one has a case above; it would
      // leave the background and colour unchanged.
      default:
        isBold = false;
        break;
    }

    // The font is reloaded on each call and applied with the style chosen above; for example,
    // STATE_SELECTED gets the bold face of the same font.
    dayTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.tui), isBold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void setText(String day) {
    dayTextView.setText(day);
  }

  public enum State {
    STATE_TODAY_NOT_SELECTED,
    STATE_TODAY_SELECTED,
    STATE_SELECTED,
    STATE_DATE_IN_RANGE,
    STATE_DATE_ENABLED_NOT_SELECTED,
    STATE_DATE_DISABLED,
    STATE_DATE_DISABLED_IN_RANGE,
    STATE_PREV_NEXT_MONTH,
    STATE_TODAY_DISABLED,
    STATE_TODAY_DISABLED_IN_RANGE;

    /**
     * True only for the five today, selected, in-range and enabled-not-selected states; the
     * disabled, disabled-in-range and previous/next-month states report false.
     */
    public boolean isEnabledState() {
      return Arrays.asList(STATE_TODAY_NOT_SELECTED, STATE_TODAY_SELECTED, STATE_SELECTED, STATE_DATE_IN_RANGE, STATE_DATE_ENABLED_NOT_SELECTED).contains(this);
    }
  }
}
