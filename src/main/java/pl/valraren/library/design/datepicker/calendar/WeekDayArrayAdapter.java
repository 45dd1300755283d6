/*
 * Feeds week-day header labels to a grid, one text cell per string in the given list. Views are
 * recycled through a holder stored in the view's tag. Every position reports itself as disabled,
 * so header cells cannot be selected or clicked.
 */
package pl.valraren.library.design.datepicker.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.valraren.library.design.R;

/**
 * Implementation of the BaseAdapter that is used for week days in calendar view.
 */
public class WeekDayArrayAdapter extends BaseAdapter {
  private final List<String> items;
  private LayoutInflater localInflater;

  public WeekDayArrayAdapter(Context context, List<String> items) {
    super();
    localInflater = LayoutInflater.from(context);
    this.items = items;
  }

  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  @Override
  public boolean isEnabled(int position) {
    return false;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public String getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Every item returns the same id, 0, so ids cannot tell items apart.
    return 0;
  }

  @SuppressLint("InflateParams")
  @Override
  public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {

    ViewHolder holder;
    View resultView;

    if (view == null) {
      // Inflated without a parent, so layout parameters declared on the cell's root are not
      // applied; the lint warning about this is suppressed above.
      view = localInflater.inflate(R.layout.design_calendar_square_weekday_cell, null);
      holder = new ViewHolder((TextView) view);
      view.setTag(holder);
    } else {
      // Recycled views already carry the holder that was set when they were created.
      holder = (ViewHolder) view.getTag();
    }

    resultView = view;
    holder.bind(position);

    return resultView;
  }

  class ViewHolder {
    TextView textView;

    public ViewHolder(TextView textView) {
      this.textView = textView;
    }

    void bind(int position) {
      String item = getItem(position);
      textView.setText(item);
    }
  }
}
