/*
 * Text cell for the month picker that adds one custom drawable state, such as disabled, enabled or
 * today, on top of the standard states so a state-list background can style it. The adapter clears
 * the states, adds one and then calls refreshDrawableState, which rebuilds the state array through
 * onCreateDrawableState.
 */
package pl.valraren.library.design.datepicker.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import pl.valraren.library.design.R;

/**
 * Customized text view added to the month picker dialog.
 */
public class YearMonthCellView extends AppCompatTextView {

  public static final int STATE_DATE_DISABLED = R.attr.state_date_disabled;
  public static final int STATE_SELECTED = R.attr.state_date_selected;
  public static final int STATE_DATE_ENABLED_NOT_SELECTED = R.attr.state_date_enabled_not_selected;
  public static final int STATE_TODAY_NOT_SELECTED = R.attr.state_date_today_not_selected;
  public static final int STATE_TODAY_SELECTED = R.attr.state_date_today_selected;

  // field to track custom states applied to the view
  protected ArrayList<Integer> customStates = new ArrayList<>();

  public YearMonthCellView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    // onCreateDrawableState can run from the superclass constructor before field initialisers,
    // when customStates is still null; this guard covers that call.
    if (customStates == null) {
      customStates = new ArrayList<>();
    }
  }

  /**
   * Method to add a custom state - this method also prohibits adding more than one custom state explicitly.
   */
  public void addCustomState(int customState) {
    // Clearing first means the list holds at most one state, so a second call replaces the first.
    resetCustomStates();
    if (!customStates.contains(customState)) {
      customStates.add(customState);
    }
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    init();
    int customStateCount = customStates.size();
    if (customStateCount > 0) {
      // Reserves room for the custom states so mergeDrawableStates can append them to the standard
      // ones.
      int[] states = super.onCreateDrawableState(extraSpace + customStateCount);
      int[] customStatesArray = new int[customStateCount];
      int i = 0;
      for (Integer j : customStates) {
        customStatesArray[i++] = j;
      }
      mergeDrawableStates(states, customStatesArray);
      return states;
    }

    return super.onCreateDrawableState(extraSpace);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldW, int oldH) {
    // Passing the width as the new height too makes the view react as if it were square.
    super.onSizeChanged(w, w, oldW, oldH);
  }

  public void resetCustomStates() {
    // Does not refresh the drawable; callers refresh after adding the new state.
    customStates.clear();
  }
}
