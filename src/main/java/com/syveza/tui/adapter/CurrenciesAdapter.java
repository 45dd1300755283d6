/*
 * Lists exchange rates as text rows. getView reuses row views through a tagged ViewHolder and
 * hands each row to updateItem, which fills the text from the rate's code and currency and hides
 * the divider under the final row.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;

import java.util.List;

import pl.valraren.library.repositories.data.model.exchange.Rate;

public class CurrenciesAdapter extends ArrayAdapter<Rate> {

    private LayoutInflater inflater;

    private List<Rate> rates;

    public CurrenciesAdapter(
        Context context,
        List<Rate> rates
    ) {
        super(context, 0, rates);
        this.rates = rates;
        inflater = LayoutInflater.from(context);
    }

    private void updateItem(
        int position,
        ViewHolder holder
    ) {
        Rate item = getItem(position);

        // The text is set only when the rate and both its code and currency are non-null;
        // otherwise the row keeps whatever text its view already had.
        if (item != null && item.getCode() != null && item.getCurrency() != null) {
            holder.currencyItemText
                .setText(getContext().getString(R.string.currency_item_value, item.getCode(), item.getCurrency()));
        }

        // The last row has no divider below it
        if (position == rates.size() - 1) {
            // Example: with three rates, position 2 hides the divider and positions 0 and 1 show
            // it.
            holder.divider.setVisibility(View.GONE);
        } else {
            // Set explicitly because a recycled row may come from the last position with its
            // divider hidden.
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public Rate getItem(int position) {
        return rates.get(position);
    }

    @NonNull
    @Override
    public View getView(
        final int position,
        View convertView,
        @NonNull ViewGroup parent
    ) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_currency_dialog, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        updateItem(position, holder);

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvText) TextView currencyItemText;
        @BindView(R.id.divider) View divider;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
